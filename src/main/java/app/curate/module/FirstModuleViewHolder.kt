/*
 * Binds a first-module card from a CurateItemViewModel. Glide loads the image. Three text lines
 * show the total amount, the user count and an end-date line, and the bookmark button is set from
 * the item's flag. The bookmark button gets a FirstModuleBookmarkClickListener and the whole card
 * gets a FirstModuleItemClickListener, and both hold this item and the bound position.
 */
package app.curate.module

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateItemViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.countDday
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toQuestStartedAt
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.item_module_type_c_first.view.*

class FirstModuleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_c_first)) {
    fun bind(position: Int, data: CurateItemViewModel, listener: CurateActionListener?) = with(itemView) {
        val imageUrl = data.imageUrl

        // Clipping to the outline keeps the loaded image inside the shape of the view's outline.
        image_main.setClipToOutline(true)
        GlideApp.with(context).load(imageUrl).placeholder(R.drawable.ic_img_module_type_c_default).into(image_main)
        text_title.text = String.format(itemView.context.getString(R.string.quest_total_price, data.cumulativePayAmt))
        text_sub1.text = String.format(context.getString(R.string.quest_user_count), data.userCount)
        // A missing endDateChannel counts as past. text_sub2 is set while countDday is zero or more;
        // otherwise it is cleared.
        if ((data.endDateChannel?.countDday() ?: -1) >= 0) {
            text_sub2.text = data.endDateChannel?.toQuestStartedAt(context)
        } else {
            // Clearing the text matters because holders are reused. Without it, the previous
            // item's date line would stay visible.
            text_sub2.text = ""
        }

        button_bookmark.isChecked = data.isBookmarkSelected //-- 초기값 설정
        button_bookmark.setOnClickListener(FirstModuleBookmarkClickListener(itemView, this@FirstModuleViewHolder, data, listener, position))

        this@FirstModuleViewHolder.itemView.setOnClickListener(FirstModuleItemClickListener(this@FirstModuleViewHolder, data, listener, position))
    }
}
