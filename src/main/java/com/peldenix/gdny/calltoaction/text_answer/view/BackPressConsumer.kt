package com.peldenix.gdny.calltoaction.text_answer.view

import f.a.d.g_2

class BackPressConsumer(private val activity: TextAnswerCompleteActivity): g_2<Unit> {
    override fun accept(unit: Unit?) {
        // The click follows the same path as the system back button.
        activity.onBackPressed()
    }
}
