/*
 * Shows downloaded videos in a RecyclerView, and data binding binds each row to its VideoDownload
 * as the item variable. Rows pass play and delete taps to the callbacks given at construction,
 * along with the video the row currently shows. Callers fill the list with setList and empty it
 * with clear, and both redraw the whole list.
 */
package com.app.monrotv.ui.downloaded_videos

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.monrotv.BR
import com.app.monrotv.R
import com.app.monrotv.databinding.RowListVideoDownloadedBinding
import com.app.monrotv.domain.models.VideoDownload

class DownloadedVideosAdapter(private val adapterCallbacks: AdapterCallbacks) :
    RecyclerView.Adapter<DownloadedVideosAdapter.ItemHolder>() {

    private var list: ArrayList<VideoDownload> = ArrayList()

    /**
     * Appends rather than replaces, so calling it twice without clear in between shows both
     * batches, one after the other.
     */
    fun setList(sublist: ArrayList<VideoDownload>) {
        list.addAll(sublist)
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding: RowListVideoDownloadedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_list_video_downloaded, parent, false
        )
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) =
        holder.bind(list[position])

    override fun getItemCount(): Int = list.size

    inner class ItemHolder(private val binding: RowListVideoDownloadedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var model: VideoDownload? = null

        /**
         * Listeners are set once per holder and read model at tap time, so a recycled row reports
         * the video it was last bound to; a tap before any bind does nothing because model is
         * still null.
         */
        init {
            binding.imagePlay.setOnClickListener {
                model?.let {
                    adapterCallbacks.onPlayClicked(it)
                }
            }
            binding.imageDelete.setOnClickListener {
                model?.let {
                    adapterCallbacks.onDeleteClicked(it)
                }
            }
        }

        fun bind(model: VideoDownload) {
            this.model = model
            // executePendingBindings applies the new item right away rather than on the next
            // frame, so a rebound row does not draw with the previous video's data.
            binding.setVariable(BR.item, model)
            binding.executePendingBindings()
        }

        private fun setText(textView: TextView, text: String) {
            textView.text = if (TextUtils.isEmpty(text)) "" else text
        }

    }

    interface AdapterCallbacks {
        fun onPlayClicked(video: VideoDownload)
        fun onDeleteClicked(video: VideoDownload)
    }
}
