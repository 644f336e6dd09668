/*
 * Binds one storage-box row for a question board. It sets a fixed icon, a label naming the
 * question type, the title and body as text, a bookmark toggle shown only under the bookmarked
 * filter, and tap listeners on the body area and the toggle. The label is written through the
 * observable type property, which pushes every assignment into tv_type.
 */
package app.storagebox.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.tutor.request.type.RequestType.PhotoType
import app.tutor.request.type.RequestType.QnaFirstType
import app.tutor.request.type.RequestType.QnaSecondType
import app.tutor.request.type.RequestType.QnaThirdType
import app.tutor.request.type.RequestType.SurveyType
import app.tutor.request.type.RequestType.TextType

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideUtils

import kotlinx.android.synthetic.main.item_storage_box_list.view.*

import kotlin.properties.Delegates

/**
 * bookmarkCallback defaults to null and is public so that listeners built in bind, which receive
 * this holder, can reach it.
 */
class QnaBoardViewHolder(parent: ViewGroup,
                         val bookmarkCallback : ((Boolean, Long, Constants.StorageBoxFilter) -> Unit)? = null) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_storage_box_list)) {

    // Shows the question type label whenever it changes
    private var type: String by Delegates.observable("") { _, _, newType ->
        itemView.tv_type.text = newType
    }

    fun bind(data: Contents , filterStatus:String) = with(itemView) {

        // The icon is set before the board check, so rows without a board still get the Q&A icon.
        GlideUtils.loadImage(iv_icon, R.drawable.ic_img_library_module_q_a)

        data.board?.let {

            // Only qna boards look at qna_detail. Its qna_type is matched against each request
            // type's English key, so a type equal to PhotoType.type_eng shows the localized
            // PhotoType.type string. Unknown or missing types, and boards that are not qna, fall
            // back to the first type's label.
            val typeString = when(it.board_type) {
                "qna" -> when(it.qna_detail?.qna_type) {
                    QnaFirstType.type_eng -> context.getString(QnaFirstType.type)
                    QnaSecondType.type_eng -> context.getString(QnaSecondType.type)
                    TextType.type_eng -> context.getString(TextType.type)
                    SurveyType.type_eng -> context.getString(SurveyType.type)
                    QnaThirdType.type_eng -> context.getString(QnaThirdType.type)
                    PhotoType.type_eng -> context.getString(PhotoType.type)
                    else -> context.getString(QnaFirstType.type)
                }
                else -> context.getString(QnaFirstType.type)
            }
            type = typeString

            // A non-empty title goes on its own line above the body, so title "Hi" and body
            // "There" give "Hi\nThere". A null or empty title leaves the body alone, and that body
            // may be null.
            var content: String? = if((data.board.title?.length ?:0) > 0){
                "${data.board.title}\n${data.board.body}"
            }else {
                data.board.body
            }
            Unit.ifNull { content = context.getString(R.string.title_lnb_editProfile) }

            tv_content.text = content

            // Only taps on the body area open the feed, not taps on the whole row.
            button_layout_body.setOnClickListener(ShowAllFeedClickListener(itemView, this@QnaBoardViewHolder, data, filterStatus))

            // The toggle is visible only for the exact "bookmarked" filter, and it is still
            // checked and wired when hidden.
            if(filterStatus == "bookmarked") {
                iv_bookmark.visibility = View.VISIBLE
            }else{
                iv_bookmark.visibility = View.GONE
            }

            // A missing actions object or missing flag counts as not bookmarked.
            iv_bookmark.isChecked = it.current_user_actions?.bookmarked ?: false
            iv_bookmark.setOnClickListener(BookmarkClickListener(itemView, this@QnaBoardViewHolder, data, filterStatus))

        }

    }

}
