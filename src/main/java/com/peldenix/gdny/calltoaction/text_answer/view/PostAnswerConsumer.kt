/*
 * Posts the answer through the view model. On success, it returns the text, colour and board id as
 * the activity result and closes.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import android.app.Activity
import android.content.Intent
import io.reactivex.functions.Consumer

// 게시글에 쓴 답변 텍스트와 백그라운드 색상값을 가져와 결과로 돌려준다.
class PostAnswerConsumer(private val activity: TextAnswerCompleteActivity): Consumer<Unit> {
    override fun accept(unit: Unit?) {
        // The lambda runs with the new board id once posting completes. Text and colour are read
        // from the view model at that moment.
        activity.viewModel.postAnswer { boardId ->
            activity.setResult(Activity.RESULT_OK, Intent()
                    .putExtra("text_answer", activity.viewModel.answerText.value)
                    .putExtra("background_type", activity.viewModel.backgroundGradient.value)
                    .putExtra("intent_board_id", boardId))
            // finish comes after setResult so the caller receives RESULT_OK with the extras.
            activity.finish()
        }
    }
}
