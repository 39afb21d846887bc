/*
 * Shows one TV show's details, its seasons and the episodes of the chosen season, given a show id
 * passed in the fragment arguments. Once the view exists, the fragment starts observing the view
 * model and asks for both storage permissions; only when both are granted does it wire the season
 * picker and request the details. The observer stores the details, fills the text views and
 * selects the first season, which builds the episode list. Clicking play on an episode raises the
 * season's view count and opens either the web player with one URL or the video player with a
 * queue of ready URLs.
 */
package com.app.monrotv.ui.tv_show_details

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentTvShowDetailsBinding
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.models.Director
import com.app.monrotv.domain.models.Episode
import com.app.monrotv.domain.models.Genre
import com.app.monrotv.domain.models.Language
import com.app.monrotv.domain.models.Season
import com.app.monrotv.domain.models.TvShowDetails
import com.app.monrotv.setImageUrlWithLoadingBroad
import com.app.monrotv.setShowMessageDialog
import com.app.monrotv.setTextOrEmpty
import com.app.monrotv.ui.home.base.HomeBaseFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.CoroutineScope

class TvShowDetailsFragment :
    HomeBaseFragment<TvShowDetailsViewModel, FragmentTvShowDetailsBinding>() {

    /**
     * Read from the arguments in onCreate; stays null if the key is missing, and then no details
     * request is made.
     */
    private var showId: Long? = null
    /**
     * Set by the details observer before any season is selected; the season dialog and
     * selectSeasonAtPosition do nothing useful while it is null.
     */
    private var tvShowDetails: TvShowDetails? = null
    /**
     * Built once from the seasons in their list order and then reused, so position i in the picker
     * maps to seasons[i].
     */
    private var seasonTitles: ArrayList<String>? = null
    /**
     * The season whose episodes and view count are on screen; play and view-count updates act on
     * it.
     */
    private var selectedSeason: Season? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_tv_show_details
    }

    override fun getViewModelClass(): Class<TvShowDetailsViewModel> {
        return TvShowDetailsViewModel::class.java
    }

    companion object {
        val TAG = "TvShowDetailsFragment"
        val ARG_SHOW_ID = "tvId"

        /**
         * Stores the id under ARG_SHOW_ID, the same key onCreate reads back.
         */
        fun newInstance(showId: Long): TvShowDetailsFragment {
            val fragment = TvShowDetailsFragment()
            val args = Bundle()
            args.putLong(ARG_SHOW_ID, showId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The toolbar has no menu, shows the video_detail title and has a back button.
     */
    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler {
        return object : BaseFragment.ToolbarMenuHandler {
            override fun hasMenu(): Boolean {
                return false
            }

            override fun getMenuResource(): Int {
                return 0
            }

            override fun getToolbarId(): Int {
                return R.id.toolbar
            }

            override fun getToolbarTitle(): String {
                return getString(R.string.video_detail)
            }

            override fun getToolbarTitleId(): Int {
                return R.id.toolbarTitle
            }

            override fun hasBackButton(): Boolean {
                return true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey(ARG_SHOW_ID)) {
                showId = arguments.getLong(ARG_SHOW_ID)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the permission check, so the details response is
        // observed whenever the request it triggers completes.
        observeLiveData()
        requestNeededPermissions()
    }

    private fun requestNeededPermissions() {
        val currentActivity = activity
        if (currentActivity != null) {
            Dexter.withContext(currentActivity)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(object : MultiplePermissionsListener {
                    // A null report is ignored, leaving the screen empty with no request sent.
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report != null) {
                            if (report.areAllPermissionsGranted()) {
                                // Details are requested only after both storage permissions are
                                // granted.
                                initViews()
                                showId?.let { viewModel.requestTvShowDetails(it) }
                            } else {
                                context?.let {
                                    AlertDialog.Builder(it)
                                        .setMessage(getString(R.string.warn_download_permissions_denied))
                                        .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                                            dialog.dismiss()
                                            // Choosing yes runs the whole check again, so the user
                                            // can loop through this dialog until they grant or
                                            // leave.
                                            requestNeededPermissions()
                                        }
                                        .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                                            dialog.dismiss()
                                            // Choosing no leaves the screen through the activity's
                                            // back handling.
                                            currentActivity.onBackPressed()
                                        }
                                        .create()
                                        .show()
                                }
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        context?.let {
                            AlertDialog.Builder(it)
                                .setMessage(getString(R.string.rationale_download_permissions))
                                .setNeutralButton(getString(R.string.ok)) { dialog, _ ->
                                    dialog.dismiss()
                                    // The request only goes on after the rationale dialog is
                                    // dismissed with OK; it does not go on if the token is null.
                                    token?.continuePermissionRequest()
                                }
                                .create()
                                .show()
                        }
                    }
                })
                .check()
        }
    }

    private fun initViews() {
        viewBinding.textSelectedSeasonTitle
            .setOnClickListener {
                // Tapping the selected-season title opens the picker.
                showSelectSeasonDialog()
            }
    }

    private fun showSelectSeasonDialog() {
        val safeTvShowDetails = tvShowDetails
        if (safeTvShowDetails != null) {
            // Reuses the cached titles, or builds them from the seasons and caches them; a show
            // with null seasons gives an empty list.
            val safeSeasonTitles = seasonTitles ?: run {
                val seasonTitles = ArrayList<String>()
                safeTvShowDetails.seasons?.forEach { season ->
                    seasonTitles.add("Season ${season.seasonNo}")
                }
                this.seasonTitles = seasonTitles
                this.seasonTitles
            }

            context?.let { context ->
                AlertDialog.Builder(context)
                    .setTitle("Select Season")
                    .setItems(safeSeasonTitles!!.toTypedArray()) { dialog, which ->
                        selectSeasonAtPosition(which)
                        // The tapped position is passed unchanged as the season index, which
                        // relies on titles and seasons sharing order.
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    private fun observeLiveData() {
        viewModel.onGetTvShowDetailsSucceed
            .observe(viewLifecycleOwner) {
                // Views are filled only when contentIfNotHandled gives non-null data.
                val dataFetched = it.contentIfNotHandled
                if (dataFetched != null) {
                    setTvShowDetailsToViews(dataFetched)
                }
            }
    }

    private fun setTvShowDetailsToViews(details: TvShowDetails) {
        val safeBinding = viewBinding
        // Stored first because selectSeasonAtPosition, called at the end, reads this field.
        this.tvShowDetails = details
        safeBinding.image.setImageUrlWithLoadingBroad(details.posterPath)
        details.maturityRating?.let {
            // An empty rating string is set as is, without the "Age : " prefix; a null rating
            // leaves the view untouched.
            if (TextUtils.isEmpty(it)) {
                safeBinding.textAge.setTextOrEmpty(it)
            } else {
                safeBinding.textAge.setTextOrEmpty(
                    "Age : $it"
                )
            }
        }
        safeBinding.textTitle.setTextOrEmpty(details.title)
        details.rating?.let {
            // An empty TMDB rating hides the view; a null one leaves it as laid out.
            if (TextUtils.isEmpty(it)) {
                safeBinding.textTmdbRating.visibility = View.GONE
            } else {
                safeBinding.textTmdbRating.setTextOrEmpty(
                    "TMDB Rating $it"
                )
            }
        }
        // An empty description shows a fixed placeholder instead of blank text.
        if (details.description.isEmpty()) {
            safeBinding.textDescription.text = "No description available!"
        } else {
            safeBinding.textDescription.setTextOrEmpty(
                details.description
            )
        }
        setMovieDirectors(details)
        setMovieActors(details)
        setMovieGenres(details)
        setSubtitles(details)
        setAudioLanguages(details)
        // Always starts on the first season; with no seasons the episodes section is hidden
        // instead.
        selectSeasonAtPosition(0)
    }

    private fun selectSeasonAtPosition(index: Int) {
        // Builds the titles the same way showSelectSeasonDialog does if the dialog has not been
        // opened yet, so the two stay index-aligned.
        if (tvShowDetails != null && seasonTitles == null) {
            seasonTitles = ArrayList<String>().apply {
                tvShowDetails?.seasons?.forEach { season ->
                    add("Season ${season.seasonNo}")
                }
            }
        }
        tvShowDetails?.seasons?.let {
            if (it.isNotEmpty()) {
                // For example, seasons numbered 1 and 2 give titles "Season 1" and "Season 2";
                // index 1 selects seasons[1] and shows "Season 2".
                selectedSeason = it[index]
                viewBinding.textSelectedSeasonTitle.text = seasonTitles?.get(
                    index
                )
                // Rebuilds the episode list and view count for the newly chosen season.
                invalidateEpisodesList()
                invalidateViewCounts()
            } else {
                viewBinding.run {
                    // An empty season list hides the whole episodes section rather than showing
                    // the empty text.
                    constEpisodes.visibility = View.GONE
                }
            }
        } ?: run { viewBinding.constEpisodes.visibility = View.GONE }
    }

    /**
     * Shows the selected season's views as plain text; does nothing when no season is selected.
     */
    private fun invalidateViewCounts() {
        selectedSeason?.let {
            viewBinding.textViews.setTextOrEmpty(it.views.toString())
        }
    }

    private fun invalidateEpisodesList() {
        selectedSeason?.let { season ->
            season.episodes?.let { episodes ->
                if (episodes.isNotEmpty()) {
                    // A new layout manager and adapter are created on every season selection. They
                    // replace whatever the list showed before, and the list is shown again after an
                    // empty season.
                    showEmptyEpisodesView(false)
                    val episodesLayoutManager = LinearLayoutManager(context)
                    val episodesAdapter = EpisodesAdapter(object :
                        EpisodesAdapter.AdapterCallbacks {
                        override fun onPlayClicked(episode: Episode) {
                            // The count is raised before playback starts, so it goes up on every
                            // play click whether or not the link turns out to be playable.
                            increaseViewCountByOne()
                            onPlayEpisode(episode)
                        }

                        override fun onDownloadClicked(episode: Episode) {
                        }

                        override val coroutineScope: CoroutineScope get() {
                            // The adapter's coroutines run in the view model's uiScope.
                            return viewModel.uiScope
                        }

                        override val activity: AppCompatActivity get() {
                            // Needs the fragment to be attached; the cast assumes the host is an
                            // AppCompatActivity.
                            return requireActivity() as AppCompatActivity
                        }
                    })
                    // The adapter gets its own copy of the episodes list.
                    episodesAdapter.setList(ArrayList(episodes))
                    viewBinding.apply {
                        recyclerEpisodes.layoutManager = episodesLayoutManager
                        recyclerEpisodes.adapter = episodesAdapter
                    }
                } else {
                    showEmptyEpisodesView(true)
                }
            } ?: showEmptyEpisodesView(true)
        } ?: run {
            // Reached only when no season is selected; the user is prompted and the empty view
            // shown.
            setShowMessageDialog("Please select a season.")
            showEmptyEpisodesView(true)
        }
    }

    private fun onPlayEpisode(item: Episode) {
        // Without both a ready and a Cloudflare URL, play the first valid link in the web player
        if (item.videoLink != null &&
            (TextUtils.isEmpty(
                item.videoLink.readyUrl
            ) || TextUtils.isEmpty(item.videoLink.cloudflareUrl))
        ) {
            // Takes the first valid URL in this order: ready, iframe, 360, 480, 720, 1080. For
            // example, an empty ready URL, an invalid iframe URL and a valid 360 URL give the 360
            // URL.
            var videoUrl = if (URLUtil.isValidUrl(item.videoLink.readyUrl)) {
                item.videoLink.readyUrl
            } else if (URLUtil.isValidUrl(item.videoLink.iframeurl)) {
                item.videoLink.iframeurl
            } else if (URLUtil.isValidUrl(item.videoLink.url360)) {
                item.videoLink.url360
            } else if (URLUtil.isValidUrl(item.videoLink.url480)) {
                item.videoLink.url480
            } else if (URLUtil.isValidUrl(item.videoLink.url720)) {
                item.videoLink.url720
            } else if (URLUtil.isValidUrl(item.videoLink.url1080)) {
                item.videoLink.url1080
            } else {
                null
            }
            // Covers the case where no URL was valid and videoUrl is null.
            if (URLUtil.isValidUrl(videoUrl)) {
                val activityListener = fragmentListener
                if (activityListener != null) {
                    // Reaching here means videoUrl passed isValidUrl, so it is non-null.
                    activityListener.navigateToWebVideoPlayActivity(videoUrl!!)
                } else {
                    // Without a host listener nothing can be opened, so the same message is shown
                    // as for a bad link.
                    showMessageDialog("Unplayable video link!!")
                }
            } else {
                showMessageDialog("Unplayable video link!!")
            }
        } else {
            // Here either videoLink is null or both its ready and Cloudflare URLs are non-empty.
            val videoLink = item.videoLink
            if (videoLink != null) {
                // Queue this episode and every following one of the season
                val playableEpisodes = ArrayList<String>()
                // Turns on at the clicked episode and stays on, so earlier episodes are skipped
                // and later ones without a ready URL are left out.
                var canAddToList = false
                selectedSeason?.let { selectedSeason ->
                    selectedSeason.episodes?.let { episodes ->
                        for (e in episodes) {
                            if (e.id == item.id) {
                                // For example, episodes e1, e2, e3 with e2 clicked queue e2's and
                                // e3's ready URLs and skip e1.
                                canAddToList = true
                            }
                            if (canAddToList) {
                                e.videoLink?.readyUrl?.let { playableEpisodes.add(it) }
                            }
                        }
                    }
                }
                val episodeUrl = videoLink.readyUrl
                // The clicked episode's ready URL is non-empty here and is queued first, so
                // startIndex normally comes out as 0.
                val startIndex = playableEpisodes.indexOf(episodeUrl)
                // Only the clicked episode's ready URL is checked; the queued URLs of later
                // episodes are passed on without checking.
                if (URLUtil.isValidUrl(videoLink.readyUrl)) {
                    val activityListener = fragmentListener
                    if (activityListener != null) {
                        activityListener.navigateToVideoPlayActivity(
                            playableEpisodes.toTypedArray(),
                            startIndex
                        )
                    } else {
                        showMessageDialog("Unplayable video link!!")
                    }
                } else {
                    showMessageDialog("Unplayable video link!!")
                }
            } else {
                // An episode with no video link cannot be played at all.
                showMessageDialog("Unplayable video link!!")
            }
        }
    }

    private fun setSubtitles(details: TvShowDetails) {
        if (details.subtitles.isNotEmpty()) {
            // Joins the non-empty names with ", " after each one. For example, "English", "" and
            // "French" give "English, French, ".
            val names = details.subtitles.fold(
                initial = "",
                operation = { acc: String, d: Genre ->
                    val accumulator = StringBuilder(acc)
                    if (!TextUtils.isEmpty(d.name)) {
                        accumulator.append(d.name).append(", ")
                    }
                    accumulator.toString()
                })
            // Names that are all empty fold to "", which is shown as blank text, not "Not
            // available".
            val safeString = if (TextUtils.isEmpty(names)) {
                ""
            } else {
                if (names.isNotEmpty())
                    // Drops the trailing ", " left by the last name, so "English, French, "
                    // becomes "English, French".
                    names.substring(0, names.length - 2)
                else ""
            }
            viewBinding.textSubtitles.text = safeString
        } else {
            // "Not available" is shown only when the list itself is empty.
            viewBinding.textSubtitles.text = "Not available"
        }
    }

    private fun setAudioLanguages(details: TvShowDetails) {
        if (details.audioLanguages.isNotEmpty()) {
            // Same join as for subtitles, using each entry's language field; for example, "Hindi"
            // and "Tamil" give "Hindi, Tamil" after the trailing separator is dropped.
            val names = details.audioLanguages.fold(
                initial = "",
                operation = { acc: String, d: Language ->
                    val accumulator = StringBuilder(acc)
                    if (!TextUtils.isEmpty(d.language)) {
                        accumulator.append(d.language).append(", ")
                    }
                    accumulator.toString()
                })
            val safeString = if (TextUtils.isEmpty(names)) {
                ""
            } else {
                if (names.isNotEmpty())
                    // Removes the two-character ", " appended after the last language.
                    names.substring(0, names.length - 2)
                else ""
            }
            viewBinding.textLanguages.text = safeString
        } else {
            // An empty language list shows "Not available"; a list whose languages are all empty
            // shows blank text.
            viewBinding.textLanguages.text = "Not available"
        }
    }

    private fun setMovieGenres(details: TvShowDetails) {
        if (details.genres.isNotEmpty()) {
            // Genres are joined the same way; for example, "Drama", "" and "Crime" give "Drama,
            // Crime".
            val names = details.genres.fold(
                initial = "",
                operation = { acc: String, d: Genre ->
                    val builder = StringBuilder(acc)
                    if (!TextUtils.isEmpty(d.name)) {
                        builder.append(d.name).append(", ")
                    }
                    builder.toString()
                })
            val safeString = if (TextUtils.isEmpty(names)) {
                ""
            } else {
                if (names.isNotEmpty())
                    // Removes the trailing ", " added after the last genre.
                    names.substring(0, names.length - 2)
                else ""
            }
            viewBinding.textGenres.text = safeString
        } else {
            // Only an empty genre list gives "Not available".
            viewBinding.textGenres.text = "Not available"
        }
    }

    private fun setMovieActors(details: TvShowDetails) {
        if (details.actors.isNotEmpty()) {
            // Actors are joined by name with the same rule; for example, "A" and "B" give "A, B".
            val starring = details.actors.fold(
                initial = "",
                operation = { acc: String, d: Director ->
                    val builder = StringBuilder(acc)
                    if (!TextUtils.isEmpty(d.name)) {
                        builder.append(d.name).append(", ")
                    }
                    builder.toString()
                })
            val safeString = if (TextUtils.isEmpty(starring)) {
                ""
            } else {
                if (starring.isNotEmpty())
                    // Removes the trailing ", " after the last actor.
                    starring.substring(0, starring.length - 2)
                else ""
            }
            viewBinding.textStarring.text = safeString
        } else {
            viewBinding.textStarring.text = "Not available"
        }
    }

    private fun setMovieDirectors(details: TvShowDetails) {
        if (details.directors.isNotEmpty()) {
            // Directors are joined by name the same way, skipping any with an empty name.
            val directors = details.directors.fold(
                initial = "",
                operation = { acc: String, d: Director ->
                    val builder = StringBuilder(acc)
                    if (!TextUtils.isEmpty(d.name)) {
                        builder.append(d.name).append(", ")
                    }
                    builder.toString()
                })
            val safeString = if (TextUtils.isEmpty(directors)) {
                ""
            } else {
                if (directors.isNotEmpty())
                    // Removes the trailing ", " after the last director.
                    directors.substring(0, directors.length - 2)
                else ""
            }
            viewBinding.textDirectors.text = safeString
        } else {
            viewBinding.textDirectors.text = "Not available"
        }
    }

    private fun increaseViewCountByOne() {
        try {
            selectedSeason?.let { season ->
                season.views += 1
                invalidateViewCounts()
                viewModel.requestUpdateViewsCount(season.id, season.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If any step throws, the shown count falls back to "0", while the local increment may
            // already have happened.
            viewBinding.textViews.setTextOrEmpty("0")
        }
    }

    /**
     * Exactly one of the episode list and the empty text is visible after each call.
     */
    private fun showEmptyEpisodesView(isShowing: Boolean) {
        if (isShowing) {
            viewBinding.recyclerEpisodes.visibility = View.GONE
            viewBinding.textEmpty.visibility = View.VISIBLE
        } else {
            viewBinding.recyclerEpisodes.visibility = View.VISIBLE
            viewBinding.textEmpty.visibility = View.GONE
        }
    }

    override fun setDataRequestProgressIndicator(dataRequestType: Int, visible: Boolean) {
        // The view-count request runs without a progress indicator
        when (dataRequestType) {
            // Any other request type goes to the base class's indicator handling.
            DataRequestType.UPDATE_VIEW_COUNT -> return
            else -> super.setDataRequestProgressIndicator(dataRequestType, visible)
        }
    }
}
