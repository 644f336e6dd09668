/*
 * On each Unit event, builds the TelteVoStatus intent with a true flag and starts it from the
 * settings activity with a slide transition.
 */
package com.peldenix.gdny.settings.new_settings.ui

import com.peldenix.gdny.photo_qna.warning_state.ui.newIntentForTelteVoStatusActivity
import io.reactivex.functions.Consumer

class TelteVoStatusConsumer(private val activity: NewSettingsActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val intent = activity.newIntentForTelteVoStatusActivity(true)
        activity.startActivityWithSlide(activity, intent)
    }
}
