/*
 * Lists the signed-in user's downloaded videos in a horizontal list and lets the user play or
 * delete them. Each load queries the video-download DAO inside the view model's uiScope and builds
 * a fresh DownloadedVideosAdapter. That adapter's callbacks open the player or ask to confirm a
 * delete. A confirmed delete removes the database record. When no other record points at the same
 * video URL, it also asks the ExoPlayer DownloadService to drop the downloaded media, then reloads
 * the list. The view model's password-change event is observed too, and it shows a toast and
 * notifies the listener.
 */
package com.app.monrotv.ui.downloaded_videos

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentDownloadedVideosBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.models.VideoDownload
import com.app.monrotv.MonroTvApp
import com.app.monrotv.setShowToastShort
import com.app.monrotv.showMessageDialog
import com.app.monrotv.ui.demo.DemoDownloadService
import com.app.monrotv.ui.home.base.HomeBaseFragment

import com.google.android.exoplayer2.offline.DownloadService

import kotlinx.coroutines.launch

class DownloadedVideosFragment :
    HomeBaseFragment<DownloadedVideosViewModel, FragmentDownloadedVideosBinding>() {

    override fun getLayoutResource(): Int = R.layout.fragment_downloaded_videos

    override fun getViewModelClass(): Class<DownloadedVideosViewModel> =
        DownloadedVideosViewModel::class.java

    /**
     * No menu is inflated, so the menu resource is 0; the title comes from the downloads string
     * and the toolbar shows a back button.
     */
    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler {
        return object : BaseFragment.ToolbarMenuHandler {
            override fun hasMenu(): Boolean = false

            override fun getMenuResource(): Int = 0

            override fun getToolbarTitle(): String = getString(R.string.downloads)
            override fun getToolbarId(): Int = R.id.toolbar
            override fun getToolbarTitleId(): Int = R.id.toolbarTitle
            override fun hasBackButton(): Boolean = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()

        invalidateList()
    }

    /**
     * Loads the signed-in user's downloads. An empty result drops the adapter and shows the empty
     * text.
     */
    fun invalidateList() {
        viewModel.uiScope.launch {
            val videoDownloadDao = AppManager.appDatabase.videoDownloadDao()
            // The !! requires a signed-in user; with no user this throws before the query runs.
            val downloads = videoDownloadDao.getAllDownloads(AppManager.user?.id!!)
            // A null result leaves the current list and empty text as they were.
            downloads?.let {
                if (it.isEmpty()) {
                    viewBinding.recycler.adapter = null
                    showEmptyView(true)
                } else {
                    showEmptyView(false)
                    // A new layout manager and adapter are set on every load, so each reload
                    // rebuilds the rows from the query result instead of updating the old adapter.
                    viewBinding.recycler.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false)
                    viewBinding.recycler.adapter = DownloadedVideosAdapter(object : DownloadedVideosAdapter.AdapterCallbacks{
                        override fun onPlayClicked(video: VideoDownload) {
                            // Plays just this one URL, starting at index 0 of that single-item
                            // array.
                            fragmentListener?.navigateToVideoPlayActivity(arrayOf(video.videoUrl), 0)
                        }

                        override fun onDeleteClicked(video: VideoDownload) {
                            // Deletion runs only from the confirm action; the cancel action is an
                            // empty lambda.
                            showMessageDialog(getString(R.string.app_name), getString(R.string.warn_delete), { deleteVideoDownload(video)}, {})
                        }
                    }).apply {
                        // Copies the query result into a new ArrayList because setList takes an
                        // ArrayList.
                        setList(ArrayList(it))
                    }

                }

            }
        }

    }

     internal fun deleteVideoDownload(videoDownload: VideoDownload) {
        viewModel.uiScope.launch {
            val videoDownloadDao = AppManager.appDatabase.videoDownloadDao()
            // Here the query is by video URL, so its size counts every record that points at the
            // same file, for example 2 when another entry shares it.
            val downloads = videoDownloadDao.getAllDownloads(videoDownload.videoUrl)

            // Other entries still use this file, so only the record is removed
            if (downloads.size > 1) {
                videoDownloadDao.delete(videoDownload)
                invalidateList()
                return@launch
            }
            videoDownloadDao.delete(videoDownload)
            // Without an attached activity the record is still deleted and the list still reloads,
            // but no removal is sent for the media.
            activity?.let { activity ->
                val downloadTracker =
                    (activity.application as MonroTvApp).downloadTracker
                val downloadRequest =
                    downloadTracker.getDownloadRequest(Uri.parse(videoDownload.videoUrl))

                downloadRequest?.let {
                    // No removal is sent when the tracker has no request for this URL; the final
                    // false asks DownloadService not to start in the foreground.
                    DownloadService.sendRemoveDownload(
                        activity,
                        DemoDownloadService::class.java,
                        it.id,
                        false
                    )
                }
            }
            // Runs on both the single-record path and the path that also removes the media, so the
            // list reflects the deleted row either way.
            invalidateList()
        }

    }

    private fun observeLiveData() {
        // Each event content that comes through is shown as a short toast before the listener is
        // told the password change is done.
        viewModel.onPasswordChanged.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                setShowToastShort(it)
                fragmentListener?.onChangePasswordDone()
            }
        }
    }

    /**
     * Only toggles the empty text and leaves the recycler visible, which is why the empty case
     * also clears the recycler's adapter.
     */
    private fun showEmptyView(show: Boolean) {
        if (show) {
            viewBinding.textEmpty.visibility = View.VISIBLE

        } else {
            viewBinding.textEmpty.visibility = View.GONE
        }
    }

    companion object {
        val TAG = "DownloadedVideosFragment"
        fun newInstance(): DownloadedVideosFragment {
            return DownloadedVideosFragment()
        }
    }
}
