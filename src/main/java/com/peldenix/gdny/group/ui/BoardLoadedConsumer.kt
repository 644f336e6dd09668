/*
 * Fills the question screen from a loaded board: the formatted creation time and the message body,
 * then logs it.
 */
package com.peldenix.gdny.group.ui

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import unnamed.DateTimeFormatHelper
import kotlinx.android.synthetic.main.activity_add_and_edit_question.*

internal class BoardLoadedConsumer(private val activity : AddAndEditQuestionActivity) : Consumer<BoardResponse> {
    override fun accept(res: BoardResponse) {
        // A null created_at makes let yield null, which becomes the text.
        activity.text_message_time.text = res.board.created_at?.let { DateTimeFormatHelper.getDateTime(DateTimeFormatHelper.getLocalDateTime(it)) }
        activity.edit_text_messsage.setText(res.board.body)
        timber.log.Timber.d("getBoard " + res)
    }
}
