package com.app.monrotv.ui.demo

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.app.monrotv.AppManager
import com.app.monrotv.domain.models.VideoDownload
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tracks the media held by ExoPlayer's DownloadManager, keyed by URI, and tells its listeners
 * whenever a download changes. A download started through toggleDownload carries its
 * VideoDownload row, which is written to the database once the download completes.
 */
class DownloadTracker(context: Context, downloadManager: DownloadManager) {

    interface Listener {
        fun onDownloadsChanged()
    }

    private val context: Context = context.applicationContext
    private val listeners = CopyOnWriteArraySet<Listener>()
    private val downloads = HashMap<Uri, Download>()
    // Rows of the downloads started here, by download id, until their download completes.
    private val pendingRows = HashMap<String, VideoDownload>()
    private val uiScope = CoroutineScope(Dispatchers.Main + Job())

    init {
        downloadManager.addListener(DownloadManagerListener())
        try {
            downloadManager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    downloads[cursor.download.request.uri] = cursor.download
                }
            }
        } catch (e: IOException) {
            Log.w(TAG, "Failed to query downloads", e)
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    // A download that is queued or still running counts too; only a failed one does not.
    fun isDownloaded(uri: Uri): Boolean = getDownloadRequest(uri) != null

    fun getDownloadRequest(uri: Uri): DownloadRequest? {
        val download = downloads[uri]
        return if (download != null && download.state != Download.STATE_FAILED) download.request else null
    }

    /**
     * Removes the media when it is downloaded, else starts downloading it through the download
     * service. The URI is the download id; HLS playlists are recognised by their URI (or by the
     * extension when one is given) and downloaded with all their segments.
     */
    fun toggleDownload(
        fragmentManager: FragmentManager,
        title: String,
        uri: Uri,
        extension: String?,
        renderersFactory: RenderersFactory,
        videoDownload: VideoDownload
    ) {
        val request = getDownloadRequest(uri)
        if (request != null) {
            DownloadService.sendRemoveDownload(context, DemoDownloadService::class.java, request.id, false)
        } else {
            val newRequest = DownloadRequest.Builder(uri.toString(), uri)
                .setMimeType(extension?.let {
                    Util.getAdaptiveMimeTypeForContentType(Util.inferContentTypeForExtension(it))
                })
                .setData(Util.getUtf8Bytes(title))
                .build()
            pendingRows[newRequest.id] = videoDownload
            DownloadService.sendAddDownload(context, DemoDownloadService::class.java, newRequest, false)
        }
    }

    private inner class DownloadManagerListener : DownloadManager.Listener {

        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            downloads[download.request.uri] = download
            if (download.state == Download.STATE_COMPLETED) {
                pendingRows.remove(download.request.id)?.let { row ->
                    uiScope.launch {
                        AppManager.appDatabase.videoDownloadDao().insert(
                            row.copy(downloadStatus = "DONE", downloadTime = System.currentTimeMillis())
                        )
                    }
                }
            }
            listeners.forEach { it.onDownloadsChanged() }
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            downloads.remove(download.request.uri)
            listeners.forEach { it.onDownloadsChanged() }
        }
    }

    companion object {
        private const val TAG = "DownloadTracker"
    }
}
