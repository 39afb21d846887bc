/*
 * A RecyclerView adapter for a show's episode list that forwards play taps through
 * `AdapterCallbacks` and decides per row whether to offer a download. Each row binds its `Episode`
 * as the `BR.item` layout variable. It then looks up a saved `VideoDownload` for the current user
 * and URL in a coroutine started on the caller's scope. The download button appears only when no
 * record exists. Tapping it either asks the app's download tracker to start a download, or, when
 * the tracker already holds the media, only saves the database record. Callers must supply the
 * coroutine scope and, for downloads to start, an activity.
 */
package com.app.monrotv.ui.tv_show_details

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.AppManager
import com.app.monrotv.BR
import com.app.monrotv.MonroTvApp
import com.app.monrotv.R
import com.app.monrotv.databinding.RowListEpisodeBinding
import com.app.monrotv.domain.models.Episode
import com.app.monrotv.domain.models.VideoDownload
import com.app.monrotv.domain.models.VideoLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EpisodesAdapter(val adapterCallbacks: AdapterCallbacks) :
    RecyclerView.Adapter<EpisodesAdapter.ItemHolder>() {
    private var list = ArrayList<Episode>()
    /**
     * Appends to the existing episodes and redraws the whole list, so call `clear` first to
     * replace it.
     */
    fun setList(sublist: ArrayList<Episode>) {
        this.list.addAll(sublist)
        notifyDataSetChanged()
    }

    fun clear() {
        this.list.clear()
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_list_episode,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }


    interface AdapterCallbacks {
        fun onPlayClicked(episode: Episode)
        fun onDownloadClicked(episode: Episode)
        /**
         * Both the lookup and the view changes after it run in coroutines launched here. The
         * scope's context therefore decides their thread and their cancellation.
         */
        val coroutineScope: CoroutineScope
        /**
         * When this is null, tapping download only hides the button.
         */
        val activity: AppCompatActivity?
    }

    inner class ItemHolder(private val binding: RowListEpisodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Used by the play listener and to detect, after the asynchronous lookup, that the row has
         * been rebound.
         */
        private var model: Episode? = null

        init {
            binding.imagePlay.setOnClickListener {
                model?.let { episode -> adapterCallbacks.onPlayClicked(episode) }
            }
        }

        fun bind(model: Episode) {
            this.model = model
            binding.setVariable(BR.item, model)
            setIfDownloadable(model)

            binding.executePendingBindings()
        }

        // Shows the download button only for links that are not downloaded yet
        private fun setIfDownloadable(model: Episode) {
            // With no link, or with an empty ready or cloudflare URL, the button stays hidden.
            val videoLink: VideoLink? = model.videoLink
            // A recycled row may still show the previous episode's button: hidden until this
            // episode is found downloadable.
            binding.imageDownload.visibility = View.GONE
            if (videoLink != null) {
                // TextUtils.isEmpty also treats null as empty, so readyUrl!! below cannot throw.
                if (!TextUtils.isEmpty(videoLink.readyUrl) && !TextUtils.isEmpty(videoLink.cloudflareUrl)) {
                    adapterCallbacks.coroutineScope.launch {
                        val readyUrl = videoLink.readyUrl!!
                        // A logged-in user is required here: a null `AppManager.user` makes `!!`
                        // throw inside the coroutine.
                        val existingDownload: VideoDownload? =
                            AppManager.appDatabase.videoDownloadDao()
                                .getIfDownloaded(AppManager.user?.id!!, readyUrl)
                        // The row may have been rebound to another episode during the lookup.
                        if (this@ItemHolder.model !== model) return@launch

                        if (existingDownload != null) {
                            //AVAILABLE IN DOWNLOADS. NO POINT TO DOWNLOAD AGAIN
                            binding.imageDownload.visibility = View.GONE
                        } else {
                            binding.imageDownload.visibility = View.VISIBLE
                            // The listener is replaced on every bind, so it always captures this
                            // episode. The button hides at once on tap, which blocks repeated
                            // taps.
                            binding.imageDownload.setOnClickListener {
                                binding.imageDownload.visibility = View.GONE
                                val activity = adapterCallbacks.activity
                                if (activity != null) {
                                    val app = activity.application as MonroTvApp
                                    val downloadTracker = app.downloadTracker
                                    if (downloadTracker != null) {
                                        // The URI is the ready URL, the same value used for the
                                        // database lookup. A missing user id falls back to 0 in
                                        // the saved record.
                                        if (!downloadTracker.isDownloaded(Uri.parse(readyUrl))) {
                                            // `!!` throws if the app returns no renderers factory.
                                            val renderersFactory =
                                                app.buildRenderersFactory(false)!!
                                            downloadTracker.toggleDownload(
                                                activity.supportFragmentManager,
                                                model.title,
                                                Uri.parse(readyUrl),
                                                null,
                                                renderersFactory,
                                                VideoDownload(
                                                    0,
                                                    model.id,
                                                    readyUrl,
                                                    model.type,
                                                    model.thumbnailPath,
                                                    model.title,
                                                    model.duration,
                                                    AppManager.user?.id ?: 0L
                                                )
                                            )
                                        } else {
                                            // The tracker already has this media but the database
                                            // had no row for this user, so only the record is
                                            // inserted. The button stays hidden.
                                            adapterCallbacks.coroutineScope.launch {
                                                AppManager.appDatabase.videoDownloadDao()
                                                    .insert(VideoDownload(
                                                        0,
                                                        model.id,
                                                        readyUrl,
                                                        model.type,
                                                        model.thumbnailPath,
                                                        model.title,
                                                        model.duration,
                                                        AppManager.user?.id ?: 0L
                                                    ))
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }


    }
}
