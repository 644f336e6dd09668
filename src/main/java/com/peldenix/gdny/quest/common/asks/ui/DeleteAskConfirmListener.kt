/*
 * When the delete dialog is confirmed, asks the repository to delete the ask or answer by id, and
 * sends the result to the delete success or error consumer.
 */
package com.peldenix.gdny.quest.common.asks.ui

import android.content.DialogInterface
import com.peldenix.gdny.util.Rx

//
// Delete dialog listeners
//
internal class DeleteAskConfirmListener(val activity: AskListActivity, private val askId: Long?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // askId must not be null here, because a null id throws before any request is made.
        activity.repository.deleteAskOrAnswer(askId!!)
                .compose(Rx.applyUiDefault(activity))
                .subscribe(
                        DeleteAskSuccessConsumer(this),
                        DeleteAskErrorConsumer
                )

    }
}
