/*
 * Turns a tap in a post's "more" menu into one action. Pin and unpin go to the quest detail view
 * model, and edit and delete go through FeedCallbacks. A post that already has answers gets a
 * notice instead of being edited or deleted.
 */
package app.base

import android.app.Activity
import android.content.DialogInterface
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.repository.local.LocalRepository

/**
 * Handles taps on the "more" dialog of [FeedCallbacks.showMenuDialog]. Items are matched by their
 * label text against string resources.
 */
internal class MeetObserver(
        val owner: FeedCallbacks,
        val items: List<CharSequence>,
        val activity: Activity,
        val viewModel: QuestDetailViewModel,
        val feedItem: FeedViewModel?,
        val hasAnswers: Boolean,
        val localRepository: LocalRepository,
        val isFeeds: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // The tapped label is compared with each resource string in order, so the menu must be
        // built from these same strings in the current language. A label that matches none of them
        // only closes the dialog.
        when (items[i].toString()) {
            activity.getString(R.string.feed_more_dialog_pin_on) -> viewModel.requestSetNotice(feedItem?.id)
            activity.getString(R.string.feed_more_dialog_pin_off) -> viewModel.requestCancelNotice(feedItem?.id)
            activity.getString(R.string.feed_more_dialog_editor) -> {
                if (hasAnswers) {
                    owner.showDialog(activity, activity.getString(R.string.feed_impossible_delete_answer_and_comment))
                } else if (localRepository.get("interest_name") != null) {
                    // The writer opens only when an "interest_name" is stored; otherwise the tap
                    // does nothing. The writer is also told whether the post's board_type is
                    // "qna".
                    owner.openPostWriter(activity, feedItem, feedItem?.board_type == "qna", isFeeds)
                }
            }
            activity.getString(R.string.action_accuse) -> owner.showAccuseDialog(activity, feedItem?.id, viewModel)
            activity.getString(R.string.feed_more_dialog_delete) -> {
                if (hasAnswers) {
                    owner.showDialog(activity, activity.getString(R.string.feed_impossible_delete_answer_and_comment))
                } else {
                    owner.showDeleteDialog(activity, feedItem?.id, viewModel)
                }
            }
        }
        // Runs after every branch, including one that has just opened another dialog.
        di?.dismiss()
    }
}
