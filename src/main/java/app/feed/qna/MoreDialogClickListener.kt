/*
 * Opens the comment's more dialog with its id, reply mode and user type, using Admin when the user
 * type is null.
 */
package app.feed.qna

import android.view.View
import app.feed.model.UserType

class MoreDialogClickListener(val holder: CommentViewHolder, val isSecret: Boolean) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.viewModel?.showMoreDialog(holder.comment?.id, holder.itemView.context, holder.replyMode, holder.comment?.userType
                ?: UserType.Admin(), pick = isSecret)
    }
}
