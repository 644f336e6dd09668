/*
 * A no-argument callable that sets the comment image in the holder's row to the user-comment
 * drawable each time it is invoked, so a caller can run it like a lambda.
 */
package app.curate.module

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.curate.model.CurateItemViewModel
import com.peldenix.talvaren.R

internal class CommentIconSetter(private val itemView:View, private val holder:QnaItemViewHolder, private val item: CurateItemViewModel, private val listener:CurateActionListener?, private val position:Int):()->Unit{
    override fun invoke() {
        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_comment).setImageResource(R.drawable.ic_photo_qna_home_feed_comment_user)
    }
}
