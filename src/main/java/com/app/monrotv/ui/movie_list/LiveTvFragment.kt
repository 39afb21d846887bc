/*
 * Shows a vertical list of live TV entries for one genre and lets the user reorder it by title.
 * newInstance puts the genre id into the arguments and onCreate reads it back. onViewCreated
 * registers the observer, attaches the adapter and only then asks MovieListViewModel for the
 * genre's entries. Each answer from onCategoryMoviesReceived is copied into a fresh list and
 * passed to setMoviesToviews, which fills the adapter or shows the empty text. The filter menu
 * item opens a dialog that sorts the adapter's items in place, and tapping a row hands its Movie
 * to fragmentListener for the details screen.
 */
package com.app.monrotv.ui.movie_list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentLiveTvBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.models.Movie
import com.app.monrotv.ui.dashboard.adapters.GenericAdapter
import com.app.monrotv.ui.home.base.HomeBaseFragment

class LiveTvFragment : HomeBaseFragment<MovieListViewModel, FragmentLiveTvBinding>() {

    companion object{
        val TAG = "LiveTvFragment"
        /**
         * Same key string as in MovieListFragment, but here the value is stored and read as a
         * String.
         */
        val ARG_GENRE_ID = "genIdd"

        /**
         * The genre id is stored under ARG_GENRE_ID and later read back for the request.
         */
        fun newInstance(genreId: String): LiveTvFragment {
            val fragment = LiveTvFragment()
            val b = Bundle()
            b.putString(ARG_GENRE_ID, genreId)
            fragment.arguments = b
            return fragment
        }
    }

    private var genreId: String? = null

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler = object : BaseFragment.ToolbarMenuHandler{
        override fun getMenuResource() = R.menu.menu_movie_list
        override fun hasMenu() = true
        override fun getToolbarTitle(): String = getString(R.string.Vid_list)
        override fun getToolbarId(): Int = R.id.toolbar
        override fun getToolbarTitleId(): Int = R.id.toolbarTitle
        override fun hasBackButton() = true
    }

    override fun getLayoutResource() = R.layout.fragment_live_tv

    override fun getViewModelClass() = MovieListViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        initViews()
        dispatchRequestMoviesList()
    }

    private fun dispatchRequestMoviesList() {
        // The !! needs onCreate to have found a genre id in the arguments, so the fragment has to
        // come from newInstance; with no id this throws NullPointerException.
        viewModel.requestLiveTvGenreViewAll(genreId!!)
    }

    /**
     * Created with the fragment rather than the view, so the adapter and its rows outlive a view
     * recreation; that is why setMoviesToviews clears it before adding.
     */
    private val adapter = GenericAdapter(R.layout.row_list_live_tv_genre_dashboard, object : GenericAdapter.AdapterCallbacks<Movie>{
        override fun onItemClicked(item: Movie) {
            fragmentListener?.navigateToMediaDetailsFragment(item)
        }
    })

    private fun initViews(){
        viewBinding.recycler.layoutManager = LinearLayoutManager(context)
        viewBinding.recycler.adapter = adapter
    }

    private fun observeLiveData() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is registered
        // again on each onViewCreated.
        viewModel.onCategoryMoviesReceived.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.let {
                // Every entry is copied unchanged, so refList ends with the same movies in the
                // same order as the received list.
                var filteredList = ArrayList<Movie>()
                val refList = ArrayList<Movie>(it)
                for(movie in refList){
                    filteredList.add(movie)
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
            // On an empty answer the adapter is left as it was; only the empty text becomes
            // visible.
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
        this@LiveTvFragment.context?.let {
            val options = arrayOf("A to Z", "Z to A")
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
                        }
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments or without the key, genreId stays null.
        this@LiveTvFragment.arguments?.let {b ->
            if(b.containsKey(ARG_GENRE_ID)){
                genreId = b.getString(ARG_GENRE_ID)
            }
        }
    }

}
