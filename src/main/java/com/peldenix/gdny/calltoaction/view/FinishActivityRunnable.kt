/*
 * Closes the held activity whenever this RxJava Action is run.
 */
package com.peldenix.gdny.calltoaction.view

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Action

class FinishActivityRunnable(private val activity: FragmentActivity) : Action {
    override fun run() {
        activity.finish()
    }
}
