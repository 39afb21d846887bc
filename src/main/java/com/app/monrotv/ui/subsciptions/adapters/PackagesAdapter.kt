/*
 * A RecyclerView adapter that shows subscription package plans and reports a tap on a row to
 * `AdapterCallbacks` with the plan bound to that row. Items are appended with `setList` or `add`,
 * while `remove` and `clear` redraw the whole list. Each row shows a formatted price, a duration
 * label and a rounded background drawn in the plan's colour. The capsule's sizes are read from
 * `AppManager.context` when the adapter is built, so that context must already be set.
 */
package com.app.monrotv.ui.subsciptions.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.databinding.RowListPackageBinding
import com.app.monrotv.domain.models.PackagePlan
import com.app.monrotv.setTextOrEmpty

class PackagesAdapter(val callbacks: AdapterCallbacks) :
    RecyclerView.Adapter<PackagesAdapter.ItemHolder>() {
    private var list = ArrayList<PackagePlan>()
    /**
     * Appends to the current items instead of replacing them, so call `clear` first to replace the
     * list. Only the new range is announced: with 3 items already present and 2 added, this calls
     * `notifyItemRangeInserted(3, 2)`.
     */
    fun setList(sublist: ArrayList<PackagePlan>) {
        val sizeBefore = list.size
        list.addAll(sublist)
        notifyItemRangeInserted(sizeBefore, sublist.size)
    }

    /**
     * Drops the first plan equal to `item`, then redraws the whole list because the removed
     * position is not tracked.
     */
    fun remove(item: PackagePlan) {
        this.list.remove(item)
        notifyDataSetChanged()
    }

    fun add(info: PackagePlan) {
        this.list.add(info)
        notifyItemInserted(list.size - 1)
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_list_package,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }


    interface AdapterCallbacks {
        fun onItemClicked(item: PackagePlan)
    }


    /**
     * `Color.parseColor` throws `IllegalArgumentException` for a colour string it cannot parse. A
     * new drawable is built on every bind.
     */
    fun createPlanTitleCapsuleShape(hexColor: String): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = SHAPE_CAPSULE_CORNER_RADIUS
        shape.setSize(SHAPE_CAPSULE_WIDTH.toInt(), SHAPE_CAPSULE_HEIGHT.toInt())
        shape.setColor(Color.parseColor(hexColor))
        return shape
    }

    /**
     * These dimension values are in pixels. The width and height are truncated to `Int` when
     * passed to `setSize`.
     */
    private val SHAPE_CAPSULE_CORNER_RADIUS: Float =
        AppManager.context.resources.getDimension(R.dimen.capsule_package_radius)
    private val SHAPE_CAPSULE_WIDTH: Float =
        AppManager.context.resources.getDimension(R.dimen.capsule_package_title_width)
    private val SHAPE_CAPSULE_HEIGHT: Float =
        AppManager.context.resources.getDimension(R.dimen.capsule_package_height)

    inner class ItemHolder(private val binding: RowListPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Holds the bound plan so that the click listener, set once in `init`, always reports the
        // row's current plan after recycling.
        private var item: PackagePlan? = null

        init {
            binding.constRoot.setOnClickListener {
                item?.let { plan -> callbacks.onItemClicked(plan) }
            }
        }

        fun bind(item: PackagePlan) {
            this.item = item
            // Removes trailing zeros without scientific notation. For example, 9.90 becomes "9.9",
            // and 10.0 becomes `1E+1` after stripping, which `toPlainString` turns back into "10".
            val amount = item.amount.toBigDecimal().stripTrailingZeros().toPlainString()
            binding.textPrice.setTextOrEmpty("$" + amount)
            // Plural labels apply only to counts above 1. For example, a count of 3 with "month"
            // gives "$10/3 months" and "3 months". A count of 1, 0 or less falls to the singular
            // branch, giving "$10/1 month".
            if (item.intervalCount > 1) {
                binding.textPricePerDuration.setTextOrEmpty(
                    "$" + amount + "/" + item.intervalCount
                            + " " + item.interval + "s"
                )
                binding.textPackageTitleDuration.setTextOrEmpty(
                    "${item.intervalCount} ${item.interval}s"
                )
            } else {
                binding.textPricePerDuration.setTextOrEmpty(
                    "$" + amount + "/" + item.intervalCount
                            + " " + item.interval
                )
                binding.textPackageTitleDuration.setTextOrEmpty(
                    "${item.intervalCount} ${item.interval}"
                )
            }
            binding.constPackageTitle.background = createPlanTitleCapsuleShape(item.color)

            // Applies the binding changes right away so the row is measured with this plan's text.
            binding.executePendingBindings()
        }
    }
}
