/*
 * Opens the auth activity with an enter-from-right transition and finishes the guide so it leaves
 * the stack. It returns true to report the action as handled.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import com.peldenix.talvaren.R

class LaunchAuthActivityAction(
    private val activity: TalvarenAuthGuideActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.startActivity(activity.newIntentForTalvarenAuthActivity())
        activity.overridePendingTransition(
            R.anim.enter_from_right, // enter
            R.anim.hold
        )
        activity.finish()
        return true
    }
}
