/*
 * Builds the intent that opens the text-answer completion screen with the question, answer and
 * colour packed into one argument.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import android.content.Context
import android.content.Intent
import gradient.color.BackgroundGradientColor
import app.qna.textanswer.ui.TextAnswerCompleteViewModel

// 텍스트 답변 등록 화면 인텐트
fun Context.newIntentForTextAnswerCompleteActivity(
        questionBoardId: Long?,
        question: String?,
        answer: String?,
        colorGradient: BackgroundGradientColor?): Intent {
    // Any of the four values may be null. They travel together under the key "intent_argument".
    return Intent(this, TextAnswerCompleteActivity::class.java)
            .putExtra("intent_argument", TextAnswerCompleteViewModel.TextAnswerCompleteArgument(questionBoardId, question,answer, colorGradient))
}
