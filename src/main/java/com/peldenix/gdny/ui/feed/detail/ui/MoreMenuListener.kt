/*
 * Handles the choice made in a feed item's more-menu dialog by matching the chosen label against
 * the edit, delete and report strings. Edit opens one of several editor screens through
 * startActivityForResult with request code 1003. The screen is chosen by ownership, deletability,
 * poll status, feed type and whether the feed has body_json. Delete and report hand postId to the
 * activity. The dialog is dismissed after the choice, including a label that matches none.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.legacy.newIntentForFeedAddActivity
import com.peldenix.gdny.post.legacy.newIntentForFeedAnswerActivity
import com.peldenix.gdny.post.md.normal.newIntentForPostActivity
import com.peldenix.gdny.post.md.qna_answer.newIntentForPostAnswerActivity
import com.peldenix.gdny.post.md.qna_poll.view.newIntentForPostQnaWithPollActivity
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.toResIdString

class MoreMenuListener (val activity:HomeFeedShowAllActivity, val items:List<CharSequence>?, val isOwnAnswer:Boolean?, val isEdit:Boolean, val postId:Long?, val isImpossibleDelete:Boolean, val isPoll:Boolean, val canDelete:Boolean): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        items?.let {
            // The index comes from the dialog and must fall within items; a null items list skips
            // straight to dismissing.
            val item = it[i]

            // Matching compares the label text with toResIdString() of each resource id, so items
            // must hold those same strings.
            when(item) {
                R.string.feed_more_dialog_editor.toResIdString() -> {
                    // Anonymous feeds get no edit action at all.
                    if(activity.feedType != "anonymous") {
                        // Branches are tried in order: own answer, then the delete-restricted
                        // case, then poll, then everything else; e.g. an own answer that is also a
                        // poll takes the answer branch.
                        when {
                            // 본인답변글
                            isOwnAnswer == true -> {
                                // Nothing opens when the feed lacks body_json; otherwise isEdit
                                // picks the newer answer editor over the legacy one, and both get
                                // the same id, title, body, avatar and nickname, with missing
                                // values replaced by -1 or empty text.
                                activity.feed?.body_json?.let {
                                    // 수정/삭제가 가능하면 edit 요청을 한다.
                                    if (isEdit) {
                                        activity.feed?.run {
                                            activity.startActivityForResult(activity.newIntentForPostAnswerActivity(
                                                this.id ?: -1L,
                                                this.title ?: "",
                                                this.body ?: "",
                                                activity.currentUser!!.avatar ?: "",
                                                activity.currentUser!!.nickname ?: "",
                                                postId), 1003)
                                        }

                                    } else {
                                        activity.feed?.run {
                                            activity.startActivityForResult(activity.newIntentForFeedAnswerActivity(
                                                this.id ?: -1L,
                                                this.title ?: "",
                                                this.body ?: "",
                                                activity.currentUser!!.avatar ?: "",
                                                activity.currentUser!!.nickname ?: "",
                                                postId), 1003)
                                        }
                                    }
                                }
                            }
                            // Reached only when the item is not the user's own answer.
                            isImpossibleDelete -> {
                                // 안내메시지 전달
                                activity.showAlert(R.string.feed_impossible_delete_answer_and_comment)
                            }
                            // poll
                            isPoll -> {
                                // The let block yields Unit, so the ifNull branch receives null
                                // only when feed or body_json is null; with body_json present, the
                                // poll editor opens with the feed's category.
                                activity.feed?.body_json?.let {
                                    activity.startActivityForResult(activity.newIntentForPostQnaWithPollActivity(
                                        activity.feed?.category_id,
                                        activity.feed?.category_name ?: "",
                                        postId), 1003)
                                }.ifNull {
                                    // The legacy add screen gets only isPoll, the category name
                                    // and postId; the other arguments are null, empty or false.
                                    activity.startActivityForResult(activity.newIntentForFeedAddActivity(
                                        isPoll,
                                        null,"",null,
                                        activity.feed?.category_name ?: "",
                                        false, false,
                                        postId), 1003)
                                }
                            }
                            else -> {
                                // quarovex
                                if (activity.feedType == "quarovex") {
                                    // Quarovex posts pass the feed id and the "secret_post" type
                                    // instead of postId and board_type.
                                    activity.startActivityForResult(
                                        activity.newIntentForPostActivity(
                                            null,
                                            "",
                                            null,
                                            "",
                                            activity.feed?.category_id,
                                            "",
                                            false,
                                            false,
                                            false,
                                            false,
                                            activity.feed?.id,
                                            "secret_post"
                                        ), 1003
                                    )
                                } else activity.feed?.body_json?.let {
                                    // Other feeds with body_json open the post editor with the
                                    // category name, postId and the feed's board_type.
                                    activity.startActivityForResult(
                                        activity.newIntentForPostActivity(
                                            null,
                                            "",
                                            null,
                                            "",
                                            null,
                                            activity.feed?.category_name ?: "",
                                            false,
                                            false,
                                            false,
                                            false,
                                            postId,
                                            activity.feed?.board_type
                                        ), 1003
                                    )
                                }.ifNull {
                                    // Without body_json the legacy add screen is used, as in the
                                    // poll case; isPoll is false here because the poll branch came
                                    // earlier.
                                    activity.startActivityForResult(
                                        activity.newIntentForFeedAddActivity(
                                            isPoll,
                                            null,
                                            "", null,
                                            activity.feed?.category_name ?: "",
                                            false,
                                            false,
                                            postId
                                        ), 1003)
                                }
                            }
                        }
                    }
                }
                // Delete hands both postId and canDelete to the activity; unlike edit, delete and
                // report ignore feedType.
                R.string.feed_more_dialog_delete.toResIdString() -> activity.onFeedAnswerDelete(postId, canDelete)
                R.string.feed_more_dialog_report.toResIdString() -> activity.showReportDialog(postId)
            }
        }
        // Dismissal runs even when items is null or the label matched nothing, whenever di is not
        // null.
        di?.dismiss()
    }

}
