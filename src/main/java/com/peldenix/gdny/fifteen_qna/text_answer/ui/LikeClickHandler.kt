/*
 * RxJava consumer for like clicks that runs LikeClickAction behind the activity's login check.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import io.reactivex.functions.Consumer

internal class LikeClickHandler(internal val activity: ShowTextAnswerActivity) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        activity.runIfLoggedIn(LikeClickAction(this))
    }
}
