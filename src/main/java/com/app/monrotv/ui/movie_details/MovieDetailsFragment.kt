/*
 * Shows the details of one title fetched by id, plays it, and, for titles that are not live,
 * offers a download. onCreate reads the id from the arguments. onViewCreated then registers the
 * result observer, takes the shared download tracker from the application and asks for storage
 * permissions. Only once both permissions are granted is the play button wired and the details
 * requested. The result arrives through the observer, fills the views and is kept in movieDetails,
 * which the play and view-count code read later. The fragment is a tracker listener only between
 * onStart and onStop.
 */
package com.app.monrotv.ui.movie_details

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.AppManager
import com.app.monrotv.MonroTvApp
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentMovieDetailsBinding
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.models.Movie
import com.app.monrotv.domain.models.MovieDetails
import com.app.monrotv.domain.models.Series
import com.app.monrotv.domain.models.VideoDownload
import com.app.monrotv.setImageUrlWithLoadingBroad
import com.app.monrotv.setTextOrEmpty
import com.app.monrotv.ui.dashboard.adapters.GenericAdapter
import com.app.monrotv.ui.demo.DownloadTracker
import com.app.monrotv.ui.home.base.HomeBaseFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.launch

/**
 * Implements DownloadTracker.Listener only so it can register with the tracker; the callback
 * itself does no work.
 */
class MovieDetailsFragment : HomeBaseFragment<MovieDetailsViewModel, FragmentMovieDetailsBinding>(),
    DownloadTracker.Listener {

    /**
     * Set from the application in initDownload, which runs in onViewCreated before onStart.
     * onStart and onStop dereference it with !!, so they depend on that assignment having
     * happened.
     */
    private var downloadTracker: DownloadTracker? = null

    override fun getLayoutResource() = R.layout.fragment_movie_details
    /**
     * Stays null when the arguments lack the id key, and then details are never requested.
     */
    private var movieId: Long? = null
    /**
     * Latest loaded details, assigned in setMovieDetailsToViews. The play handler and
     * increaseViewCountByOne read it and do nothing while it is null; totalViews on this object is
     * changed in place.
     */
    private var movieDetails: MovieDetails? = null
    override fun getViewModelClass(): Class<MovieDetailsViewModel> = MovieDetailsViewModel::class.java

    /**
     * No menu, a back button, and a fixed title from resources.
     */
    override fun getToolbarMenuHandler() = object : BaseFragment.ToolbarMenuHandler {
        override fun hasMenu() = false
        override fun getMenuResource() = 0
        override fun hasBackButton() = true
        override fun getToolbarId() = R.id.toolbar
        override fun getToolbarTitleId() = R.id.toolbarTitle
        override fun getToolbarTitle() = getString(R.string.video_detail)
    }

    /**
     * The observer is registered before any request can be made, so the details result cannot
     * arrive unobserved. The request itself waits for the permission check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        initDownload()
        requestNeededPermissions()
    }

    /**
     * Asks for both storage permissions together. If all are granted, it wires the play button and
     * requests the details. If any is refused, a dialog lets the user retry, which repeats this
     * whole method, or leave the screen. Each grant calls initViews again, which only replaces the
     * click listener.
     */
    private fun requestNeededPermissions() {
        activity?.let { activity ->
            Dexter.withContext(activity)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    // A null report does nothing, so neither the views nor the request are set up.
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        report?.let {
                            if (report.areAllPermissionsGranted()) {
                                initViews()
                                // A missing id means the screen is never filled.
                                movieId?.let { viewModel.requestMovieDetails(it) }
                            } else {
                                context?.let { context ->
                                    AlertDialog.Builder(context)
                                        .setMessage(getString(R.string.warn_download_permissions_denied))
                                        .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                                            dialog.dismiss()
                                            // Runs the full Dexter check again, which may bring
                                            // back the rationale or the system prompt.
                                            requestNeededPermissions()
                                        }
                                        .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                                            dialog.dismiss()
                                            // Declining closes the screen through the activity's
                                            // back handling.
                                            activity.onBackPressed()
                                        }
                                        .create()
                                        .show()
                                }

                            }
                        }
                    }

                    // Shows an explanation first. Until OK is pressed and the token continues, the
                    // pending permission request gets no answer.
                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {

                        context?.let { context ->
                            AlertDialog.Builder(context)
                                .setMessage(getString(R.string.rationale_download_permissions))
                                .setNeutralButton(getString(R.string.ok)) { dialog, _ ->
                                    dialog.dismiss()
                                    // Resumes the paused request so the system prompt can appear.
                                    token?.continuePermissionRequest()
                                }
                                .create()
                                .show()
                        }

                    }

                }).check()
        }
    }

    /**
     * Casts the application to MonroTvApp to reach its shared tracker. Without an attached
     * activity the tracker stays null.
     */
    private fun initDownload() {
        activity?.let { activity ->
            downloadTracker = (activity.application as MonroTvApp).getDownloadTracker()
        }
    }

    /**
     * Receives tracker callbacks only while started.
     */
    override fun onStart() {
        super.onStart()
        downloadTracker!!.addListener(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop so the listener is gone while the fragment is stopping.
        downloadTracker!!.removeListener(this)
        super.onStop()
    }

    /**
     * Wires the play button. When both the ready URL and the Cloudflare URL are non-empty, the
     * ready URL goes to the native player, alone or as a playlist. Otherwise one URL is picked
     * from a fallback chain.
     */
    private fun initViews() {
        viewBinding.imagePlay.setOnClickListener {
            // A click before the details arrive does nothing. After that, each click counts a view
            // before any link is checked, so a click on an unplayable link still raises the count.
            movieDetails?.let { movieDetail ->

                increaseViewCountByOne()

                // A title with no video link at all only gets the error dialog.
                movieDetail.videoLink?.let { videoLink ->

                    if (!TextUtils.isEmpty(videoLink.getReadyUrl()) && !TextUtils.isEmpty(
                            videoLink.getCloudflareUrl()
                        )
                    ) {
                        // A single-item title plays its own ready URL at index 0.
                        if (movieDetail.seriesCount == 1) {
                            movieDetail.videoLink?.let { videoLink ->
                                if (URLUtil.isValidUrl(videoLink.getReadyUrl())) {
                                    fragmentListener?.run {
                                        navigateToVideoPlayActivity(
                                            arrayOf(videoLink.getReadyUrl()!!),
                                            0
                                        )
                                    }
                                } else {
                                    showMessageDialog("Unplayable video link!!")
                                }
                            } ?: run {
                                showMessageDialog("Unplayable video link!!")
                            }
                        } else {
                            // Builds a playlist from the series list in its given order.
                            // Collection starts at the entry whose id equals this title's id and
                            // keeps every non-null ready URL after it. Example: series ids 5, 7, 9
                            // with current id 7 collects the URLs of 7 and 9, and playback starts
                            // at index 0.
                            movieDetail.videoLink?.let { videoLink ->
                                var videos = arrayListOf<String>()
                                // Stays false if the current id is not in the series, which leaves
                                // the list empty before the insert below.
                                var currentTitleReached = false
                                movieDetail.series.forEach { series ->
                                    if (series.id == movieDetails!!.id) currentTitleReached = true
                                    if (currentTitleReached) {
                                        series.videoLink.run {
                                            if (getReadyUrl() != null) {
                                                videos.add(getReadyUrl()!!)
                                            }
                                        }
                                    }
                                }
                                // A list that leaves this title out starts with its ready URL. indexOf
                                // finds that URL by string equality, so the first matching entry wins.
                                if (!videos.contains(videoLink.getReadyUrl())) videos.add(0, videoLink.getReadyUrl()!!)
                                // The insert above guarantees the URL is present, so the index is
                                // never -1.
                                val index = videos.indexOf(videoLink.getReadyUrl())
                                // Only the current title's URL is checked for validity; the others
                                // go to the player as collected.
                                if (URLUtil.isValidUrl(videoLink.getReadyUrl())) {
                                    fragmentListener?.run {
                                        navigateToVideoPlayActivity(videos.toTypedArray(), index)
                                    }
                                } else {
                                    showMessageDialog("Unplayable video link!!")
                                }
                            } ?: run {
                                showMessageDialog("Unplayable video link!!")
                            }
                        }
                    } else {

                        // A live title uses only its Vimeo CDN URL and never falls back. Any other
                        // title takes the first valid URL in the order ready, iframe, 360, 480,
                        // 720, 1080. Example: an empty ready URL with a valid iframe URL selects
                        // the iframe URL.
                        val videoUrl = when {
                            movieDetail.live == 1 -> {
                                if (URLUtil.isValidUrl(videoLink.getVimeoCdnUrl())) {
                                    videoLink.vimeoCdnUrl
                                } else {
                                    null
                                }
                            }
                            URLUtil.isValidUrl(videoLink.getReadyUrl()) -> {
                                videoLink.getReadyUrl()
                            }
                            URLUtil.isValidUrl(videoLink.getIframeurl()) -> {
                                videoLink.getIframeurl()
                            }
                            URLUtil.isValidUrl(videoLink.getUrl360()) -> {
                                videoLink.getUrl360()
                            }
                            URLUtil.isValidUrl(videoLink.getUrl480()) -> {
                                videoLink.getUrl480()
                            }
                            URLUtil.isValidUrl(videoLink.getUrl720()) -> {
                                videoLink.getUrl720()
                            }
                            URLUtil.isValidUrl(videoLink.getUrl1080()) -> {
                                videoLink.getUrl1080()
                            }
                            else -> {
                                null
                            }
                        }
                        // Re-checks the result, since every branch can yield null.
                        if (URLUtil.isValidUrl(videoUrl)) {
                            // Live URLs open the native player as a one-item playlist. Every other
                            // URL chosen here, including the quality-specific ones, opens the web
                            // video player.
                            if (movieDetail.live == 1) {
                                fragmentListener?.run {
                                    navigateToVideoPlayActivity(arrayOf(videoUrl!!), 0)
                                }
                            } else {
                                fragmentListener?.run {
                                    navigateToWebVideoPlayActivity(videoUrl!!)
                                }
                            }
                        } else {
                            showMessageDialog("Unplayable video link!!")
                        }
                    }
                } ?: run {
                    // Reached when videoLink is null.
                    showMessageDialog("Unplayable video link!!")
                }
            }
        }
    }

    /**
     * Bound to the view lifecycle. A null from getContentIfNotHandled skips the update.
     */
    private fun observeLiveData() {
        viewModel.onGetMovieDetailsSucceed.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { setMovieDetailsToViews(it) }
        }
    }

    /**
     * Hides the metadata rows for live titles, keeps the details, shows either the poster or the
     * live panel, fills the text fields, and then fills the lists and the download button. Each
     * list setter handles its own empty case.
     */
    private fun setMovieDetailsToViews(movieDetails: MovieDetails) {
        if (movieDetails.live == 1) {
            // Nothing here makes these views visible again, so non-live titles rely on the
            // layout's default visibility.
            viewBinding.const00.visibility = View.GONE
            viewBinding.textTmdbRating.visibility = View.GONE
            viewBinding.textViews.visibility = View.GONE
            viewBinding.textDuration.visibility = View.GONE
            viewBinding.textYear.visibility = View.GONE
        }

        // Kept here so the play handler and the view counter act on these details.
        this.movieDetails = movieDetails

        // Live titles swap the poster for the live panel; other titles load the poster and hide
        // the live panel.
        if (movieDetails.live == 1) {
            viewBinding.image.visibility = View.GONE
            viewBinding.constLive.visibility = View.VISIBLE
        } else {
            viewBinding.image.setImageUrlWithLoadingBroad(movieDetails.posterPath)
            viewBinding.image.visibility = View.VISIBLE
            viewBinding.constLive.visibility = View.GONE
        }
        viewBinding.textYear.setTextOrEmpty(movieDetails.publishYear.toString())
        // A null duration leaves the text unchanged, and an empty one sets it to empty. Otherwise
        // the value is wrapped, for example "95" becomes "Time : 95 Mins".
        movieDetails.duration?.let {
            if (TextUtils.isEmpty(it)) {
                viewBinding.textDuration.setTextOrEmpty(it)
            } else {
                viewBinding.textDuration.setTextOrEmpty("Time : $it Mins")
            }
        }
        // Same null, empty and wrapping rules as duration, for example "13" becomes "Age : 13".
        movieDetails.maturityRating?.let {
            if (TextUtils.isEmpty(it)) {
                viewBinding.textAge.setTextOrEmpty(it)
            } else {
                viewBinding.textAge.setTextOrEmpty("Age : $it")
            }
        }
        viewBinding.textTitle.setTextOrEmpty(movieDetails.title)
        // An empty rating hides the rating view, and a null one leaves it as it is.
        movieDetails.rating?.let {
            if (TextUtils.isEmpty(it)) {
                viewBinding.textTmdbRating.visibility = View.GONE
            } else {
                viewBinding.textTmdbRating.setTextOrEmpty("TMDB Rating $it")
            }
        }
        viewBinding.textViews.setTextOrEmpty(movieDetails.totalViews.toString())
        // An empty description is replaced by a fixed placeholder message.
        if (movieDetails.description.isEmpty()) {
            viewBinding.textDescription.text = "No description available!"
        } else {
            viewBinding.textDescription.setTextOrEmpty(movieDetails.description)
        }
        setMovieDirectors(movieDetails)
        setMovieActors(movieDetails)
        setMovieGenres(movieDetails)
        setSubtitles(movieDetails)
        setAudioLanguages(movieDetails)
        setSeriesList(movieDetails)
        setCustomerWatchedList(movieDetails)
        // Runs last, after all the views above are filled.
        setIfDownloadable(movieDetails)
    }

    /**
     * Offers a download only for titles that are not live and have a non-empty ready URL. The
     * button is shown only if no local record exists for the current user and this link. The live
     * branch of the link has no effect, because canDownload is false for live titles.
     */
    private fun setIfDownloadable(movieDetails: MovieDetails) {
        movieDetails.videoLink?.let { videoLink ->
            val link = if (movieDetails.live == 1) {
                if (videoLink.vimeoCdnUrl != null) {
                    videoLink.vimeoCdnUrl!!
                } else {
                    ""
                }
            } else {
                videoLink.getReadyUrl() ?: ""
            }

            // Live streams are never offered for download
            val canDownload = if (movieDetails.live == 1) {
                false
            } else {
                !TextUtils.isEmpty(videoLink.getReadyUrl())
            }

            if (canDownload) {
                // The lookup runs in the view model's uiScope. It requires a current user with an
                // id, since the !! throws otherwise.
                viewModel.uiScope.launch {
                    if (AppManager.appDatabase.videoDownloadDao()
                            .getIfDownloaded(AppManager.user?.id!!, link) != null
                    ) {
                        // A recorded download hides the button and attaches no click listener.
                        viewBinding.imageDownload.visibility = View.GONE
                    } else {
                        viewBinding.imageDownload.visibility = View.VISIBLE
                        viewBinding.imageDownload.setOnClickListener {
                            // Hidden at once so a second tap cannot queue the same media again.
                            viewBinding.imageDownload.visibility = View.GONE
                            activity?.let { activity ->
                                downloadTracker?.let {
                                    // If the tracker already has this media, only the local record
                                    // is written, marked complete.
                                    if (!it.isDownloaded(Uri.parse(link))) {
                                        // Hands the media to the tracker along with a local record
                                        // whose id is 0 and whose status is "DONE". The user id
                                        // falls back to 0 when none is set.
                                        it.toggleDownload(
                                            activity.supportFragmentManager,
                                            movieDetails.title,
                                            Uri.parse(link),
                                            null,
                                            (activity.application as MonroTvApp).buildRenderersFactory(
                                                false
                                            ),
                                            VideoDownload(
                                                0,
                                                movieDetails.id,
                                                link,
                                                movieDetails.type,
                                                movieDetails.thumbnailPath,
                                                movieDetails.title,
                                                movieDetails.duration,
                                                AppManager.user?.id ?: 0,
                                                "DONE"
                                            )
                                        )
                                    } else {
                                        // Writes the same record fields as the tracker call above,
                                        // without starting a download.
                                        viewModel.uiScope.launch {
                                            AppManager.appDatabase.videoDownloadDao().insert(
                                                VideoDownload(
                                                    id = 0,
                                                    videoId = movieDetails.id,
                                                    videoUrl = link,
                                                    videoType = movieDetails.type,
                                                    videoThumb = movieDetails.thumbnailPath,
                                                    videoTitle = movieDetails.title,
                                                    duration = movieDetails.duration,
                                                    userId = AppManager.user?.id ?: 0,
                                                    downloadStatus = "DONE"
                                                )
                                            )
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

    /**
     * For titles that are not live, shows the "customers also watched" strip after dropping
     * repeated series. Only the first movie-type entry per seriesId is kept; entries of any other
     * type are all kept. Example: A(movie, s1), B(movie, s1), C(other) gives A, C.
     */
    private fun setCustomerWatchedList(movieDetails: MovieDetails) {
        if (movieDetails.live == 1) {
            viewBinding.constCustomersWatched.visibility = View.GONE
        } else {
            var customerAlsoWatched = movieDetails.customerAlsoWatched
            if (customerAlsoWatched.isEmpty()) {
                viewBinding.constCustomersWatched.visibility = View.GONE
            } else {

                val uniqueMovies = arrayListOf<Movie>()
                // Works on a copy, so the list inside movieDetails is not changed.
                val watchedList = ArrayList(customerAlsoWatched)

                watchedList.forEach { movie ->
                    if (movie.mediaType == Movie.TYPE_MOVIE) {
                        // Scans the kept list for every entry, so the cost grows with the square
                        // of the list size.
                        val exists = uniqueMovies.filter { it.seriesId == movie.seriesId }
                        if (exists.isEmpty()) {
                            uniqueMovies.add(movie)
                        }
                    } else {
                        uniqueMovies.add(movie)
                    }
                }
                watchedList.clear()
                watchedList.addAll(uniqueMovies)
                viewBinding.recyclerCustomersWatched.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // A tap opens the details screen for the tapped item.
                viewBinding.recyclerCustomersWatched.adapter = GenericAdapter<Movie>(
                    R.layout.row_list_customer_watched,
                    object : GenericAdapter.AdapterCallbacks<Movie> {
                        override fun onItemClicked(item: Movie) {
                            fragmentListener?.navigateToMediaDetailsFragment(item)
                        }

                    }).apply {
                    addItems(watchedList)
                }

            }
        }
    }

    /**
     * Lists the other entries of the series, leaving out the current title by id. If none remain,
     * the section is hidden, but an adapter with the empty list is still attached.
     */
    private fun setSeriesList(movieDetails: MovieDetails) {
        if (movieDetails.live == 1) {
            viewBinding.constSeries.visibility = View.GONE
        } else {
            val seriesList = movieDetails.series
            if (seriesList.isNotEmpty()) {
                var filterList = seriesList.filter {
                    it.id != movieDetails.id
                }
                if (filterList.isEmpty()) viewBinding.constSeries.visibility = View.GONE
                viewBinding.recyclerSeries.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                viewBinding.recyclerSeries.adapter = GenericAdapter<Series>(
                    R.layout.row_list_series,
                    object : GenericAdapter.AdapterCallbacks<Series> {
                        override fun onItemClicked(item: Series) {
                            // Opens details for the tapped entry by its id.
                            fragmentListener?.navigateToMovieDetailsFragment(item.id)
                        }

                    }).apply { addItems(filterList) }
            } else {
                viewBinding.constSeries.visibility = View.GONE
            }
        }
    }

    /**
     * Joins the non-empty subtitle names with ", ". Example: English, null, French gives "English,
     * French". If every name is null or empty, the text becomes empty rather than "Not available".
     */
    private fun setSubtitles(movieDetails: MovieDetails) {
        if (movieDetails.subtitles.isNotEmpty()) {
            var subtitleNames = ""
            movieDetails.subtitles.forEach { subtitle ->
                subtitle.name?.let {
                    if (!TextUtils.isEmpty(it)) {
                        subtitleNames += ("$it, ")
                    }
                }
            }
            if (subtitleNames.isNotEmpty()) {
                // Removes the trailing ", ". This runs only when something was appended, so the
                // length is at least 2.
                subtitleNames = subtitleNames.substring(0, subtitleNames.length - 2)
            }
            viewBinding.textSubtitles.text = subtitleNames
        } else {
            viewBinding.textSubtitles.text = "Not available"
        }
    }

    /**
     * Audio languages follow the same joining rules as subtitles, using each entry's language
     * field.
     */
    private fun setAudioLanguages(movieDetails: MovieDetails) {
        if (movieDetails.audioLanguages.isNotEmpty()) {
            var languages = ""
            movieDetails.audioLanguages.forEach { language ->
                language.language?.let {
                    if (!TextUtils.isEmpty(it)) {
                        languages += ("$it, ")
                    }
                }
            }
            if (languages.isNotEmpty()) {
                languages = languages.substring(0, languages.length - 2)
            }
            viewBinding.textLanguages.text = languages
        } else {
            viewBinding.textLanguages.text = "Not available"
        }
    }

    /**
     * Genres follow the same joining rules, so a list made only of empty names shows a blank
     * field.
     */
    private fun setMovieGenres(movieDetails: MovieDetails) {
        if (movieDetails.genres.isNotEmpty()) {
            var genres = ""
            movieDetails.genres.forEach { genre ->
                genre.name?.let {
                    if (!TextUtils.isEmpty(it)) {
                        genres += ("$it, ")
                    }
                }
            }
            if (genres.isNotEmpty()) {
                genres = genres.substring(0, genres.length - 2)
            }
            viewBinding.textGenres.text = genres
        } else {
            viewBinding.textGenres.text = "Not available"
        }
    }

    /**
     * Actor names are joined the same way into the starring field.
     */
    private fun setMovieActors(movieDetails: MovieDetails) {
        if (movieDetails.actors.isNotEmpty()) {
            var actors = ""
            movieDetails.actors.forEach { actor ->
                actor.name?.let {
                    if (!TextUtils.isEmpty(it)) {
                        actors += ("$it, ")
                    }
                }
            }
            if (actors.isNotEmpty()) {
                actors = actors.substring(0, actors.length - 2)
            }
            viewBinding.textStarring.text = actors
        } else {
            viewBinding.textStarring.text = "Not available"
        }
    }

    /**
     * Director names are joined the same way; this setter runs first among the list setters.
     */
    private fun setMovieDirectors(movieDetails: MovieDetails) {
        if (movieDetails.directors.isNotEmpty()) {
            var directors = ""
            movieDetails.directors.forEach { director ->
                director.name?.let {
                    if (!TextUtils.isEmpty(it)) {
                        directors += ("$it, ")
                    }
                }
            }
            if (directors.isNotEmpty()) {
                directors = directors.substring(0, directors.length - 2)
            }
            viewBinding.textDirectors.text = directors
        } else {
            viewBinding.textDirectors.text = "Not available"
        }
    }

    /**
     * Raises the stored count by one, shows the new value and sends an update request for this id
     * and type. The count is not reverted if the request later fails. On an exception the stack
     * trace is printed and "0" is shown.
     */
    private fun increaseViewCountByOne() {
        try {
            movieDetails?.let {
                it.totalViews = it.totalViews + 1
                viewBinding.textViews.setTextOrEmpty(it.totalViews.toString())
                viewModel.requestUpdateViewsCount(it.id, it.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewBinding.textViews.setTextOrEmpty("0")
        }
    }

    /**
     * Every request type except view-count updates uses the base progress behaviour.
     */
    override fun setDataRequestProgressIndicator(dataRequestType: Int, visible: Boolean) {
        when (dataRequestType) {
            // No progress indicator for this request type
            DataRequestType.UPDATE_VIEW_COUNT -> {

            }
            else -> super.setDataRequestProgressIndicator(dataRequestType, visible)
        }
    }

    /**
     * The containsKey check keeps movieId null when the id is absent, instead of taking getLong's
     * default of 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(ARG_MOVIE_ID)) {
                movieId = it.getLong(ARG_MOVIE_ID)
            }
        }
    }

    /**
     * Tracker changes have no effect here; the download button's state comes only from
     * setIfDownloadable.
     */
    override fun onDownloadsChanged() {

    }

    companion object {
        val TAG = "MovieDetailsFragment"
        val ARG_MOVIE_ID = "movId"

        /**
         * Stores the id under ARG_MOVIE_ID, where onCreate reads it back.
         */
        fun newInstance(movieId: Long): MovieDetailsFragment {
            val fragment = MovieDetailsFragment()

            val args = Bundle()
            args.putLong(ARG_MOVIE_ID, movieId)
            fragment.arguments = args

            return fragment
        }
    }
}
