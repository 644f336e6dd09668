/*
 * Shows a fixed set of four image slots, each null until a picture is set. ImageViewHolder binds
 * each slot and routes its add and delete taps to the shared ImageActionListener.
 */
package app.meet.apply.adapter

import android.net.Uri
import android.view.ViewGroup
import app.meet.content.ImageActionListener

class ImageAddAdapter(private val meetClickListener: ImageActionListener) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val images = arrayListOf<Uri?>(
        null,
        null,
        null,
        null
    )


    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bind(images[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return ImageViewHolder(parent, meetClickListener)
    }

    /**
     * Replaces every slot with the given list; slots it does not fill are left empty.
     */
    fun setData(data: ArrayList<Uri>?) {
        images.clear()
        // A null list gives four empty slots, and two URIs give [u1, u2, null, null]. Entries past
        // the fourth are kept in the list but never shown, because the item count is fixed at 4.
        data?.let { images.addAll(it) }
        while (images.size < 4) images.add(null)
        notifyDataSetChanged()
    }

    fun updateData(position:Int,uri:Uri){
        // The position must already exist in the list, normally 0 to 3, or the assignment throws.
        images[position] = uri
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = 4
}
