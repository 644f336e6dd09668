/*
 * Builds the more-menu options for a Q&A post from the model's user type and asks the holder's
 * action handler to show them. The labels come from the card view's string resources and are
 * passed in the order they are listed. A null model, user type or handler shows nothing.
 */
package app.curate.module2

import android.view.View
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import com.peldenix.talvaren.R

class QnaMoreMenuClickListener(
    private val itemView: View,
    private val holder: QnaModuleViewHolder2,
    private val feedViewModel: FeedViewModel?
) : View.OnClickListener {
    override fun onClick(view: View) {
        feedViewModel?.userType?.run {
            when (this) {
                is UserType.Guest -> {
                    val modifyString = itemView.context.getString(R.string.action_msg_edit)
                    val deleteString = itemView.context.getString(R.string.action_msg_delete)
                    val strings = arrayListOf<CharSequence>(modifyString, deleteString)
                    // Guests get edit and delete. The last argument tells the dialog whether the
                    // post already has answers; a null answer list counts as none.
                    holder.actionHandler?.showMoreMenuDialog(strings, feedViewModel, feedViewModel.answersFeedViewModels?.isNotEmpty() == true)
                }
                is UserType.Expert, is UserType.Student -> {
                    // Experts and students get delete and then report, and no answer flag is
                    // passed to the dialog.
                    val deleteString = itemView.context.getString(R.string.action_msg_delete)
                    val accuseString = itemView.context.getString(R.string.action_accuse)
                    val strings = arrayListOf<CharSequence>(deleteString, accuseString)
                    holder.actionHandler?.showMoreMenuDialog(strings, feedViewModel)
                }
                is UserType.Teacher2, is UserType.Admin -> {
                    // Teacher2 and Admin get a single report option.
                    val accuseString = itemView.context.getString(R.string.action_accuse)
                    val strings = arrayListOf<CharSequence>(accuseString)
                    holder.actionHandler?.showMoreMenuDialog(strings, feedViewModel)
                }
            }
        }
    }
}
