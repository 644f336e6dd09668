package com.peldenix.gdny.calltoaction.text_answer.view

import f.a.d.g_2

class SendClickConsumer(private val fragment: TextAnswerFragment): g_2<Unit> {
    override fun accept(u: Unit?) {
        // The listener receives the answer as it stands at click time.
        fragment.completeListener().invoke(fragment.answerResult())
    }
}
