package com.app.monrotv.ui.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.BR
import com.app.monrotv.ui.dashboard.generic.GenericMovieListItem

/**
 * Binds each item to the row layout's item variable; the row's click binding calls the item's
 * adapterCallbacks, which are set here on every bind.
 */
class GenericAdapter<T : GenericMovieListItem>(
    @LayoutRes private val layoutRes: Int,
    private val adapterCallbacks: AdapterCallbacks<T>
) : RecyclerView.Adapter<GenericAdapter.ItemHolder>() {

    val items: MutableList<T> = ArrayList()

    /**
     * Appends to the items already held; call clear() first to replace them.
     */
    fun addItems(list: List<T>) {
        val sizeBefore = items.size
        items.addAll(list)
        notifyItemRangeInserted(sizeBefore, list.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        item.adapterCallbacks = adapterCallbacks
        item.adapterPosition = position
        holder.binding.setVariable(BR.item, item)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    class ItemHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface AdapterCallbacks<T> {
        fun onItemClicked(item: T)
    }
}
