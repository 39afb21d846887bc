package com.app.monrotv.ui.demo

import android.app.Notification
import androidx.core.app.NotificationCompat
import com.app.monrotv.MonroTvApp
import com.app.monrotv.R
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler

/**
 * Runs the app's DownloadManager, showing a progress notification while downloads are active.
 * No scheduler: downloads only go on while the app process runs. The notification is built here
 * rather than by ExoPlayer's DownloadNotificationHelper, which on API 31+ needs androidx.core 1.7.
 */
class DemoDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    DOWNLOAD_NOTIFICATION_CHANNEL_ID,
    R.string.exo_download_notification_channel_name,
    0
) {

    override fun getDownloadManager(): DownloadManager = (application as MonroTvApp).getDownloadManager()

    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        // The mean progress of the running downloads whose size is known; none known: indeterminate.
        val percent = downloads.filter { it.state == Download.STATE_DOWNLOADING && it.percentDownloaded >= 0 }
            .map { it.percentDownloaded }.average()
        return NotificationCompat.Builder(this, DOWNLOAD_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.exo_notification_small_icon)
            .setContentTitle(getString(R.string.exo_download_downloading))
            .setProgress(100, if (percent.isNaN()) 0 else percent.toInt(), percent.isNaN())
            .setOngoing(true)
            .setShowWhen(false)
            .build()
    }

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"
    }
}
