/*
 * Shows a grid of picked photo URIs, each cell with a delete button. A tap on delete goes through
 * PhotoRemoveClickListener to removeData. removeData drops the URI, animates its removal and
 * reports the URI back through the constructor listener. setData replaces the whole backing list.
 */
package com.peldenix.gdny.taca

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.glide.GlideApp
import java.util.ArrayList

class ImageListAdapter(private val listener: ((uri: Uri) -> Unit)) : RecyclerView.Adapter<ImageListAdapter.PhotoGridViewHolder>() {

    private var uris = ArrayList<Uri>()

    override fun getItemCount(): Int {
        return uris.size
    }

    fun removeData(uri: Uri) {
        // The index is taken before remove, because afterwards the URI is no longer in the list.
        this.notifyItemRemoved(uris.indexOf(uri))
        uris.remove(uri)

        listener(uri)
    }

    fun setData(urls: ArrayList<Uri>) {
        // The caller's list itself is kept, not a copy, so later changes the caller makes to it
        // are seen here.
        this.uris = urls

        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PhotoGridViewHolder, position: Int) {
        holder.bind(uris[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoGridViewHolder {
        return PhotoGridViewHolder(parent)
    }

    inner class PhotoGridViewHolder(group: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(group?.context).inflate(R.layout.g_item_feed_multi_photo, group, false)) {

        internal val adapter: ImageListAdapter = this@ImageListAdapter

        fun bind(uri: Uri) {
            itemView.apply {
                // Disk and memory caching are both turned off, so every bind loads the image again
                // from its URI.
                GlideApp.with(context)
                    .load(uri)
                    .apply(RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                    .into(findViewById<ImageView>(R.id.iv_feed_photo_img))

                findViewById<ImageView>(R.id.iv_feed_photo_del).setOnClickListener(PhotoRemoveClickListener(this@PhotoGridViewHolder, uri))
            }
        }
    }
}
