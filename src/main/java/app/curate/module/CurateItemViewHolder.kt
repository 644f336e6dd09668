/*
 * Binds the first item of a curate module into a single card row: title, description, type, hash
 * tags and a background image loaded through Glide, plus a bookmark button and a card click.
 * Clicks are handed to BookmarkClickListener2 and CardClickListener. Both hold the same item and
 * listener, so the bookmark state toggled on the button is kept on the item model.
 */
package app.curate.module

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toTagsString
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.item_module_type_a_padding_20.view.*

class CurateItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_a_padding_20)) {

    // Returns null when data.items is null or empty; in that case nothing is rebound, and the row
    // keeps whatever an earlier bind left.
    fun bind(position: Int, data: CurateViewModel, listener: CurateActionListener?): Unit? {
        return with(itemView) {
            data.items?.let { list ->
                list.firstOrNull()?.let { item ->
                    text_title.setText(item.itemTitle)
                    // For the three *_top1 board and lecture types the card shows the item's body,
                    // and every other type shows itemDescription.
                    text_description.setText(if (data.curateType.equals("material_board_top1") || data.curateType.equals("quarovex_board_top1") || data.curateType.equals("class_lecture_top1")) item.body else item.itemDescription)
                    text_type.setText(data.pickName)
                    text_hash_tag.setText(item.hashTag?.toTagsString())
                    // With an empty imageUrl, image_background is cleared and shows the
                    // default image.
                    if (item.imageUrl.length > 0) {
                        image_background.setClipToOutline(true)
                        GlideApp.with(context).load(item.imageUrl)
                                .placeholder(R.drawable.ic_img_module_type_a_default).into(image_background)
                    } else {
                        GlideApp.with(context).clear(image_background)
                        image_background.setImageResource(R.drawable.ic_img_module_type_a_default)
                    }
                    // Only master_user_top1 cards hide the bookmark button. The else branch
                    // restores visibility because a recycled row may still be GONE from an earlier
                    // bind.
                    if (data.curateType == "master_user_top1") {
                        button_bookmark.visibility = View.GONE
                    } else {
                        button_bookmark.visibility = View.VISIBLE
                    }
                    button_bookmark.setChecked(item.isBookmarkSelected)
                    button_bookmark.setOnClickListener(BookmarkClickListener2(item, this, this@CurateItemViewHolder
                            , data, listener, position))
                    itemView.setOnClickListener(CardClickListener(item, this, this@CurateItemViewHolder
                            , data, listener, position))
                }
            }
        }
    }
}
