/*
 * Holds the adapter callbacks and list position an item carries; the position stays
 * RecyclerView.NO_POSITION until something assigns it.
 */
package com.app.monrotv.ui.dashboard.generic

import androidx.recyclerview.widget.RecyclerView

import com.app.monrotv.ui.dashboard.adapters.GenericAdapter

abstract class GenericMovieListItem {
    var adapterCallbacks: GenericAdapter.AdapterCallbacks<*>? = null
    var adapterPosition: Int = RecyclerView.NO_POSITION
}
