/*
 * Binds one image slot. If the slot has a URI, it loads it as a center-cropped, rounded cover, and
 * it wires the add and close controls to listeners that carry the slot's position. The close
 * control becomes visible only after an image loads, and clearImage hides it again; the delete
 * listener calls clearImage on every tap.
 */
package app.meet.apply.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.meet.content.ImageActionListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp

class ImageViewHolder(parent: ViewGroup, val listener: ImageActionListener) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(parent.inflate(R.layout.item_meet_detail_add)) {

    fun bind(uri: Uri?, position: Int) {
        with(itemView) {
            uri?.let {
                loadImage(uri)
            }

            // The listeners are recreated on each bind, so they carry the URI and position of this
            // bind rather than those of a recycled one.
            findViewById<ImageView>(R.id.iv_cover_add).setOnClickListener(AddImageClickListener(this@ImageViewHolder, uri, position))
            findViewById<ImageView>(R.id.iv_cover_close).setOnClickListener(DeleteImageClickListener(this@ImageViewHolder, uri, position))
        }
    }

    private fun loadImage(uri: Uri) {
        with(itemView) {
            GlideApp.with(itemView.context)
                .load(uri)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(getDp(5))))
                .into(findViewById<ImageView>(R.id.iv_cover))
            findViewById<ImageView>(R.id.iv_cover_close).visibility = View.VISIBLE
        }
    }

    fun clearImage(){
        with(itemView){
            findViewById<ImageView>(R.id.iv_cover).setImageDrawable(null)
            findViewById<ImageView>(R.id.iv_cover_close).visibility = View.GONE
        }
    }
}
