/*
 * On click, opens the auth guide screen with the slide transition. There is no branching, and the
 * Unit value is ignored.
 */
package com.peldenix.gdny.settings.new_settings.ui

import com.peldenix.gdny.settings.talvaren_auth.ui.newIntentForTalvarenAuthGuideActivity
import io.reactivex.functions.Consumer

internal class TalvarenAuthGuideClickConsumer(private val activity: NewSettingsActivity): Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.startActivityWithSlide(activity, activity.newIntentForTalvarenAuthGuideActivity())
    }
}
