/*
 * Binds one storage-box row for a solved question: a fixed icon and label, the question text, a
 * chat listener on the body area and a bookmark toggle shown only under the bookmarked filter. The
 * listeners receive this holder, and SolutionBookmarkClickListener reports toggles through its
 * bookmarkCallback.
 */
package app.storagebox.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideUtils

import kotlinx.android.synthetic.main.item_storage_box_list.view.*

class TelteVoQuestionViewHolder(parent: ViewGroup, val bookmarkCallback:((Boolean, Long, Constants.StorageBoxFilter) -> Unit)? = null) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_storage_box_list)) {

    fun bind(data: Contents , filterStatus:String) = with(itemView) {

        // Rows without questions leave the recycled view as a previous bind set it.
        data.questions?.let {
            GlideUtils.loadImage(iv_icon, R.drawable.ic_img_library_module_problem_solving)

            tv_type.text = context.getString(R.string.msg_explanation)
            tv_content.text = data.questions.contents

            // Only taps on the body area open the chat, not taps on the whole row.
            button_layout_body.setOnClickListener(TelteVoChatClickListener(itemView, this@TelteVoQuestionViewHolder, data, filterStatus))

            // The toggle is visible only for the exact "bookmarked" filter, but it is wired in
            // every case.
            if(filterStatus == "bookmarked") {
                iv_bookmark.visibility = View.VISIBLE
            }else{
                iv_bookmark.visibility = View.GONE
            }
            // The checked state comes from the question's own is_bookmarked flag, not from the
            // user actions that the board holders read.
            iv_bookmark.isChecked = data.questions?.is_bookmarked!!
            iv_bookmark.setOnClickListener(SolutionBookmarkClickListener(itemView, this@TelteVoQuestionViewHolder, data, filterStatus))
        }

    }

}
