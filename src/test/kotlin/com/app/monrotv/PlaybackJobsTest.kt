/*
 * Robolectric tests that drive video playback and offline downloads through the app's real
 * activities and fragments, with media served by the inherited `server`. Player tests build
 * VideoPlayActivity from the intent that createIntentLauncher makes, then read the player's queue,
 * current index and manifest. Download tests call launchWithUser, tap a Download button, pass the
 * resulting service intent to DemoDownloadService by hand, and then poll the database rows and the
 * download index. The tests share one lazily built ServiceController per test, and they clear
 * DownloadService's static manager map before each test. The order of calls matters:
 * launchWithUser comes first, and runDownloadService must follow each action that sends the
 * service a request.
 */
package com.app.monrotv

import android.Manifest
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.domain.models.Movie
import com.app.monrotv.domain.models.VideoDownload
import com.app.monrotv.ui.demo.DemoDownloadService
import com.app.monrotv.ui.downloaded_videos.DownloadedVideosFragment
import com.app.monrotv.ui.movie_details.MovieDetailsFragment
import com.app.monrotv.ui.tv_show_details.TvShowDetailsFragment
import com.app.monrotv.ui.video_play.VideoPlayActivity
import com.app.monrotv.ui.web_video_play.WebVideoPlayActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

class PlaybackJobsTest : AppTest() {

    /**
     * The cast throws ClassCastException if the Robolectric application is not a MonroTvApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MonroTvApp

    /**
     * Null at the start of each test, because JUnit builds a new test instance per test method.
     * runDownloadService creates it on the first request and reuses it afterwards, so a single
     * service instance handles every request in a test.
     */
    private var service: ServiceController<DemoDownloadService>? = null

    /** DownloadService keeps the DownloadManager it was first given in a static map; each test has a new one. */
    @Before
    fun forgetDownloadManager() {
        // The field is private and static, so it is reached by reflection and read with get(null).
        // If the library has no field by this name, getDeclaredField throws NoSuchFieldException
        // and every test fails in setup.
        val helpers = DownloadService::class.java.getDeclaredField("downloadManagerHelpers").apply { isAccessible = true }
        (helpers.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * For example, "M106" gives baseUrl + "media/M106-ready.m3u8". The same string is compared
     * with a row's videoUrl and used as the key into the download index.
     */
    private fun link(key: String) = server.baseUrl() + "media/$key-ready.m3u8"

    /**
     * The `!!` throws if the view has no player attached. Callers pass activities that setup() has
     * already resumed.
     */
    private fun player(activity: VideoPlayActivity): Player =
        activity.findViewById<PlayerView>(R.id.video_view).player!!

    /**
     * setup() runs create, start and resume, so the activity has built its player by the time it
     * is returned.
     */
    private fun playerActivity(urls: Array<String>, index: Int): ActivityController<VideoPlayActivity> =
        Robolectric.buildActivity(VideoPlayActivity::class.java, VideoPlayActivity.createIntentLauncher(app, urls, index)).setup()

    /**
     * Lists each media item's URI in queue order. The `!!` throws if an item has no local
     * configuration.
     */
    private fun queue(player: Player) = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString() }

    /**
     * Searches only the fragment that screen() reports. The `!!` throws when no fragment is shown.
     */
    private fun <T : View> view(id: Int): T = screen()!!.requireView().findViewById(id)

    private fun row(position: Int, list: Int = R.id.recycler): View {
        val recycler = view<RecyclerView>(list)
        // Robolectric runs no layout pass by itself. Measuring and laying out at 1080x1920 makes
        // the RecyclerView bind view holders; without this, findViewHolderForAdapterPosition
        // returns null and the `!!` throws. Only positions that fit within 1920 px get bound.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The DAO call is a suspend function, so runBlocking waits for it. Rows are filtered by the
     * given user id.
     */
    private fun rows(userId: Long): List<VideoDownload> = runBlocking { AppManager.appDatabase.videoDownloadDao().getAllDownloads(userId) }

    /** Hands the download service the next request the app sent it. */
    private fun runDownloadService() {
        // The app may send the request after the tap returns, so this polls. peek leaves the
        // intent queued; nextStartedService then removes it, so a later call sees the following
        // request.
        waitFor("request to the download service") { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        // onCreate runs only once. Later requests reach the same instance through onStartCommand,
        // always with startId 1.
        if (service == null) service = Robolectric.buildService(DemoDownloadService::class.java, intent).create()
        service!!.get().onStartCommand(intent, 0, 1)
    }

    /** A user with a plan on a launched app that may use storage; downloads need no validated network here. */
    private fun launchWithUser() {
        // Permissions are granted before launch() so that the app sees them from its first screen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        newUser()
        launch()
        // Requirements(0) sets no requirement flags, so the manager starts downloads without
        // waiting on network or charging conditions.
        app.downloadManager.requirements = Requirements(0)
    }

    /** Opens the movie's details and taps Download. */
    private fun tapDownload(movieId: Long) {
        activity.navigateToMovieDetailsFragment(movieId)
        // Fragment loading is asynchronous, so this waits for both the right screen and a visible
        // button before clicking.
        waitFor("download button") { screen() is MovieDetailsFragment && view<View>(R.id.image_download).visibility == View.VISIBLE }
        view<View>(R.id.image_download).performClick()
        // Runs the work that the click posted to the main looper, such as sending the service
        // request.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openDownloads(count: Int) {
        activity.navigateToDownloadedVideosFragment()
        // count is the number of rows the list must show before the test proceeds.
        waitFor("downloads list") { screen() is DownloadedVideosFragment && view<RecyclerView>(R.id.recycler).adapter?.itemCount == count }
    }

    private fun tapDelete(confirm: Boolean) {
        // Deletes via the first row. A positive answer confirms the deletion; a negative one
        // cancels the dialog and leaves the row.
        row(0).findViewById<View>(R.id.image_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog)
            .getButton(if (confirm) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * All three links stay queued in order, index 1 is current, and playback is requested. An
     * HlsManifest appearing shows that the second link was fetched and parsed as HLS.
     */
    @Test
    fun playerPlaysTheQueueFromTheGivenIndexStreamingEachLinkAsHls() {
        val urls = arrayOf(link("M101"), link("M102"), link("M103"))
        val player = player(playerActivity(urls, 1).get())
        assertEquals(urls.toList(), queue(player))
        assertEquals(1, player.currentMediaItemIndex)
        assertTrue(player.playWhenReady)
        waitFor("HLS playlist of the second link") { player.currentManifest is HlsManifest }
    }

    @Test
    fun playerPlaysAgainAfterTheActivityIsStoppedAndStarted() {
        val urls = arrayOf(link("M101"), link("M102"))
        val controller = playerActivity(urls, 1)
        val first = player(controller.get())
        // A full stop/start cycle. assertNotSame below shows the player is rebuilt, while the
        // queue and index 1 are restored on the new one.
        controller.pause().stop().start().resume()
        val second = player(controller.get())
        assertNotSame(first, second)
        assertEquals(urls.toList(), queue(second))
        assertEquals(1, second.currentMediaItemIndex)
        waitFor("HLS playlist after restart") { second.currentManifest is HlsManifest }
    }

    @Test
    fun closeButtonFollowsThePlayerControls() {
        val activity = playerActivity(arrayOf(link("M106")), 0).get()
        val playerView = activity.findViewById<PlayerView>(R.id.video_view)
        val close = activity.findViewById<View>(R.id.image_close)
        // Shows the controls first so that hiding them fires a visibility change, which the close
        // button must follow.
        playerView.showController()
        playerView.hideController()
        assertEquals(View.GONE, close.visibility)
        playerView.showController()
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webPlayerLoadsItsLinkWithJavaScript() {
        val url = server.baseUrl() + "media/M104-iframe.html"
        val activity = Robolectric.buildActivity(WebVideoPlayActivity::class.java, WebVideoPlayActivity.createIntentLauncher(app, url)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        // Reports a fully loaded page. After one more second of looper time, the activity must
        // still be running.
        webView.webChromeClient!!.onProgressChanged(webView, 100)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun downloadOnMovieDetailsFetchesTheVideoAndRecordsTheRow() {
        launchWithUser()
        tapDownload(106)
        runDownloadService()
        // Taken before the download finishes, so the recorded downloadTime cannot be earlier than
        // this.
        val started = System.currentTimeMillis()
        // The long timeout covers the service fetching the whole HLS stream.
        waitFor("download row", 30000) { rows(AppManager.user.id).isNotEmpty() }
        val row = rows(AppManager.user.id).single()
        assertEquals(link("M106"), row.videoUrl)
        assertEquals(106L, row.videoId)
        assertEquals("DONE", row.downloadStatus)
        assertTrue(row.downloadTime >= started)
        val download = app.downloadManager.downloadIndex.getDownload(link("M106"))!!
        assertEquals(Download.STATE_COMPLETED, download.state)
        // A completed state with bytes greater than zero shows that media was actually stored, not
        // just queued.
        assertTrue(download.bytesDownloaded > 0)
        assertTrue(app.downloadTracker.isDownloaded(Uri.parse(link("M106"))))
    }

    @Test
    fun downloadOnAnEpisodeFetchesTheVideoAndRecordsTheRow() {
        launchWithUser()
        // Gson fills only id 302 and type "T"; every other Movie field keeps Gson's default. The
        // wait below expects TvShowDetailsFragment for this item.
        activity.navigateToMediaDetailsFragment(Gson().fromJson("""{"id": 302, "type": "T"}""", Movie::class.java))
        // Looks the button up again on each call, because the row view can be rebound between
        // checks.
        fun download() = row(0, R.id.recycler_episodes).findViewById<View>(R.id.image_download)
        waitFor("episode download button") {
            screen() is TvShowDetailsFragment && view<RecyclerView>(R.id.recycler_episodes).adapter?.itemCount == 2 && download().visibility == View.VISIBLE
        }
        download().performClick()
        runDownloadService()
        waitFor("episode row", 30000) { rows(AppManager.user.id).isNotEmpty() }
        val row = rows(AppManager.user.id).single()
        // The first of the two episodes has link E30211 and video id 30211.
        assertEquals(link("E30211"), row.videoUrl)
        assertEquals(30211L, row.videoId)
        assertEquals("DONE", row.downloadStatus)
    }

    @Test
    fun downloadsScreenPlaysTheDownloadedCopy() {
        launchWithUser()
        tapDownload(106)
        runDownloadService()
        waitFor("download row", 30000) { rows(AppManager.user.id).isNotEmpty() }
        openDownloads(1)
        row(0).findViewById<View>(R.id.image_play).performClick()
        // The play tap only records an intent; this builds the player activity from that recorded
        // intent.
        val player = player(Robolectric.buildActivity(VideoPlayActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get())
        assertEquals(listOf(link("M106")), queue(player))
        // The downloaded copy's media item carries the download's id; a streamed link has none.
        assertEquals(link("M106"), player.currentMediaItem!!.mediaId)
    }

    @Test
    fun deleteRemovesTheRowAndTheDownloadOnlyWithItsLastRow() {
        // Two users share one stored download through separate rows. The download itself is
        // removed only when the last row goes.
        launchWithUser()
        val first = AppManager.user
        tapDownload(106)
        runDownloadService()
        waitFor("first user's row", 30000) { rows(first.id).isNotEmpty() }
        // A second user downloading the same video gets a row on the download already held.
        val second = newUser()
        tapDownload(106)
        waitFor("second user's row") { rows(second.id).isNotEmpty() }
        // Null here means the second user's download sent the service no new request.
        assertNull(shadowOf(app).nextStartedService)

        openDownloads(1)
        // Cancelling leaves the second user's single row in place.
        tapDelete(confirm = false)
        assertEquals(1, rows(second.id).size)
        tapDelete(confirm = true)
        waitFor("empty list") { view<View>(R.id.text_empty).visibility == View.VISIBLE }
        assertEquals(0, view<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0)
        assertTrue(rows(second.id).isEmpty())
        // The first user's row still exists, so deleting this row sends no removal request and the
        // download stays complete.
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(app.downloadTracker.isDownloaded(Uri.parse(link("M106"))))

        // Switches back to the first user, whose row is now the last one left.
        AppManager.setUser(first)
        openDownloads(1)
        tapDelete(confirm = true)
        // Deleting the last row sends a removal request, which the service must be handed before
        // the download disappears.
        runDownloadService()
        waitFor("download removed") { !app.downloadTracker.isDownloaded(Uri.parse(link("M106"))) }
        waitFor("empty list") { view<View>(R.id.text_empty).visibility == View.VISIBLE }
        assertEquals(0, view<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0)
        assertTrue(rows(first.id).isEmpty())
        assertNull(app.downloadManager.downloadIndex.getDownload(link("M106")))
    }
}
