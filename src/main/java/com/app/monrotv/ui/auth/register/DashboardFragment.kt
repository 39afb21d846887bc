/*
 * Builds the home screen as a vertical stack of horizontally scrolling rows, one per genre, filled
 * from a DashboardResponse that DashboardViewModel delivers through five LiveData events: home,
 * movies, TV shows, latest and live TV. Clicks on navigation drawer items either ask the view
 * model for one of those responses or navigate through fragmentListener. Each response then goes
 * through setDataToViews, which clears the old rows and lets setGenreMovies prepend special rows,
 * deduplicate movies and inflate one row per non-empty genre. The isRegularDashboard flag is
 * shared between rendering and the rows' "view all" handlers, and it decides whether a live TV row
 * reloads live TV or opens it.
 */
package com.app.monrotv.ui.auth.register

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentDashboardBinding
import com.app.monrotv.databinding.ItemDashboardGenreListBinding
import com.app.monrotv.domain.base.BaseDrawerFragment
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.models.Banner
import com.app.monrotv.domain.models.Movie
import com.app.monrotv.domain.models.MovieGenre
import com.app.monrotv.domain.models.remote_data.response.DashboardResponse
import com.app.monrotv.showMessageDialog
import com.app.monrotv.setTextOrEmpty
import com.app.monrotv.ui.dashboard.adapters.DrawerAdapter
import com.app.monrotv.ui.dashboard.adapters.GenericAdapter
import com.app.monrotv.ui.dashboard.banners.BannersFragmentAdapter
import com.app.monrotv.ui.home.base.HomeBaseDrawerFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The type parameters tie the drawer base fragment to DashboardViewModel and to the binding
 * generated for fragment_dashboard, whose drawer, rows container and banners layout are reached
 * through viewBinding.
 */
class DashboardFragment : HomeBaseDrawerFragment<DashboardViewModel, FragmentDashboardBinding>() {

    companion object {
        val TAG = "DashboardFragment"
        /**
         * Takes no arguments; everything the screen shows comes from view-model requests made
         * after the view exists.
         */
        fun newInstance(): DashboardFragment = DashboardFragment()
    }

    /**
     * Created with the fragment, before any view exists. Its callbacks reach viewModel and
     * fragmentListener only when an item is clicked, so they act on whatever view model and
     * listener are current at that moment.
     */
    val drawerAdapter = DrawerAdapter(DrawerAdapter.DrawerItem.itemsList, object : DrawerAdapter.DrawerAdapterCallbacks {
        override fun onHeaderClicked() {

        }

        override fun onDrawerItemClicked(drawerItem: DrawerAdapter.DrawerItem) {
            // Closing the drawer first means it is already shut when a new dashboard is rendered
            // or another screen is opened.
            closeDrawer()
            // Each matched id either asks the view model for one dashboard variant, whose result
            // comes back through the matching observer in observeLiveData, or navigates through
            // fragmentListener. When the listener is null, the navigation cases do nothing.
            when (drawerItem.id) {
                33 -> {
                    viewModel.requestDashboardData()
                }
                34 -> {
                    fragmentListener?.navigateToProfileFragment()
                }
                35 -> {
                    fragmentListener?.navigateToChangePasswordFragment()
                }
                36 -> {
                    fragmentListener?.navigateToDownloadedVideosFragment()
                }
                37 -> {
                    fragmentListener?.navigateToSettingsFragment()
                }
                38 -> {
                    viewModel.requestMovies()
                }
                39 -> {
                    viewModel.requestTvShows()
                }
                40 -> {
                    viewModel.requestLatestMoviesTvShows()
                }
                41 -> {
                    viewModel.requestLIVE_TV()
                }

                else -> {
                    // Any drawer id not matched above ends up here, so a new drawer entry shows
                    // this dialog until it gets its own branch.
                    showMessageDialog("Coming soon...")
                }
            }
        }

    })

    override fun getViewModelClass(): Class<DashboardViewModel> = DashboardViewModel::class.java

    override fun getLayoutResource(): Int = R.layout.fragment_dashboard

    /**
     * The back button is enabled here, but setupDrawer replaces its icon and click handler so that
     * it toggles the drawer.
     */
    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler {
        return object : BaseFragment.ToolbarMenuHandler {
            override fun hasBackButton(): Boolean = true
            override fun hasMenu(): Boolean = true
            override fun getMenuResource(): Int = R.menu.menu_dashboard
            override fun getToolbarTitle(): String = getString(R.string.home)
            override fun getToolbarId(): Int = R.id.toolbar
            override fun getToolbarTitleId(): Int = R.id.toolbarTitle
        }
    }

    /**
     * Observers are attached before the first request, and all are bound to the view lifecycle,
     * not the fragment's.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDrawer()
        observeLiveData()
        initViews()
        // Home data is requested on every view creation, so a recreated view starts from the home
        // variant even if another drawer entry was shown before.
        viewModel.requestDashboardData()
    }

    private fun initViews() {
        // Logout asks for confirmation first: only the positive action calls
        // fragmentListener.logout, and the negative action is an empty lambda.
        viewBinding.constLogout.setOnClickListener {
            closeDrawer()
            showMessageDialog(
                    getString(R.string.app_name),
                    getString(R.string.warn_logout),
                    {
                        fragmentListener?.logout()
                    },
                    { }
            )
        }
    }

    private fun observeLiveData() {

        // Each of the five observers renders only when getContentIfNotHandled returns a response,
        // so a null result leaves the current rows untouched. The observers differ only in the
        // toolbar title and, for live TV, the isLiveTv flag.
        viewModel.onGetDashboardSucceed.observe(viewLifecycleOwner, Observer<SingleActionEvent<DashboardResponse>> { event ->
            val dashboardResponse: DashboardResponse? = event.getContentIfNotHandled()
            if (dashboardResponse != null) {
                setDataToViews(dashboardResponse, false)
                // The title is set after rendering, so it always matches whichever request
                // answered last.
                setToolbarTitle("Home")
            }
        })

        viewModel.onGetMoviesSucceed.observe(viewLifecycleOwner, Observer<SingleActionEvent<DashboardResponse>> { event ->
            val dashboardResponse: DashboardResponse? = event.getContentIfNotHandled()
            if (dashboardResponse != null) {
                setDataToViews(dashboardResponse, false)
                setToolbarTitle("Movies")
            }
        })

        viewModel.onGetTvShowsSucceed.observe(viewLifecycleOwner, Observer<SingleActionEvent<DashboardResponse>> { event ->
            val dashboardResponse: DashboardResponse? = event.getContentIfNotHandled()
            if (dashboardResponse != null) {
                setDataToViews(dashboardResponse, false)
                setToolbarTitle("Tv Shows")
            }
        })

        viewModel.onGetLatestSucceed.observe(viewLifecycleOwner, Observer<SingleActionEvent<DashboardResponse>> { event ->
            val dashboardResponse: DashboardResponse? = event.getContentIfNotHandled()
            if (dashboardResponse != null) {
                setDataToViews(dashboardResponse, false)
                setToolbarTitle("Latest")
            }
        })

        viewModel.onGetLIVE_TVSucceed.observe(viewLifecycleOwner, Observer<SingleActionEvent<DashboardResponse>> { event ->
            val dashboardResponse: DashboardResponse? = event.getContentIfNotHandled()
            if (dashboardResponse != null) {
                // Passing true makes setGenreMovies retag every genre as live TV, so all rows use
                // the live layout.
                setDataToViews(dashboardResponse, true)
                setToolbarTitle("LIVE TV")
                // setDataToViews has already cleared it: the live row's "view all" opens the genre
                // instead of requesting live TV again.
                isRegularDashboard = false
            }
        })

    }

    /**
     * Each response replaces the whole list: old rows are removed before new ones are built, so
     * switching between drawer entries never stacks rows. The banners layout is hidden for every
     * variant.
     */
    private fun setDataToViews(response: DashboardResponse, isLiveTv: Boolean) {
        // Set before the rows are built, because each row's view-all listener reads this field at
        // click time.
        isRegularDashboard = !isLiveTv
        viewBinding.layoutBanners.visibility = View.GONE
        viewBinding.layoutLists.removeAllViews()
        setGenreMovies(response, isLiveTv)
    }

    private fun setWatchNextMovies(response: DashboardResponse) {}

    private fun setWatchNextTvSeries(response: DashboardResponse) {}

    private fun setWatchNextTvSeriesAndMovies(response: DashboardResponse) {}

    /**
     * Read by the view-all handler of live TV rows. It is written by setDataToViews and by the
     * live TV observer, so it reflects the dashboard currently shown.
     */
    var isRegularDashboard: Boolean = true

    /**
     * Mutates the response in place: special rows are inserted into response.genre, and every
     * genre's movie list is replaced by its filtered copy.
     */
    private fun setGenreMovies(response: DashboardResponse, isLiveTv: Boolean) {

        // Each special row is inserted at index 0, so the last insert ends up first. With all five
        // lists non-empty the order is live TV, popular, watch next both, watch next movies, watch
        // next TV series, then the server's genres. Null or empty lists add no row.
        response.watchNextTvSeries?.let { movies ->
            if (movies.isNotEmpty()) {
                response.genre.add(0, MovieGenre(0L, MovieGenre.NAME_WATCH_NEXT_TV_SERIES, movies, MovieGenre.ID_WATCH_NEXT_TV_SERIES))
            }
        }

        response.watchNextMovies?.let { movies ->
            if (movies.isNotEmpty()) {
                response.genre.add(0, MovieGenre(0L, MovieGenre.NAME_WATCH_NEXT_MOVIES, movies, MovieGenre.ID_WATCH_NEXT_MOVIES))
            }
        }

        response.watchNextTvSeriesAndMovies?.let { movies ->
            if (movies.isNotEmpty()) {
                response.genre.add(0, MovieGenre(0L, MovieGenre.NAME_WATCH_NEXT_TV_SERIES_AND_MOVIES, movies, MovieGenre.ID_WATCH_NEXT_TV_SERIES_AND_MOVIES))
            }
        }

        response.popularTvSeriesAndMovies?.let { movies ->
            if (movies.isNotEmpty()) {
                response.genre.add(0, MovieGenre(0L, MovieGenre.NAME_WATCH_POPULAR, movies, MovieGenre.ID_WATCH_POPULAR))
            }
        }

        response.liveTv?.let { movies ->
            if (movies.isNotEmpty()) {
                response.genre.add(0, MovieGenre(0L, MovieGenre.NAME_LIVE_TV, movies, MovieGenre.ID_LIVE_TV))
            }
        }

        // For a live TV response every genre, including the inserted ones, is tagged ID_LIVE_TV.
        // That tag selects the live row layout and the live branch of the view-all handler below.
        if (isLiveTv) {
            response.genre.forEach { genre ->
                genre.idGenre = MovieGenre.ID_LIVE_TV
            }
        }


        // index is the position in response.genre, counted before empty genres are skipped, so it,
        // and not the number of visible rows, drives the background and layout alternation.
        response.genre.forEachIndexed { index, genre ->
            val newGenreMovies = ArrayList<Movie>()
            // Genres with no movies get no row at all.
            if (genre.movies.size > 0) {
                // keep live items and non-movies; movies are kept once per series id
                genre.movies.forEach { movie ->
                    if (movie.live == 1) {
                        newGenreMovies.add(movie)
                    } else {
                        if (movie.mediaType == Movie.TYPE_MOVIE) {
                            // Linear scan of the items kept so far: among non-live movie-type
                            // entries, an item is dropped if any kept item already has its
                            // seriesId. Example: [A(movie, seriesId 5), B(movie, 5), C(tv),
                            // D(movie, 7)] becomes [A, C, D]. Live items are kept unconditionally.
                            if (newGenreMovies.filter { it.seriesId == movie.seriesId }.isEmpty()) {
                                newGenreMovies.add(movie)

                            }
                        } else {
                            newGenreMovies.add(movie)
                        }

                    }

                }
                // Clearing and refilling keeps the list object the genre already holds, so the
                // filtered list replaces the server's list for the rest of this method.
                genre.movies.clear()
                genre.movies.addAll(newGenreMovies)

                // inflate item layout
                val genreViewBinding: ItemDashboardGenreListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_dashboard_genre_list, null, false)
                // set background color
                if (index % 2 == 0) {
                    // Even positions get black and odd ones the parsed color, which gives
                    // alternating row backgrounds.
                    genreViewBinding.constGenreRoot.setBackgroundColor(Color.BLACK)
                } else {
                    genreViewBinding.constGenreRoot.setBackgroundColor(Color.parseColor("#40FFFFFF"))
                }

                // set data
                setTextOrEmpty(genreViewBinding.textGenreTitle, genre.name)

                // The handler reads genre.idGenre and isRegularDashboard when clicked, not when
                // the row is built. Special rows open a movie list by a fixed type key, and
                // ordinary genres open it by their id and name.
                genreViewBinding.textViewAllGenre.setOnClickListener {
                    when (genre.idGenre) {
                        MovieGenre.ID_WATCH_NEXT_TV_SERIES -> {
                            fragmentListener?.navigateToMovieListFragment("tvshow")
                        }
                        MovieGenre.ID_WATCH_NEXT_MOVIES -> {
                            fragmentListener?.navigateToMovieListFragment("movie")
                        }
                        MovieGenre.ID_WATCH_NEXT_TV_SERIES_AND_MOVIES -> {
                            fragmentListener?.navigateToMovieListFragment("both")
                        }
                        MovieGenre.ID_WATCH_POPULAR -> {
                            fragmentListener?.navigateToMovieListFragment("popular")
                        }
                        MovieGenre.ID_LIVE_TV -> {
                            // isRegularDashboard is false only while live TV rows are shown. On the
                            // live TV dashboard "view all" opens that genre. Elsewhere the live row
                            // reloads the dashboard as live TV.
                            if (isRegularDashboard) {
                                viewModel.requestLIVE_TV()
                            } else {
                                fragmentListener?.navigateToLiveTvFragment(genre.id)
                            }

                        }
                        else -> {
                            fragmentListener?.navigateToMovieListFragment(genre.id, genre.name)
                        }
                    }

                }

                // set genre id and title to each movie
                genre.movies.forEach { movie ->
                    movie.genreId = genre.idGenre
                    // Each movie carries its row's genre id and title into the adapter and on to
                    // navigateToMediaDetailsFragment. After live TV retagging, that id is
                    // ID_LIVE_TV for every row.
                    movie.genreTitle = genre.name
                }

                // setup movies recycler view
                if (genre.movies.size > 0) {
                    // A fresh binding is inflated for each row, so the divider is added once per
                    // RecyclerView.
                    setupRecyclerDrawableDividerDecoration(genreViewBinding.recyclerGenreMovies, R.drawable.shape_divider_home_list)
                    genreViewBinding.recyclerGenreMovies.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // Live TV rows use the live layout at any position. Other rows alternate
                    // between the two movie layouts with the same parity as the background. Every
                    // adapter opens media details for the clicked item.
                    if (index % 2 == 0) {
                        if(genre.idGenre==MovieGenre.ID_LIVE_TV){
                            genreViewBinding.recyclerGenreMovies.adapter = GenericAdapter(R.layout.row_list_live_tv_dashboard, object : GenericAdapter.AdapterCallbacks<Movie> {

                                override fun onItemClicked(item: Movie) {
                                    fragmentListener?.navigateToMediaDetailsFragment(item)
                                }
                            }).apply {
                                addItems(genre.movies)
                            }
                        }else {
                            genreViewBinding.recyclerGenreMovies.adapter = GenericAdapter(R.layout.row_list_tv_series_movies, object : GenericAdapter.AdapterCallbacks<Movie> {

                                override fun onItemClicked(item: Movie) {
                                    fragmentListener?.navigateToMediaDetailsFragment(item)
                                }
                            }).apply {
                                addItems(genre.movies)
                            }
                        }


                    } else {
                        if(genre.idGenre==MovieGenre.ID_LIVE_TV){
                            genreViewBinding.recyclerGenreMovies.adapter = GenericAdapter(R.layout.row_list_live_tv_dashboard, object : GenericAdapter.AdapterCallbacks<Movie> {

                                override fun onItemClicked(item: Movie) {
                                    fragmentListener?.navigateToMediaDetailsFragment(item)
                                }
                            }).apply {
                                addItems(genre.movies)
                            }
                        }else {
                            genreViewBinding.recyclerGenreMovies.adapter = GenericAdapter(R.layout.row_list_action_movies, object : GenericAdapter.AdapterCallbacks<Movie> {

                                override fun onItemClicked(item: Movie) {
                                    fragmentListener?.navigateToMediaDetailsFragment(item)
                                }
                            }).apply {
                                addItems(genre.movies)
                            }
                        }

                    }
                } else {
                    genreViewBinding.textEmpty.visibility = View.VISIBLE
                }

                // add genre row to main container
                viewBinding.layoutLists.addView(genreViewBinding.root)
            }
        }

    }

    private fun setBanners(response: DashboardResponse) {
        val banners = response.banners
        if (banners.size > 0) {
            activity?.let { fragmentActivity ->
                val bannersList = ArrayList<Banner>(banners)
                banners.forEach {
                    bannersList.add(it)
                }
                viewBinding.pagerBanners.adapter = BannersFragmentAdapter(fragmentActivity, banners)

                TabLayoutMediator(viewBinding.intoTabLayout, viewBinding.pagerBanners) { _, _ ->

                }.attach()
            }

        } else {
            viewBinding.layoutBanners.visibility = View.GONE
        }
    }

    /**
     * Hands the drawer RecyclerView, the drawerAdapter field and the DrawerLayout to initDrawer,
     * then turns the toolbar back button into the drawer toggle; it runs before any drawer click
     * can happen.
     */
    private fun setupDrawer() {
        initDrawer(object : BaseDrawerFragment.DrawerCreationInfo {
            override val drawerRecyclerView: RecyclerView = viewBinding.recyclerDrawer
            override var drawerRecyclerLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            override val drawerRecyclerAdapter: RecyclerView.Adapter<*> = drawerAdapter
            override val drawerGravity: Int = GravityCompat.START
            override val drawerOpenContentDesc: Int = R.string.drawer_open
            override val drawerCloseContentDesc: Int = R.string.drawer_close
            override val drawerLayout: DrawerLayout = viewBinding.drawerLayout
        })

        // set toolbar back button icon
        setToolbarBackButtonIcon(R.drawable.nav)
        // override back button click listener
        overrideBackButtonClickListener(View.OnClickListener {
            // Replaces the toolbar button's back navigation with opening or closing the drawer.
            openCloseDrawer()
        })
    }

    /**
     * Does nothing when the fragment has no context or the drawable cannot be loaded, so the row
     * is then shown without dividers.
     */
    private fun setupRecyclerDrawableDividerDecoration(recyclerView: RecyclerView, @DrawableRes drawableId: Int) {
        context?.let { context ->
            ContextCompat.getDrawable(context, drawableId)?.let { drawable ->
                val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.HORIZONTAL)
                dividerItemDecoration.setDrawable(drawable)
                recyclerView.addItemDecoration(dividerItemDecoration)
            }
        }
    }

    /**
     * Returning true consumes the search item; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // navigate to search fragment
        if (item.itemId == R.id.action_search) {
            fragmentListener?.navigateToSearchFragment()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refreshes only the drawer's user info through the adapter; the dashboard rows are left as
     * they are.
     */
    fun invalidateDashboardDrawerUserInfo() {
        drawerAdapter.invalidateUserInfo()
    }
}
