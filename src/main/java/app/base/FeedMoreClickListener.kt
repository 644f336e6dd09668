/*
 * Handles a tap in a feed item's more-options dialog by matching the tapped label against
 * localized strings. It then runs the matching action on QuestDetailViewModel or through
 * FeedActionHandler.ActionHelper. items must hold the labels in the order the dialog shows them,
 * so index i points at the tapped one. Edit and delete are refused with a message when hasAnswers
 * is set. The dialog is dismissed after every tap, whether or not a label matched.
 */
package app.base

import android.app.Activity
import android.content.DialogInterface
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.repository.local.LocalRepository

internal class FeedMoreClickListener(
        val owner: FeedActionHandler<FeedViewModel>,
        val items: List<CharSequence>,
        val activity: Activity,
        val feedViewModel: QuestDetailViewModel,
        val feedItem: FeedViewModel?,
        val hasAnswers: Boolean,
        val localRepository: LocalRepository,
        val isEditable: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        items[i]?.let {
            // when compares the CharSequence with each String through equals, so a label matches
            // only if it is a String with the same text.
            when (it) {
                activity.getString(R.string.feed_more_dialog_pin_on) -> {
                    // A null feedItem passes a null id on to the view model.
                    feedViewModel.requestSetNotice(feedItem?.id)
                }
                activity.getString(R.string.feed_more_dialog_pin_off) -> {
                    feedViewModel.requestCancelNotice(feedItem?.id)
                }
                activity.getString(R.string.feed_more_dialog_editor) -> {
                    // Editing also needs a stored interest_name; without it and without answers,
                    // the tap only dismisses the dialog.
                    when {
                        hasAnswers -> {
                            val msg =
                                activity.getString(R.string.feed_impossible_delete_answer_and_comment)
                            FeedActionHandler.ActionHelper.showDialog(owner, activity, msg)
                        }
                        localRepository.get("interest_name") != null -> {
                            // Only board_type "qna" opens as a question; a null feedItem makes
                            // isQuest false.
                            val isQuest = feedItem?.board_type == "qna"
                            FeedActionHandler.ActionHelper.onFeedEditActivity(
                                owner,
                                activity,
                                feedItem,
                                isQuest,
                                isEditable
                            )
                        }
                    }
                }
                activity.getString(R.string.action_accuse) -> {
                    FeedActionHandler.ActionHelper.showAccuseDialog(
                        owner,
                        activity,
                        feedItem?.id,
                        feedViewModel
                    )
                }
                // Deleting has the same answers guard as editing, but needs no stored value.
                activity.getString(R.string.feed_more_dialog_delete) -> {
                    when {
                        hasAnswers -> {
                            val msg =
                                activity.getString(R.string.feed_impossible_delete_answer_and_comment)
                            FeedActionHandler.ActionHelper.showDialog(owner, activity, msg)
                        }
                        else -> {
                            FeedActionHandler.ActionHelper.showDeleteDialog(
                                owner,
                                activity,
                                feedItem?.id,
                                feedViewModel
                            )
                        }
                    }
                }
            }
        }

        di?.dismiss()
    }
}
