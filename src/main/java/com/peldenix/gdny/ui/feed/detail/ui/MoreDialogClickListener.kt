/*
 * Handles picks in the survey fragment's "more" menu by comparing the chosen label with localized
 * strings. Edit opens an editor for the board, delete asks for confirmation, and report does
 * nothing. The editor depends on the board: an empty body_json goes to the question-to-master
 * editor, survey/match/photo types go to the poll editor, and other types go to the normal post
 * editor with board type "qna". Every edit path starts its editor for result with request code
 * 1003.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.newIntentForPostActivity
import com.peldenix.gdny.post.md.qna_poll.view.newIntentForPostQnaWithPollActivity
import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionToMasterActivity
import com.peldenix.gdny.util.extensions.ifNull

class MoreDialogClickListener(val voteFragment:QnaModuleSurveyFragment,
                              private val options:List<CharSequence>?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A null options list or a null item makes the click a no-op. An index past the list end
        // throws from get.
        options?.get(which)?.let {
            // Labels are matched against resource strings, so a branch fires only if the option
            // list was built from those same strings.
            if (it == voteFragment.getString(R.string.feed_more_dialog_editor)) {

                // 사진/설문/매칭은 기존 수정으로, 일반 질문은 질문질문부터 수정가능하도록한다
                with (voteFragment.board) {
                    // The with block yields null when the board or body_json is null. That null
                    // result is what ifNull receives, with StartFeedAddAction2 as its fallback.
                    this?.body_json?.let { bodyJson ->
                        if (bodyJson.isEmpty()) {
                            // Only a non-null mentioned nickname opens the editor; the board id
                            // and mentioned user id are passed even if null.
                            if (this?.qna_detail?.mentioned_user_nickname != null) {
                                val activity = voteFragment.activity as FragmentActivity
                                activity.startActivityForResult(
                                    activity.newIntentForPostQuestionToMasterActivity(
                                        this?.id,
                                        this?.qna_detail?.mentioned_user_id,
                                        this?.qna_detail?.mentioned_user_nickname), 1003)
                            }
                            // Unit keeps this branch's result non-null whether or not an editor
                            // was started.
                            Unit
                        } else {
                            // Example: qna_type "match" with a non-empty body_json opens the poll
                            // editor, while a null qna_type falls to the generic post editor.
                            when (this?.qna_detail?.qna_type) {
                                "survey", "match", "photo" -> {
                                    // If the fragment has no activity, the safe call skips the
                                    // launch and the branch yields null.
                                    voteFragment.activity?.startActivityForResult(
                                        voteFragment.activity?.let {
                                            it.newIntentForPostQnaWithPollActivity(
                                                categoryId = this?.category_id,
                                                categoryName = this?.category_name ?: "",
                                                boardId = this?.id)
                                        }, 1003)
                                }
                                else -> {
                                    voteFragment.activity?.startActivityForResult(
                                        voteFragment.activity?.let {
                                            it.newIntentForPostActivity(
                                                categoryId = this?.category_id,
                                                categoryName = this?.category_name ?: "",
                                                boardId = this?.id, boardType = "qna")
                                        }, 1003)
                                }
                            }
                        }
                    }
                }.ifNull(StartFeedAddAction2(this, which))
            } else if (it == voteFragment.getString(R.string.feed_more_dialog_delete)) {
                // Delete removes nothing here; it only hands the possibly null board id to the
                // confirmation dialog.
                voteFragment.showDialogConfirm(voteFragment.board
                    ?.id)
            } else if (it == voteFragment.getString(R.string.action_accuse)) {

            }
        }
    }
}
