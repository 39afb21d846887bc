/*
 * Shows a list of movies either for one genre, identified by a Long id, or for a type string, and
 * lets the user sort it by title or rating. The two newInstance overloads each store one of these
 * in the arguments. onCreate reads whichever keys are present, and dispatchRequestMoviesList asks
 * MovieListViewModel once for each value it finds. Answers from onCategoryMoviesReceived are
 * thinned so that a movie whose series id is already listed is dropped, then handed to the adapter
 * by setMoviesToviews. Sorting reorders the adapter's items in place, and tapping a row opens the
 * media details screen through fragmentListener.
 */
package com.app.monrotv.ui.movie_list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentMovieListBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.models.Movie
import com.app.monrotv.ui.dashboard.adapters.GenericAdapter
import com.app.monrotv.ui.home.base.HomeBaseFragment

class MovieListFragment : HomeBaseFragment<MovieListViewModel, FragmentMovieListBinding>() {

    companion object{
        val TAG = "MovieListFragment"
        /**
         * Same key string as in LiveTvFragment, but here the genre id is stored and read as a
         * Long.
         */
        val ARG_GENRE_ID = "genIdd"
        val ARG_GENRE_TITLE = "genTi"
        val ARG_TYPE = "Type50"

        /**
         * Sets only the genre keys, so dispatchRequestMoviesList makes only the Long request.
         */
        fun newInstance(genreId: Long, genreTitle: String): MovieListFragment {
            val fragment = MovieListFragment()
            val b = Bundle()
            b.putLong(ARG_GENRE_ID, genreId)
            b.putString(ARG_GENRE_TITLE, genreTitle)
            fragment.arguments = b
            return fragment
        }

        /**
         * Sets only ARG_TYPE, so the String overload of requestMovies is the one called.
         */
        fun newInstance(type: String): MovieListFragment {
            val fragment = MovieListFragment()
            val b = Bundle()
            b.putString(ARG_TYPE, type)
            fragment.arguments = b
            return fragment
        }
    }

    private var genreId: Long? = null
    private var genreTitle: String? = null
    private var type: String? = null

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler = object : BaseFragment.ToolbarMenuHandler{
        override fun getMenuResource() = R.menu.menu_movie_list
        override fun hasMenu() = true
        override fun getToolbarTitle(): String = getString(R.string.Vid_list)
        override fun getToolbarId(): Int = R.id.toolbar
        override fun getToolbarTitleId(): Int = R.id.toolbarTitle
        override fun hasBackButton() = true
    }

    override fun getLayoutResource() = R.layout.fragment_movie_list

    override fun getViewModelClass() = MovieListViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        initViews()
        dispatchRequestMoviesList()
    }

    private fun dispatchRequestMoviesList() {
        // The two lets run independently: arguments holding both keys issue two requests, and
        // arguments with neither issue none.
        genreId?.let { viewModel.requestMovies(it) }
        type?.let { viewModel.requestMovies(it) }
    }

    /**
     * Lives with the fragment rather than the view, so its rows survive a view recreation;
     * setMoviesToviews clears it before refilling.
     */
    private val adapter = GenericAdapter(R.layout.row_list_search, object : GenericAdapter.AdapterCallbacks<Movie>{
        override fun onItemClicked(item: Movie) {
            fragmentListener?.navigateToMediaDetailsFragment(item)
        }
    })

    private fun initViews(){
        viewBinding.recycler.layoutManager = LinearLayoutManager(context)
        viewBinding.recycler.adapter = adapter
    }

    private fun observeLiveData() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and registered
        // again on each onViewCreated.
        viewModel.onCategoryMoviesReceived.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.let {
                var filteredList = ArrayList<Movie>()
                val refList = ArrayList<Movie>(it)
                for(movie in refList){
                    // Movies keep only the first entry per series id
                    if(movie.mediaType == Movie.TYPE_MOVIE){
                        // The check scans every item already kept, whatever its type. Example: A
                        // (movie, series 5), B (other type, series 5), C (movie, series 5) in that
                        // order keeps A and B and drops C; had B come first, A would be dropped as
                        // well.
                        val existList = filteredList.filter {id -> id.seriesId == movie.seriesId }
                        if(existList.isEmpty() ){
                            filteredList.add(movie)
                        }
                    } else{
                        // Items that are not TYPE_MOVIE are kept even when their series id is
                        // already in the list.
                        filteredList.add(movie)
                    }
                }
                refList.clear()
                refList.addAll(filteredList)
                setMoviesToviews(refList)
            }
        })
    }

    private fun setMoviesToviews(list: List<Movie>){
        if(list.isNotEmpty()){
            // The list is requested again when the view is recreated: the answer replaces it.
            adapter.clear()
            adapter.addItems(list)
            viewBinding.textEmpty.visibility = View.GONE
        } else{
            // On an empty answer the adapter keeps its current rows; only the empty text is shown.
            viewBinding.textEmpty.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = if(item.itemId == R.id.action_filter){
        showFilterOptionsDialog()
        true
    } else{
        super.onOptionsItemSelected(item)
    }

    private fun showFilterOptionsDialog() {
        this@MovieListFragment.context?.let {
            val options = arrayOf("A to Z", "Z to A", "Rating")
            AlertDialog.Builder(it)
                    .setTitle("Sort By")
                    .setItems(options) { dialog, which ->
                        when(which){
                            0 -> {
                                val list = adapter.items
                                // Sorting happens only with two or more items, and it reorders
                                // adapter.items itself; the rows are redrawn and scrolled to the
                                // top either way.
                                if (list.size > 1)
                                    // A to Z, ignoring case.
                                    list.sortWith(Comparator { o1, o2 -> compareValues(o1.title.toLowerCase(), o2.title.toLowerCase())})

                                adapter.notifyDataSetChanged()
                                viewBinding.recycler.smoothScrollToPosition(0)
                            }
                            1 -> {
                                val list = adapter.items
                                if (list.size > 1)
                                    // Same comparison with the arguments swapped, which gives Z to
                                    // A.
                                    list.sortWith(Comparator { o1, o2 -> compareValues(o2.title.toLowerCase(), o1.title.toLowerCase())})

                                adapter.notifyDataSetChanged()
                                viewBinding.recycler.smoothScrollToPosition(0)
                            }
                            2 -> {
                                // The try covers converting each rating to Float. If that throws,
                                // the rows are neither refreshed nor scrolled, and the exception
                                // message, or a fallback text when it has none, is shown in a
                                // dialog.
                                try {
                                    val list = adapter.items
                                    if (list.size > 1)
                                        // The highest rating comes first.
                                        list.sortWith(Comparator { o1, o2 -> compareValues(o2.rating.toFloat(), o1.rating.toFloat())})

                                    adapter.notifyDataSetChanged()
                                    viewBinding.recycler.smoothScrollToPosition(0)
                                } catch (e: Exception){
                                    e.printStackTrace()
                                    showMessageDialog(e.message?:"Unable to parse rating!")
                                }
                            }
                        }
                        // Runs for any choice, including after a failed rating sort.
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is read only if it is present, so absent ones leave their fields null. The
        // containsKey check matters most for getLong, which would return 0 for a missing key
        // instead of null.
        this@MovieListFragment.arguments?.let {b ->
            if(b.containsKey(ARG_GENRE_ID)){
                genreId = b.getLong(ARG_GENRE_ID)
            }
            if(b.containsKey(ARG_GENRE_TITLE)){
                genreTitle = b.getString(ARG_GENRE_TITLE)
            }
            if(b.containsKey(ARG_TYPE)){
                type = b.getString(ARG_TYPE)
            }
        }
    }

}
