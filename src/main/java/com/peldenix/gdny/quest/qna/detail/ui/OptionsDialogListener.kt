/*
 * Acts on a choice from the board options dialog by comparing the chosen label's text. Editing
 * opens the ask editor, deleting removes the board only if it has no answers, and the dialog
 * always closes at the end.
 */
package com.peldenix.gdny.quest.qna.detail.ui

import android.content.DialogInterface
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.common.asks.ui.newIntentForAskAndEditActivity
import com.peldenix.gdny.repository.common.model.Board

class OptionsDialogListener(private val fragment: QnADetailFragment,
        private val options: List<CharSequence>?,
        private val board: Board) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        options?.let {
            // The index i must lie within options, and labels must equal these strings exactly.
            when (it[i]) {
                "수정하기" -> {
                    val activity = fragment.activity
                    if(activity != null) {
                        // A null body is sent as an empty string, and request code 22 marks the
                        // result.
                        fragment.startActivityForResult(activity.newIntentForAskAndEditActivity(fragment.questId, board.body ?: "", board.id), 22)
                    }
                }
                "삭제하기" -> {
                    // A null answer_count counts as zero, so a board with 2 answers shows the
                    // refusal message instead.
                    if((board.answer_count ?: 0L) == 0L) {
                        fragment.deleteAskOrAnswer(board.id)
                    } else {
                        fragment.showDialog("답변이 달린 질문은 수정 및 삭제가 불가능합니다.")
                    }
                }
                fragment.getString(R.string.action_accuse) -> {
                    // Reporting is not handled here
                }
            }
        }
        // Dismissed in every case, even when options is null.
        di?.dismiss()
    }

}
