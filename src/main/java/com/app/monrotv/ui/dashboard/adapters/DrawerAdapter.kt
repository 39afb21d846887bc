/*
 * Feeds a navigation drawer list: one header row built from the stored user, then one row per
 * drawer item. Positions are shifted by one for the header. Clicks go to the
 * DrawerAdapterCallbacks given at construction: the header's to onHeaderClicked, and each item's
 * to onDrawerItemClicked with that item.
 */
package com.app.monrotv.ui.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.databinding.RowListDrawerHeaderBinding
import com.app.monrotv.databinding.RowListDrawerItemBinding
import com.app.monrotv.setTextOrEmpty
import com.bumptech.glide.Glide

/**
 * Row 0 is the header with the stored user's name and photo; the drawer items follow it.
 */
class DrawerAdapter(
    private val drawerItems: List<DrawerItem>,
    private val callbacks: DrawerAdapterCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * id identifies the entry to the callback, while title and icon are resource ids for the row.
     */
    class DrawerItem(val id: Int, @StringRes val title: Int, @DrawableRes val icon: Int) {
        /**
         * List order is display order, and the ids follow a different order; for example, profile
         * (34) comes after live TV (41).
         */
        companion object {
            /**
             * The ids are the ones DashboardFragment acts on.
             */
            val itemsList: List<DrawerItem> = listOf(
                DrawerItem(33, R.string.home, R.drawable.ic_drawer_item),
                DrawerItem(38, R.string.movies, R.drawable.ic_drawer_item),
                DrawerItem(39, R.string.tv_shows, R.drawable.ic_drawer_item),
                DrawerItem(40, R.string.latest, R.drawable.ic_drawer_item),
                DrawerItem(41, R.string.live_tv, R.drawable.ic_drawer_item),
                DrawerItem(34, R.string.profile, R.drawable.ic_drawer_item),
                DrawerItem(35, R.string.change_password, R.drawable.ic_drawer_item),
                DrawerItem(36, R.string.downloads, R.drawable.ic_drawer_item),
                DrawerItem(37, R.string.settings, R.drawable.ic_drawer_item)
            )
        }
    }

    interface DrawerAdapterCallbacks {
        fun onHeaderClicked()
        fun onDrawerItemClicked(drawerItem: DrawerItem)
    }

    /**
     * Rebinds the header from the stored user.
     */
    fun invalidateUserInfo() {
        // Position 0 is always the header, so this re-runs HeaderHolder.bind, which reads the user
        // again.
        notifyItemChanged(0)
    }

    override fun getItemViewType(position: Int): Int =
        if (position == 0) TYPE_HEADER else TYPE_ITEM

    /**
     * One extra row for the header, so nine items give ten rows.
     */
    override fun getItemCount(): Int = drawerItems.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(DataBindingUtil.inflate(inflater, R.layout.row_list_drawer_header, parent, false))
        } else {
            ItemHolder(DataBindingUtil.inflate(inflater, R.layout.row_list_drawer_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position p maps to drawerItems[p - 1]: position 1 shows the first entry, home, and
        // position 9 the last, settings.
        if (holder is HeaderHolder) holder.bind() else (holder as ItemHolder).bind(drawerItems[position - 1])
    }

    inner class HeaderHolder(private val binding: RowListDrawerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once in init, since the header's click never depends on the bound data.
            binding.constRoot.setOnClickListener { callbacks.onHeaderClicked() }
        }

        fun bind() {
            val user = AppManager.getUser()
            binding.textName.setTextOrEmpty(user?.name)
            // When the stored URL is not valid, no load starts, so the image view keeps whatever
            // it showed before.
            if (URLUtil.isValidUrl(user?.imagePath)) {
                Glide.with(binding.imageUser.context).load(user?.imagePath).centerCrop().into(binding.imageUser)
            }
        }
    }

    inner class ItemHolder(private val binding: RowListDrawerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(drawerItem: DrawerItem) {
            binding.textTitle.setText(drawerItem.title)
            binding.imageIcon.setImageResource(drawerItem.icon)
            // Set on every bind because a recycled holder may now show a different item.
            binding.constRoot.setOnClickListener { callbacks.onDrawerItemClicked(drawerItem) }
        }
    }
}
