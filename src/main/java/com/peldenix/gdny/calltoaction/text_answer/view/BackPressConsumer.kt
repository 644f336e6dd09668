/*
 * An Rx consumer that runs the activity's back-press handling each time an event arrives.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import io.reactivex.functions.Consumer

class BackPressConsumer(private val activity: TextAnswerCompleteActivity): Consumer<Unit> {
    override fun accept(unit: Unit?) {
        activity.onBackPressed()
    }
}
