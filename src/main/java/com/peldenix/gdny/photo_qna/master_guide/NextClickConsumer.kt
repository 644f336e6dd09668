/*
 * Forwards each emitted next-button click to the activity's goToNextStep.
 */
package com.peldenix.gdny.photo_qna.master_guide

import io.reactivex.functions.Consumer

internal class NextClickConsumer(private val activity: TelteVoMasterGuideActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        this.activity.goToNextStep()
    }
}
