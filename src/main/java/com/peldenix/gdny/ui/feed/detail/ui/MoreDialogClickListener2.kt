/*
 * Acts on a tap in the more dialog. It looks up the tapped label by index in items and compares it
 * with resource strings. The edit label opens an edit screen for the fragment's feed item, the
 * delete label asks for delete confirmation, and the report label asks for report confirmation.
 * items must match the dialog's order, because which is used as a position in it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionActivity
import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionToMasterActivity
import com.peldenix.gdny.util.extensions.toResIdString

class MoreDialogClickListener2(private val fragment: FeedListFragment,
                               private val items: List<CharSequence>?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int){
        // With null items the tap does nothing. A which outside the list's range would throw
        // IndexOutOfBoundsException.
        if (items == null) return
        val item = items[which]
        // Labels are matched with equals against the strings, so a label that matches no branch is
        // ignored.
        when (item) {
            R.string.feed_more_dialog_editor.toResIdString() -> {
                fragment?.let {
                    val feedItem = it.feedItem
                    when{
                        // A question with a mentioned user is edited in the question-to-master screen
                        feedItem?.qna_detail?.mentioned_user_nickname != null -> {
                            (it.activity as FragmentActivity).let {
                                // The mentioned user's id and nickname are passed along with the
                                // feed id. Both edit paths start their screen for a result with
                                // request code 1003.
                                it.startActivityForResult(it.newIntentForPostQuestionToMasterActivity(feedItem.id,feedItem.qna_detail?.mentioned_user_id,feedItem.qna_detail?.mentioned_user_nickname), 1003)
                            }
                        } else -> {
                         fragment?.activity?.let {
                             // Other questions open the plain question screen with null, an empty
                             // string and the feed id.
                             it.startActivityForResult(it.newIntentForPostQuestionActivity(null,"",feedItem?.id), 1003)
                         }
                       }
                    }
                }
            }
            R.string.feed_more_dialog_delete.toResIdString() -> {
                fragment.showDialogConfirm(fragment.feedItem?.id)
            }
            fragment.getString(R.string.action_accuse) -> {
                fragment.showReportConfirmDialog(fragment.feedItem?.id)
            }
        }
    }
}
