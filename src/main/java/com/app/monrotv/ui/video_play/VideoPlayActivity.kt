/*
 * Plays a queue of video URLs full screen with ExoPlayer. onCreate reads the queue and start index
 * from the intent extras. The lifecycle callbacks build the player on start or resume and release
 * it on pause or stop, depending on the API level. releasePlayer saves the window index and
 * position, and initializePlayer seeks back to them, so playback resumes after the activity
 * returns. Each URL becomes one media source in a concatenated queue, built from a stored download
 * when the download tracker has one and as HLS otherwise.
 */
package com.app.monrotv.ui.video_play

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.app.monrotv.AppManager
import com.app.monrotv.MonroTvApp
import com.app.monrotv.R
import com.app.monrotv.databinding.ActivityVideoPlayBinding
import com.app.monrotv.domain.base.BaseActivity
import com.app.monrotv.setShowMessageDialog
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class VideoPlayActivity : BaseActivity<VideoPlayViewModel, ActivityVideoPlayBinding>() {

    override val layoutResource = R.layout.activity_video_play
    override val viewModelClass = VideoPlayViewModel::class.java

    /**
     * Stays null when the intent has no queue extra, which leaves the built queue empty.
     */
    private var videoQueue: Array<String>? = null

    private var player: SimpleExoPlayer? = null

    private var playWhenReady = false

    /**
     * Builds the player. initializePlayer calls it on every start, when releasePlayer has dropped
     * the previous one.
     */
    private fun buildPlayer() {
        player = SimpleExoPlayer.Builder(AppManager.context).build()?.apply {
            // Inside apply this sets the player's own flag, so playback starts once the player is
            // prepared.
            playWhenReady = true
            addListener(object : Player.Listener {
                override fun onPlayerError(exception: PlaybackException) {
                    super.onPlayerError(exception)
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                }
            })
        }
        // Sets the activity field, which releasePlayer later overwrites with the player's state.
        playWhenReady = true
    }

    override fun onStart() {
        super.onStart()
        // From API 24 an activity can be visible while paused in multi-window mode, so the player
        // lives from onStart to onStop there, and from onResume to onPause below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        showFullscreen()
        // On API 24+ onStart has normally built the player already; the null check rebuilds it
        // only if it is missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    private fun initializePlayer() {
        if (player == null) buildPlayer()
        // The view is pointed at the player on every call because a rebuilt player is a new
        // instance.
        viewBinding.videoView.player = player

        val concatenatingMediaSource = buildQueueMediaSource()
        if (concatenatingMediaSource != null) {
            // The size is 0 when the queue is null or empty, or when every URL threw while its
            // source was built.
            if (concatenatingMediaSource.size > 0)
                // On first start, currentWindow comes from the intent and the position is 0, so an
                // index of 2 starts the third source from its beginning; after a stop, the saved
                // window and position are used.
                player?.apply { prepare(concatenatingMediaSource); seekTo(currentWindow, playbackPosition) }
            else
                setShowMessageDialog(this, "No videos to play")
        }
    }

    private fun releasePlayer() {
        if (player != null) {
            // State is read before release(), because the instance is dropped right after.
            playWhenReady = player!!.playWhenReady
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            player!!.release()
            // Null marks the player as released, so the next initializePlayer builds a new one.
            player = null
        }
    }

    private fun buildHlsMediaSource(uri: Uri): MediaSource {
        // The package name is passed as the user-agent string for HTTP requests.
        return HlsMediaSource.Factory(
                DefaultDataSourceFactory(
                        this,
                        packageName
                )
        ).createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * The window index into the concatenated queue, first set from the intent; playbackPosition is
     * in milliseconds, as ExoPlayer reports it.
     */
    private var currentWindow = 0
    private var playbackPosition: Long = 0

    /**
     * Sources keep the queue order; a URL that throws is left out, so later entries move down one
     * index.
     */
    private fun buildQueueMediaSource(): ConcatenatingMediaSource {
        val concatenatingMediaSource = ConcatenatingMediaSource()
        videoQueue?.let {
            it.forEach { url ->
                try {
                    // A download request for this URL means the content is stored locally and is
                    // played through the app's data source factory.
                    val downloadRequest = (application as MonroTvApp).downloadTracker
                            .getDownloadRequest(Uri.parse(url))
                    if (downloadRequest != null) {
                        val mediaSource = DownloadHelper.createMediaSource(downloadRequest,
                                (application as MonroTvApp).buildDataSourceFactory())
                        concatenatingMediaSource.addMediaSource(mediaSource)
                    } else {
                        concatenatingMediaSource.addMediaSource(buildHlsMediaSource(Uri.parse(url)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return concatenatingMediaSource
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras must be read here, before onStart builds the queue from them.
        getIntentExtras()

        viewBinding.imageClose.setOnClickListener { finish() }

        // The close button shows and hides together with the player controls.
        viewBinding.videoView.setControllerVisibilityListener(PlayerControlView.VisibilityListener { visibility ->
            viewBinding.imageClose.visibility = visibility
        })
    }

    private fun showFullscreen() {
        // The immersive sticky flags hide the status and navigation bars; onResume reapplies them
        // each time, because the system can clear them.
        viewBinding.videoView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun getIntentExtras() {
        intent?.let { it ->
            val bundle = it.extras
            if (bundle != null) {
                // A missing key leaves the defaults: window 0 and a null queue.
                if (bundle.containsKey(ARG_PLAY_INDEX)) {
                    currentWindow = bundle.getInt(ARG_PLAY_INDEX)
                }
                if (bundle.containsKey(ARG_QUEUE_VIDEO_URL)) {
                    videoQueue = bundle.getStringArray(ARG_QUEUE_VIDEO_URL)
                }
            }
        }
    }

    companion object {
        val TAG: String = "VideoPlayActivity"
        /**
         * These are the intent extra keys; createIntentLauncher writes the queue and index keys
         * and getIntentExtras reads them.
         */
        val ARG_VIDEO_URL = "435gv"
        val ARG_QUEUE_VIDEO_URL = "456g3"
        val ARG_PLAY_INDEX = "4sdfs56g3"

        val VIDEO_URL_TEST = "http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4"
        val VIDEO_URL_TEST_YOUTUBE = "https://www.youtube.com/embed/bTqVqk7FSmY?origin=https://plyr.io&amp;iv_load_policy=3&amp;modestbranding=1&amp;playsinline=1&amp;showinfo=0&amp;rel=0&amp;enablejsapi=1"
        val VIDEO_URL_TEST_VIMEO = "https://player.vimeo.com/video/76979871?loop=false&amp;byline=false&amp;portrait=false&amp;title=false&amp;speed=true&amp;transparent=0&amp;gesture=media"

        /**
         * currentPlayIndex becomes the starting window for seekTo, so it is meant to be an index
         * into videoQueue.
         */
        fun createIntentLauncher(
                context: Context,
                videoQueue: Array<String>, currentPlayIndex: Int
        ): Intent {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra(ARG_QUEUE_VIDEO_URL, videoQueue)
            intent.putExtra(ARG_PLAY_INDEX, currentPlayIndex)
            return intent
        }
    }
}
