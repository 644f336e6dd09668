package com.peldenix.gdny.settings.new_settings.ui

import com.peldenix.gdny.settings.talvaren_auth.ui.newIntentForTalvarenAuthGuideActivity
import f.a.d.g_2

internal class TalvarenAuthGuideClickConsumer(private val activity: NewSettingsActivity): g_2<Unit> {
    override fun accept(t: Unit) {
        // Opens the auth guide screen.
        activity.startActivityWithSlide(activity, activity.newIntentForTalvarenAuthGuideActivity())
    }
}
