/*
 * Builds a text question request from the posting screen's body, anonymous flag, master id,
 * category and question type. It then either uploads the request as a new question or updates an
 * existing board.
 */
package com.peldenix.gdny.post.rawtext

import android.view.View
import com.peldenix.gdny.repository.common.model.QnaDetail
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import kotlinx.android.synthetic.main.activity_post_question.*

internal class SubmitClickHandler(private val activity: PostQuestionActivity) : (View) -> Unit {
    override operator fun invoke(view: View) {
        val inputText: String = activity.et_feed_body.text.toString()
        val userChecked: Boolean = activity.cb_anonymous.isChecked
        val masterId: Long = activity.masterId
        val questionType: PostQuestionActivity.QuestionType = activity.questionType
        // Anonymity and the addressed master go in the detail block rather than in the top-level
        // request.
        val details = QnaDetail(
                type = "text",
                master_id = masterId,
                isAnonymous = userChecked)

        val categoryId: Long = activity.categoryId
        // Only TO_ME questions are private; every other question type is posted as public.
        val isPublic: Boolean = questionType != PostQuestionActivity.QuestionType.TO_ME
        val requestBody = QnaPostRequest("qna", categoryId, null, null, null, null, inputText, isPublic, null, details, null, null)

        // A boardId of -1 means nothing is being edited, so a new question is uploaded; any other
        // id updates that board.
        if (activity.boardId == -1L) activity.uploadQuestion(requestBody) else activity.updateFeed(requestBody)
    }
}
