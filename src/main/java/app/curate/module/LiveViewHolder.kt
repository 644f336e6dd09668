/*
 * Row holder for a live module that shows only the first item of the module's list. Bind fills the
 * module title and description, then the first item's owner, field, counts, title and thumbnail.
 * It then attaches new click handlers to the bookmark checkbox, the live frame and the show-all
 * text. Each handler carries the item, row view, module, listener and position so it can report
 * back.
 */
package app.curate.module

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp

import app.curate.model.CurateViewModel

class LiveViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_live)) {
    // Returns null when the module has no items to show
    fun bind(position: Int, data: CurateViewModel, listener: CurateActionListener?): Unit? = itemView.run {
        // firstOrNull yields null for both a null and an empty list, so in that case no view is
        // touched and bind returns null.
        data.items?.firstOrNull()?.let { item ->
            findViewById<TextView>(R.id.text_pick_title).text = data.pickTitle
            findViewById<TextView>(R.id.text_pick_sub_title).text = data.pickDescription

            findViewById<TextView>(R.id.text_live_owner).text = String.format("%s 마스터", item.nickName)
            findViewById<TextView>(R.id.text_master_part).text = String.format("%s분야의 Master", item.categoryName)
            // Counts are shown with plain toString, so 12345 appears as 12345 with no grouping.
            findViewById<TextView>(R.id.text_live_view_count).text = item.hits.toString()
            findViewById<TextView>(R.id.text_live_like_count).text = item.likeCount.toString()
            findViewById<TextView>(R.id.text_title).text = item.mediaSubject

            // With an empty URL any earlier load is cleared, so a recycled row shows no old image.
            if(item.imageUrl.isNotEmpty()) {
                // clipToOutline makes the image follow the view's outline shape, such as rounded
                // corners from its background.
                findViewById<ImageView>(R.id.image_video).clipToOutline = true
                GlideApp.with(context)
                        .load(item.imageUrl)
                        .into(findViewById<ImageView>(R.id.image_video))
            } else GlideApp.with(context).clear(findViewById<ImageView>(R.id.image_video))

            // The checkbox is set from the item before its handler is attached. Handlers are
            // replaced on every bind, so a recycled row reports its current item and position.
            findViewById<CheckBox>(R.id.button_bookmark).isChecked = item.isBookmarkSelected
            findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(BookmarkClickListener3(item, this, data, listener, position))
            findViewById<FrameLayout>(R.id.layout_live).setOnClickListener(ItemClickListener3(item, this, data, listener, position))
            findViewById<TextView>(R.id.text_pick_show_all).setOnClickListener(ShowAllClickListener3(item, this, data, listener, position))
        }
    }
}
