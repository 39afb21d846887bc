/*
 * Shows a movie search screen. A query submitted in the toolbar search view goes to
 * SearchViewModel, which runs the request. The fragment observes the result event and fills the
 * list with it. Before display, results keep one TYPE_MOVIE entry per series id. Submitting a
 * result and closing the search view both reset the adapter and the empty-state text. Tapping a
 * row hides the keyboard and asks the fragment listener to open that movie's details.
 */
package com.app.monrotv.ui.search

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentSearchBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.models.Movie
import com.app.monrotv.ui.dashboard.adapters.GenericAdapter
import com.app.monrotv.ui.home.base.HomeBaseFragment

class SearchFragment : HomeBaseFragment<SearchViewModel, FragmentSearchBinding>() {

    /**
     * Created with the fragment rather than its view, so it outlives a recreated view; each result
     * clears it first.
     */
    private val adapter =
        GenericAdapter(R.layout.row_list_search, object : GenericAdapter.AdapterCallbacks<Movie> {
            override fun onItemClicked(item: Movie) {
                closeKeyboard()
                // fragmentListener is nullable; with no listener attached, a tap only closes the
                // keyboard.
                fragmentListener?.navigateToMediaDetailsFragment(item)
            }
        })

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        initViews()
    }

    private fun initViews() {
        viewBinding.recycler.layoutManager = LinearLayoutManager(context)
        viewBinding.recycler.adapter = adapter
    }

    private fun observeLiveData() {
        // Tied to viewLifecycleOwner, so the observer ends with the view; a null from
        // getContentIfNotHandled leaves the list as it is.
        viewModel.onSearchSucceed.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { list ->
                val uniqueMovies: MutableList<Movie> = ArrayList()
                // A copy, so clearing it below leaves the event's own list untouched.
                val movies = ArrayList(list)
                // Movies sharing a series id are shown only once
                for (movie in movies) {
                    // A TYPE_MOVIE item is dropped when any kept item, of any type, already has
                    // its seriesId; other types are always kept. For example, movies with series
                    // ids 5, 5, 7 keep the first 5 and the 7, in their original order.
                    if (movie.mediaType == Movie.TYPE_MOVIE) {
                        if (uniqueMovies.filter {
                                it.seriesId == movie.seriesId
                            }.isEmpty()) {
                            uniqueMovies.add(movie)
                        }
                    } else {
                        uniqueMovies.add(movie)
                    }
                }
                movies.clear()
                movies.addAll(uniqueMovies)
                setMoviesToviews(movies)
            }
        }
    }

    private fun setMoviesToviews(movies: List<Movie>) {
        // Each result replaces the previous one; an empty result shows only the empty text.
        adapter.clear()
        if (movies.size > 0) {
            adapter.addItems(movies)
            viewBinding.textEmpty.visibility = View.GONE
        } else {
            viewBinding.textEmpty.visibility = View.VISIBLE
        }
    }

    override fun showInputError(inputError: BaseFragment.InputError) {
        // Type 1 is the code SearchViewModel uses for an empty query; other error types are
        // ignored here.
        if (inputError.errorType == 1) {
            showToast(inputError.message)
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items already in the menu so the search item is not added twice.
        menu.clear()
        inflater.inflate(R.menu.menu_fragment_search, menu)
        val menuItem = menu.findItem(
            R.id.action_search
        )
        val searchView = menuItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is ignored; blank queries still reach the view model, which rejects
                // them.
                if (query != null) {
                    viewModel.searchTag = query
                    viewModel.search()
                }
                // Returning false lets the SearchView carry out its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        searchView.setOnCloseListener {
            adapter.clear()
            viewBinding.textEmpty.visibility = View.VISIBLE
            // false keeps the SearchView's default close behaviour of clearing the text and
            // collapsing.
            false
        }
        // Expand the search view after a short delay
        Handler().postDelayed({
            searchView.isIconified = false
            searchView.queryHint = "Search movies here"
        }, 500)
    }

    companion object {
        val TAG = "opiforgot"

        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_search
    }

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler {
        return object : BaseFragment.ToolbarMenuHandler {
            override fun getMenuResource(): Int {
                return R.menu.menu_fragment_search
            }

            override fun getToolbarTitle(): String {
                return getString(R.string.search)
            }

            override fun getToolbarId(): Int {
                return R.id.toolbar
            }

            override fun getToolbarTitleId(): Int {
                return R.id.toolbarTitle
            }

            override fun hasBackButton(): Boolean {
                return true
            }

            override fun hasMenu(): Boolean {
                return true
            }
        }
    }
}
