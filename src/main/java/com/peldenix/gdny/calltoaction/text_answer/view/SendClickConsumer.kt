/*
 * Passes the fragment's current answer result to its completion listener on each send event.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import io.reactivex.functions.Consumer

class SendClickConsumer(private val fragment: TextAnswerFragment): Consumer<Unit> {
    override fun accept(u: Unit?) {
        fragment.completeListener().invoke(fragment.answerResult())
    }
}
