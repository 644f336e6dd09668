/*
 * Binds one storage-box row for a board: it sets an icon, a type label and text from the board,
 * shows the bookmark toggle only under the bookmarked filter, and attaches listeners for bookmark
 * and row taps. PostBookmarkClickListener reads this holder's bookmarkCallback when the toggle is
 * tapped, so with a null callback the toggle only changes on screen.
 */
package app.storagebox.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.inflate

import kotlinx.android.synthetic.main.item_storage_box_list.view.*

class BoardViewHolder(parent: ViewGroup,
                      val bookmarkCallback:((Boolean, Long, Constants.StorageBoxFilter) -> Unit)? = null) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_storage_box_list)) {

    // Contents without a board leave the recycled view exactly as a previous bind set it.
    fun bind(data: Contents , filterStatus:String) = with(itemView) {


        data.board?.let {
            // This icon is the default, and only the post types below replace it.
            iv_icon.setImageResource(R.drawable.ic_img_library_module_data)

            // normal, article_post and mission get the post label, and secret_post and
            // secret_archive get the secret-files label. Any other type shows its raw type string,
            // so "qna" would show as qna.
            it.board_type.let {when(it) {
                "normal","article_post", "mission"  -> {
                    tv_type.text = context.getString(R.string.title_mycabinet_post)
                    iv_icon.setImageResource(R.drawable.ic_img_library_module_post)
                }
                "secret_post"   ,"secret_archive" -> tv_type.text = context.getString(R.string.title_mycabinet_secret_files)
                else -> tv_type.text = it}
            }

            // article_post and mission show the body, and every other type shows the title. A
            // normal board is labelled as a post but still shows its title.
            it.board_type.let { boardType -> when(boardType){
                "article_post", "mission" -> {
                    tv_content.text = it.body
                }
                else -> {
                    tv_content.text = it.title
                }
            }}
            // A missing actions object or missing flag counts as not bookmarked.
            iv_bookmark.isChecked = it.current_user_actions?.bookmarked ?: false
            // The toggle is visible only when the filter is exactly "bookmarked", but it is
            // checked and wired either way.
            if(filterStatus == "bookmarked"){
                iv_bookmark.visibility = View.VISIBLE
            }else{
                iv_bookmark.visibility = View.GONE
            }
            iv_bookmark.setOnClickListener(PostBookmarkClickListener(it, itemView, this@BoardViewHolder, data, filterStatus))
            // Row taps go through the whole itemView, so the same view doubles as the listener's
            // view.
            setOnClickListener(BoardItemClickListener(it, itemView, this@BoardViewHolder, data, filterStatus))
        }
    }
}
