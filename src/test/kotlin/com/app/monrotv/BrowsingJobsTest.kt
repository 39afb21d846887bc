/*
 * Drives the browsing screens end to end under Robolectric. Each test creates a user with newUser,
 * may record views with watch, calls launch, waits for the dashboard and then taps rows, drawer
 * entries, view-all links, sort dialogs and play buttons, checking titles, visibility and the
 * player intents. The helpers share one pattern: find a view in screen()'s view, force a
 * RecyclerView through measure and layout so view holders exist, click, then run the main looper
 * with idle so posted work and navigation settle. The authorized ApiClient service is called
 * directly under runBlocking to set or read the server's view counts, so the screen's numbers can
 * be compared with the server's. Tests that open a details screen call grantStorage before launch;
 * without it the details screen asks for storage permission, as
 * detailsWithoutStoragePermissionShowTheMessageAndGoBack shows.
 */
package com.app.monrotv

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.databinding.RowListActionMoviesBinding
import com.app.monrotv.databinding.RowListLiveTvDashboardBinding
import com.app.monrotv.databinding.RowListTvSeriesMoviesBinding
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.models.Movie
import com.app.monrotv.domain.models.Series
import com.app.monrotv.ui.auth.register.DashboardFragment
import com.app.monrotv.ui.change_password.ChangePasswordFragment
import com.app.monrotv.ui.dashboard.adapters.GenericAdapter
import com.app.monrotv.ui.downloaded_videos.DownloadedVideosFragment
import com.app.monrotv.ui.movie_details.MovieDetailsFragment
import com.app.monrotv.ui.movie_list.LiveTvFragment
import com.app.monrotv.ui.movie_list.MovieListFragment
import com.app.monrotv.ui.profile.ProfileFragment
import com.app.monrotv.ui.search.SearchFragment
import com.app.monrotv.ui.settings.SettingsFragment
import com.app.monrotv.ui.tv_show_details.TvShowDetailsFragment
import com.app.monrotv.ui.video_play.VideoPlayActivity
import com.app.monrotv.ui.web_video_play.WebVideoPlayActivity
import com.karumi.dexter.DexterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class BrowsingJobsTest : AppTest() {

    /**
     * Both storage permissions; grantStorage grants them, and the permission test compares them as
     * a set with what DexterActivity requests.
     */
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Advances the main looper by ms milliseconds. With the default 0 it runs only the tasks
     * already due, which is enough after a click that posts its work.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /**
     * Throws if there is no screen or its view is not created yet, so callers wait for the screen
     * first.
     */
    private fun <T : View> view(id: Int): T = screen()!!.requireView().findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun toolbar(): Toolbar = view(R.id.toolbar)

    /**
     * RecyclerView binds no holders until it is measured and laid out. This gives it an exact 1080
     * px width and at most 4000 px of height, so only rows that fit in that area get a holder.
     */
    private fun laidOut(recycler: RecyclerView): RecyclerView {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 4000)
        return recycler
    }

    /**
     * The !! makes a position without a holder fail here, for example one past itemCount or below
     * the 4000 px area.
     */
    private fun holder(recycler: RecyclerView, position: Int) = laidOut(recycler).findViewHolderForAdapterPosition(position)!!

    private fun play(recycler: RecyclerView, position: Int) = holder(recycler, position).itemView.findViewById<View>(R.id.image_play).performClick()

    /**
     * Depth-first search that checks the view itself first and then its children, returning the
     * first view with a click listener. Row layouts attach their listener on different views. It
     * returns null when none has one, which tap turns into a failure.
     */
    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { clickable(g.getChildAt(it)) }.firstOrNull() }

    /** Taps the row at [position] the way its layout takes clicks. */
    private fun tap(recycler: RecyclerView, position: Int) {
        clickable(holder(recycler, position).itemView)!!.performClick()
        idle()
    }

    /**
     * Reads titles from the adapter's items rather than from views, so rows that are not laid out
     * count too; any item that is not a Series is cast to Movie and throws otherwise.
     */
    private fun titles(recycler: RecyclerView) = (recycler.adapter as GenericAdapter<*>).items.map { if (it is Series) it.title else (it as Movie).title }

    /**
     * The dashboard's rows in display order, as the children of layout_lists.
     */
    private fun rows(): List<View> = view<LinearLayout>(R.id.layout_lists).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    private fun rowTitles() = rows().map { it.findViewById<TextView>(R.id.text_genre_title).text.toString() }

    /**
     * indexOf gives -1 for an unknown title, so rows()[-1] throws and a missing row fails here.
     */
    private fun rowList(title: String): RecyclerView = rows()[rowTitles().indexOf(title)].findViewById(R.id.recycler_genre_movies)

    /** Taps [title] in the dashboard row named [row]. */
    private fun open(row: String, title: String) = rowList(row).let { tap(it, titles(it).indexOf(title)) }

    /**
     * Requiring rows as well as the fragment keeps the wait going until the dashboard's data has
     * arrived, not just until its view exists.
     */
    private fun waitDashboard() = waitFor("dashboard rows") { screen() is DashboardFragment && screen()!!.view != null && rows().isNotEmpty() }

    private fun drawer(): RecyclerView = view(R.id.recycler_drawer)

    /**
     * row is an index into rows(), so 0 is the first row shown; the click is followed by idle so
     * the resulting navigation or reload is posted.
     */
    private fun viewAll(row: Int) {
        rows()[row].findViewById<View>(R.id.text_view_all_genre).performClick()
        idle()
    }

    private fun list(): RecyclerView = view(R.id.recycler)

    /**
     * Matches an exact item count, so a list that is still empty or only partly filled keeps the
     * wait going.
     */
    private fun waitList(size: Int) = waitFor("list of $size") { screen()?.view != null && list().adapter!!.itemCount == size }

    private fun back() {
        // Uses the activity's back handling and then idles so the fragment transaction runs before
        // the next lookup.
        activity.onBackPressed()
        idle()
    }

    /**
     * The cast fails when the latest dialog is not an AlertDialog or none was shown.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Picks an entry of the latest list dialog (sort options, seasons). */
    private fun choose(which: Int) {
        // AbsListView.performItemClick calls the list's item listener even with a null view, so
        // which is the index of the option picked.
        latestDialog().listView.performItemClick(null, which, which.toLong())
        idle()
    }

    /**
     * The filter action opens the sort dialog; the tests pick 0, 1 or 2 and check the order each
     * gives.
     */
    private fun sort(which: Int) {
        toolbar().menu.performIdentifierAction(R.id.action_filter, 0)
        idle()
        choose(which)
    }

    /**
     * Granting on the shadow application makes permission checks pass without any request dialog.
     */
    private fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)

    /**
     * Full URL a media key is expected to have under the server's base URL, for comparing with
     * player intent extras.
     */
    private fun media(key: String) = server.baseUrl() + "media/" + key

    /**
     * Records one view on the server; the tests pass "M" with movie ids and "S" with a series id.
     */
    private fun watch(type: String, id: Long) = runBlocking {
        ApiClient.authorizedApiService.updateViewsCount(hashMapOf("id" to id.toString(), "type" to type)).await()
    }

    /**
     * The server's total views for a movie, read directly to compare with the number the details
     * screen shows.
     */
    private fun movieViews(id: Long) = runBlocking { ApiClient.authorizedApiService.getMovieDetails(id.toString()).await().data.totalViews }

    /**
     * season is a 0-based index into the show's seasons list; the !! fails if the show has no
     * seasons.
     */
    private fun seasonViews(show: Long, season: Int) = runBlocking { ApiClient.authorizedApiService.getTvShowDetails(show.toString()).await().data.seasons!![season].views }

    /**
     * Accepts either details fragment, since rows hold movies and series, and waits for the title
     * text so an earlier details screen still showing is not taken for the new one.
     */
    private fun waitDetails(title: String) = waitFor("details of $title") {
        (screen() is MovieDetailsFragment || screen() is TvShowDetailsFragment) && screen()!!.view != null && text(R.id.text_title) == title
    }

    /**
     * Pops the next recorded activity start; each call consumes one, so each player check must
     * follow its own click.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    /**
     * The native player gets the whole queue as URLs and must start at index 0; the -1 default
     * makes a missing extra fail.
     */
    private fun assertNativePlayer(queue: List<String>) {
        val intent = started()
        assertEquals(VideoPlayActivity::class.java.name, intent.component!!.className)
        assertArrayEquals(queue.map { media(it) }.toTypedArray(), intent.getStringArrayExtra(VideoPlayActivity.ARG_QUEUE_VIDEO_URL))
        assertEquals(0, intent.getIntExtra(VideoPlayActivity.ARG_PLAY_INDEX, -1))
    }

    /**
     * The web player gets one URL, not a queue.
     */
    private fun assertWebPlayer(link: String) {
        val intent = started()
        assertEquals(WebVideoPlayActivity::class.java.name, intent.component!!.className)
        assertEquals(media(link), intent.getStringExtra(WebVideoPlayActivity.ARG_VIDEO_URL))
    }

    /**
     * The binding class of a list's first row shows which row layout the adapter chose for that
     * list.
     */
    private fun bindingOf(recycler: RecyclerView) = (holder(recycler, 0) as GenericAdapter.ItemHolder).binding

    @Test
    fun dashboardShowsTheServersRowsInAlternatingLayoutsWithEachSeriesOnce() {
        newUser()
        // These views are recorded before launch so the server already has watch data when the
        // dashboard loads.
        watch("M", 104)
        watch("S", 3011)
        launch()
        waitDashboard()
        assertEquals(listOf("LIVE TV", "Watch Popular TV Series And Movies", "Watch Next TV Series And Movies", "Watch Next Movies",
                "Watch Next TV Series", "Action", "Drama", "Comedy", "Family", "Documentary"), rowTitles())
        // Backgrounds alternate by index: rows 0, 2, 4 and so on are black, and the odd rows use
        // the other colour.
        rows().forEachIndexed { i, row ->
            assertEquals(if (i % 2 == 0) Color.BLACK else Color.parseColor("#40FFFFFF"), (row.background as ColorDrawable).color)
        }
        val live = rowList("LIVE TV")
        assertTrue(bindingOf(live) is RowListLiveTvDashboardBinding)
        assertEquals(listOf("Monro News 24", "Afro Beats TV", "Coast Radio Live"), titles(live))
        assertTrue(bindingOf(rowList("Watch Popular TV Series And Movies")) is RowListActionMoviesBinding)
        assertTrue(bindingOf(rowList("Watch Next TV Series And Movies")) is RowListTvSeriesMoviesBinding)
        assertEquals(listOf("Coastal Road", "Rice and Rain"), titles(rowList("Watch Next TV Series And Movies")))
        // Harbour Lights I-III are one series: the row keeps its first part only
        assertEquals(listOf("Harbour Lights", "Night Run"), titles(rowList("Action")))
        assertEquals("Home", text(R.id.toolbarTitle))
    }

    @Test
    fun drawerShowsTheUserLoadsEachDashboardWithItsTitleAndOpensTheAccountScreens() {
        val user = newUser()
        launch()
        waitDashboard()
        assertEquals(user.name, holder(drawer(), 0).itemView.findViewById<TextView>(R.id.text_name).text.toString())
        // Each entry holds a drawer position, the toolbar title it must show and the expected row
        // titles. Home comes last with null, which skips the row check and leaves the home
        // dashboard showing for the next loop.
        val dashboards = listOf(
                Triple(2, "Movies", listOf("Action", "Drama", "Comedy", "Family", "Documentary")),
                Triple(3, "Tv Shows", listOf("Drama", "Comedy", "Family")),
                Triple(4, "Latest", listOf("Action", "Comedy", "Family", "Documentary")),
                Triple(5, "LIVE TV", listOf("News", "Music")),
                Triple(1, "Home", null))
        for ((position, title, expected) in dashboards) {
            tap(drawer(), position)
            // The wait is on the toolbar title because every entry here keeps a dashboard on
            // screen and only its title and rows change.
            waitFor(title) { text(R.id.toolbarTitle) == title }
            expected?.let { assertEquals(it, rowTitles()) }
        }
        // Drawer positions 6 to 9 open account screens, and Back from each must return to a
        // dashboard that has rows.
        val screens = listOf(6 to ProfileFragment::class.java, 7 to ChangePasswordFragment::class.java,
                8 to DownloadedVideosFragment::class.java, 9 to SettingsFragment::class.java)
        for ((position, screenClass) in screens) {
            tap(drawer(), position)
            waitFor(screenClass.simpleName) { screenClass.isInstance(screen()) }
            back()
            waitDashboard()
        }
    }

    @Test
    fun viewAllOpensEachRowsListWhichSortsByTitleAndRatingAndATitleOpensItsDetails() {
        // Granted because the test later opens a details screen.
        grantStorage()
        newUser()
        watch("M", 104)
        watch("S", 3011)
        launch()
        waitDashboard()
        // Row 1's list is only required to have more than one item and to contain both titles,
        // with no fixed size or order.
        viewAll(1)
        waitFor("popular") { screen() is MovieListFragment && screen()!!.view != null && list().adapter!!.itemCount > 1 }
        assertTrue(titles(list()).containsAll(listOf("Coastal Road", "Rice and Rain")))
        back()
        // Rows 2, 3 and 4 follow the row order asserted in the dashboard test; each list must hold
        // exactly the expected titles, in order.
        for ((row, expected) in listOf(2 to listOf("Coastal Road", "Rice and Rain"), 3 to listOf("Rice and Rain"), 4 to listOf("Coastal Road"))) {
            waitDashboard()
            viewAll(row)
            waitList(expected.size)
            assertEquals(expected, titles(list()))
            back()
        }
        waitDashboard()
        // The Family row is looked up by title instead of by a fixed index.
        viewAll(rowTitles().indexOf("Family"))
        waitList(4)
        // This is the server's order before sorting. Option 0 sorts by title ascending, option 1
        // by title descending, and option 2 gives the rating order named in the test.
        assertEquals(listOf("Rice and Rain", "Laugh Lane", "Coastal Road", "Kitchen Kings"), titles(list()))
        sort(0)
        assertEquals(listOf("Coastal Road", "Kitchen Kings", "Laugh Lane", "Rice and Rain"), titles(list()))
        sort(1)
        assertEquals(listOf("Rice and Rain", "Laugh Lane", "Kitchen Kings", "Coastal Road"), titles(list()))
        sort(2)
        assertEquals(listOf("Coastal Road", "Rice and Rain", "Kitchen Kings", "Laugh Lane"), titles(list()))
        tap(list(), 0)
        waitDetails("Coastal Road")
        assertTrue(screen() is TvShowDetailsFragment)
        back()
        // Back rebuilds the list's view, which asks again: the answer replaces the list.
        waitFor("list again") { screen() is MovieListFragment && screen()!!.view != null && titles(list()) == listOf("Rice and Rain", "Laugh Lane", "Coastal Road", "Kitchen Kings") }
    }

    @Test
    fun liveRowReloadsTheDashboardAsLiveTvWhoseRowsOpenTheGenreListSortedByName() {
        grantStorage()
        newUser()
        launch()
        waitDashboard()
        // Row 0 is LIVE TV; its view-all reloads the dashboard with live rows instead of opening a
        // list.
        viewAll(0)
        waitFor("live TV dashboard") { text(R.id.toolbarTitle) == "LIVE TV" }
        assertEquals(listOf("News", "Music"), rowTitles())
        assertTrue(bindingOf(rowList("Music")) is RowListLiveTvDashboardBinding)
        // On the live dashboard, row 0 is News, and its view-all opens the LiveTvFragment genre
        // list.
        viewAll(0)
        waitFor("live genre list") { screen() is LiveTvFragment && screen()!!.view != null && list().adapter!!.itemCount == 2 }
        // With two channels, option 0 sorts by name ascending and option 1 by name descending.
        sort(0)
        assertEquals(listOf("Coast Radio Live", "Monro News 24"), titles(list()))
        sort(1)
        assertEquals(listOf("Monro News 24", "Coast Radio Live"), titles(list()))
        tap(list(), 0)
        waitDetails("Monro News 24")
        // A live title shows the const_live block and hides both image and const00.
        assertEquals(View.VISIBLE, view<View>(R.id.const_live).visibility)
        assertEquals(View.GONE, view<View>(R.id.image).visibility)
        assertEquals(View.GONE, view<View>(R.id.const00).visibility)
        view<View>(R.id.image_play).performClick()
        // A live channel plays in the native player with a one-item queue.
        assertNativePlayer(listOf("M201-vimeo.m3u8"))
    }

    @Test
    fun searchListsOnlyEachQuerysTitlesAndClosingEmptiesTheList() {
        newUser()
        launch()
        waitDashboard()
        toolbar().menu.performIdentifierAction(R.id.action_search, 0)
        waitFor("search") { screen() is SearchFragment && screen()!!.view != null }
        idle(600)
        val search = toolbar().menu.findItem(R.id.action_search).actionView as SearchView
        // SearchView hands no blank query on; the fragment's own listener rejects it too
        val listener = SearchView::class.java.getDeclaredField("mOnQueryChangeListener").apply { isAccessible = true }.get(search) as SearchView.OnQueryTextListener
        listener.onQueryTextSubmit("  ")
        idle()
        assertEquals(activity.getString(R.string.err_search_empty), ShadowToast.getTextOfLatestToast())
        // Passing true submits the query, so it goes through the listener's submit path.
        search.setQuery("harbour", true)
        waitFor("first results") { list().adapter!!.itemCount > 0 }
        assertEquals(listOf("Harbour Lights"), titles(list()))
        search.setQuery("kitchen", true)
        waitFor("second results") { titles(list()).contains("Kitchen Kings") }
        assertEquals(listOf("Kitchen Kings"), titles(list()))
        // Clearing the query and then iconifying closes the search, after which the list must be
        // empty and text_empty shown.
        search.setQuery("", false)
        search.isIconified = true
        idle()
        assertEquals(0, list().adapter!!.itemCount)
        assertEquals(View.VISIBLE, view<View>(R.id.text_empty).visibility)
    }

    @Test
    fun detailsWithoutStoragePermissionShowTheMessageAndGoBack() {
        newUser()
        launch()
        waitDashboard()
        // One movie row and one series row, so both details screens go through the denial path.
        for ((row, detailsClass) in listOf("Action" to MovieDetailsFragment::class.java, "Comedy" to TvShowDetailsFragment::class.java)) {
            open(row, if (row == "Action") "Harbour Lights" else "Kitchen Kings")
            waitFor(detailsClass.simpleName) { detailsClass.isInstance(screen()) }
            // The details screen starts DexterActivity for the permission request; building that
            // activity from the recorded intent lets the test answer the request.
            val dexter = Robolectric.buildActivity(DexterActivity::class.java, started()).setup().get()
            val asked = shadowOf(dexter).lastRequestedPermission
            assertEquals(storage.toSet(), asked.requestedPermissions.toSet())
            // Denies every requested permission, with one result per permission requested.
            dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            idle()
            val dialog = latestDialog()
            assertEquals(activity.getString(R.string.warn_download_permissions_denied), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // The details screen still shows no title while the denial dialog is up.
            assertEquals("", text(R.id.text_title))
            // The negative button must lead back to the dashboard, which the wait below checks.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            idle()
            waitDashboard()
        }
    }

    @Test
    fun movieDetailsShowEveryFieldOpenRelatedTitlesAndPlayCountsAViewAndQueuesTheSeriesFromThisPart() {
        grantStorage()
        newUser()
        launch()
        waitDashboard()
        open("Action", "Harbour Lights")
        waitDetails("Harbour Lights")
        assertEquals("2018", text(R.id.text_year))
        assertEquals("Time : 98 Mins", text(R.id.text_duration))
        assertEquals("Age : 13+", text(R.id.text_age))
        assertEquals("TMDB Rating 7.1", text(R.id.text_tmdb_rating))
        assertEquals("A dock worker uncovers a smuggling ring.", text(R.id.text_description))
        assertEquals("Grace Tubman", text(R.id.text_directors))
        assertEquals("Ama Kollie, Joseph Dolo", text(R.id.text_starring))
        assertEquals("Action, Drama", text(R.id.text_genres))
        assertEquals("English, French", text(R.id.text_subtitles))
        assertEquals("English", text(R.id.text_languages))
        // Lists the series' other parts and leaves out the one being shown.
        assertEquals(listOf("Harbour Lights II", "Harbour Lights III"), titles(view(R.id.recycler_series)))
        assertEquals(listOf("Rice and Rain", "Night Run", "Coastal Road"), titles(view(R.id.recycler_customers_watched)))
        // Before play, the shown count must equal the server's total.
        val views = text(R.id.text_views).toInt()
        assertEquals(movieViews(101), views)

        view<View>(R.id.image_play).performClick()
        // The shown count rises by one at once, while the server's total is only checked through
        // the waitFor below.
        assertEquals((views + 1).toString(), text(R.id.text_views))
        waitFor("view counted") { movieViews(101) == views + 1 }
        // Playing the first part queues it and both later parts: three URLs.
        assertNativePlayer(listOf("M101-ready.m3u8", "M102-ready.m3u8", "M103-ready.m3u8"))

        tap(view(R.id.recycler_customers_watched), 2)
        waitDetails("Coastal Road")
        back()
        waitDetails("Harbour Lights")
        tap(view(R.id.recycler_series), 0)
        waitDetails("Harbour Lights II")
        view<View>(R.id.image_play).performClick()
        // Playing part two queues from that part onward, so the queue holds two URLs, not three.
        assertNativePlayer(listOf("M102-ready.m3u8", "M103-ready.m3u8"))

        // details whose parts leave this title out still play this title
        val details = runBlocking { ApiClient.authorizedApiService.getMovieDetails("102").await().data }
        (screen() as MovieDetailsFragment).viewModel.onGetMovieDetailsSucceed.value = SingleActionEvent(details.copy(series = details.series.filter { it.id != 102L }))
        view<View>(R.id.image_play).performClick()
        // With this title missing from its parts, the queue holds just this title.
        assertNativePlayer(listOf("M102-ready.m3u8"))
    }

    @Test
    fun playWithoutReadyAndCloudflareLinksOpensTheWebPlayerWithTheFirstValidLink() {
        grantStorage()
        newUser()
        launch()
        waitDashboard()
        // Each triple holds a movie id, its title and the single link the web player must receive
        // for it.
        val cases = listOf(Triple(104L, "Rice and Rain", "M104-iframe.html"), Triple(105L, "Laugh Lane", "M105-480.m3u8"),
                Triple(106L, "River Market", "M106-ready.m3u8"), Triple(107L, "Night Run", "M107-360.m3u8"))
        for ((id, title, link) in cases) {
            // Goes straight to the details screen by id instead of tapping a row.
            activity.navigateToMovieDetailsFragment(id)
            waitDetails(title)
            view<View>(R.id.image_play).performClick()
            assertWebPlayer(link)
        }
    }

    @Test
    fun tvShowDetailsShowTheShowPickASeasonAndPlayAnEpisodeCountingTheSeasonsView() {
        grantStorage()
        newUser()
        launch()
        waitDashboard()
        open("Drama", "Coastal Road")
        waitDetails("Coastal Road")
        assertEquals("Age : PG", text(R.id.text_age))
        assertEquals("TMDB Rating 8.0", text(R.id.text_tmdb_rating))
        assertEquals("A family runs a roadside inn.", text(R.id.text_description))
        assertEquals("Fatu Sirleaf", text(R.id.text_directors))
        assertEquals("Ama Kollie, Moses Kpan", text(R.id.text_starring))
        assertEquals("Drama, Family", text(R.id.text_genres))
        assertEquals("English, French", text(R.id.text_subtitles))
        assertEquals("English", text(R.id.text_languages))
        assertEquals("Season 1", text(R.id.text_selected_season_title))
        val episodes: RecyclerView = view(R.id.recycler_episodes)
        assertEquals(3, episodes.adapter!!.itemCount)
        val views = text(R.id.text_views).toInt()
        // Season index 0 is Season 1, the season shown first.
        assertEquals(seasonViews(301, 0), views)

        // Playing episode row 1 of a three-episode season queues that episode and the one after
        // it: two URLs.
        play(episodes, 1)
        assertEquals((views + 1).toString(), text(R.id.text_views))
        waitFor("view counted") { seasonViews(301, 0) == views + 1 }
        assertNativePlayer(listOf("E30112-ready.m3u8", "E30113-ready.m3u8"))
        // Reads holders without a new layout pass, relying on the layout that play already ran on
        // this list.
        val download = { row: Int -> episodes.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.image_download).visibility }
        waitFor("download buttons") { download(0) == View.VISIBLE }

        view<View>(R.id.text_selected_season_title).performClick()
        idle()
        // Option 1 of the season dialog selects Season 2.
        choose(1)
        assertEquals("Season 2", text(R.id.text_selected_season_title))
        assertEquals(2, episodes.adapter!!.itemCount)
        // Episodes without both links show no download button.
        assertEquals(listOf(View.GONE, View.GONE), listOf(download(0), download(1)))
        // Season 2's first episode goes to the web player with a single link.
        play(episodes, 0)
        assertWebPlayer("E30121-480.m3u8")
    }

    @Test
    fun aSeasonWithoutEpisodesShowsTheEmptyTextAndTheNextSeasonShowsItsEpisodesAgain() {
        grantStorage()
        newUser()
        launch()
        waitDashboard()
        open("Comedy", "Kitchen Kings")
        waitDetails("Kitchen Kings")
        val episodes: RecyclerView = view(R.id.recycler_episodes)
        // Picks season index 1, which has no episodes, and then index 0. Each time the episode
        // list and text_empty swap visibility, and afterwards the list holds Season 1's two
        // episodes again.
        for ((season, shown) in listOf(1 to false, 0 to true)) {
            view<View>(R.id.text_selected_season_title).performClick()
            idle()
            choose(season)
            assertEquals("Season ${season + 1}", text(R.id.text_selected_season_title))
            assertEquals(if (shown) View.VISIBLE else View.GONE, episodes.visibility)
            assertEquals(if (shown) View.GONE else View.VISIBLE, view<View>(R.id.text_empty).visibility)
        }
        assertEquals(2, episodes.adapter!!.itemCount)
    }
}
