/*
 * A no-argument callback that asks the join code activity to reset its code.
 */
package com.peldenix.gdny.group.ui

internal class JoinCodeRetryAction(private val activity: JoinCodeActivity) : Function0<Unit> {

    override fun invoke() {
        activity.resetJoinCode()
    }
}
