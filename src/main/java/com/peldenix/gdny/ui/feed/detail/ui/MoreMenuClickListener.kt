/*
 * Handles a tap in the feed's more dialog by comparing the chosen item's text with string
 * resources. The editor item opens an edit screen chosen from the board's body and Q&A type, the
 * delete item asks the fragment to confirm deletion, and the report text leads to no action. Every
 * edit screen is started for result with 1003. The board is read from the fragment at tap time,
 * and i indexes items, so the listener must hold the same list the dialog shows.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.newIntentForPostActivity
import com.peldenix.gdny.post.md.qna_poll.view.newIntentForPostQnaWithPollActivity
import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionToMasterActivity
import com.peldenix.gdny.util.extensions.ifNull

class MoreMenuClickListener(internal val fragment: QnaModuleMatchFragment,
                            private val items: List<CharSequence?>?
                            ): DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        // A null list or a null entry ends the tap with nothing done, and an index past the end of
        // the list throws from get.
        items?.get(i)?.let {
            // Items are matched by their displayed text, so the dialog's labels must come from
            // these same getString resources.
            if (it == fragment.getString(R.string.feed_more_dialog_editor)) {
                // The let's result is handed to ifNull with FeedAddRequestAction; that result is
                // null when the board or its body_json is null, and also when the editor branch
                // finds no activity.
                fragment.board?.body_json?.let {
                    // A non-empty body_json picks an editor by qna_type, and an empty one goes to
                    // the mentee-question branch below.
                    if(it.isNotEmpty()) {
                        // Survey, match and photo posts reopen in the poll-capable Q&A editor; any
                        // other qna_type, null included, uses the plain post editor with boardType
                        // qna.
                        when(fragment.board?.qna_detail?.qna_type){
                            "survey","match","photo" ->{
                                // The captured activity starts the screen, so its result is
                                // delivered to the activity, not to the fragment.
                                fragment.activity?.let { activity ->
                                    fragment.activity?.run {
                                        val feedId = fragment.board?.id
                                        val categoryId = fragment.board?.category_id
                                        val categoryName = fragment.board?.category_name ?: ""

                                        newIntentForPostQnaWithPollActivity(
                                                categoryId,
                                                categoryName,
                                                feedId
                                        )
                                    }.let {
                                        activity.startActivityForResult(it, 1003)
                                    }
                                }
                            }
                            else->{
                                fragment.activity?.let { activity ->
                                    fragment.activity?.run {

                                        val feedId = fragment.board?.id
                                        val categoryId = fragment.board?.category_id
                                        val categoryName = fragment.board?.category_name ?: ""

                                        newIntentForPostActivity(
                                                categoryId = categoryId, categoryName = categoryName,
                                                boardId = feedId, boardType = "qna")
                                    }.let {
                                        activity.startActivityForResult(it, 1003)
                                    }
                                }
                            }
                        }
                    } else {
                        // 1:1 멘토멘티 인경우
                        if (fragment.board?.qna_detail?.mentioned_user_nickname != null) {
                            // The cast needs an attached fragment, since a null activity makes it
                            // throw.
                            val activity = fragment.activity as FragmentActivity
                            val feedId = fragment.board?.id
                            val menteeId = fragment.board?.qna_detail?.mentioned_user_id
                            val menteeNickname = fragment.board?.qna_detail?.mentioned_user_nickname

                            activity.startActivityForResult(
                                    activity.newIntentForPostQuestionToMasterActivity(feedId, menteeId, menteeNickname),
                                    1003)
                        }
                        // Unit keeps this branch's value non-null, so the ifNull fallback is not
                        // reached even when no nickname is set and nothing starts.
                        Unit
                    }
                }.ifNull(FeedAddRequestAction(this, i))
            } else if (it == fragment.getString(R.string.feed_more_dialog_delete)) {
                // The fragment's confirmation receives the board id, which is null when no board
                // is loaded.
                fragment.confirmDeleteVote(fragment.board?.id)
            } else if (it == fragment.getString(R.string.action_accuse)) {
                // 신고하기: 동작 없음
            }

        }
    }
}
