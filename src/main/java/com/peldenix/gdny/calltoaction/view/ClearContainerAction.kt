/*
 * An Rx Action that removes every child view from the given container when it runs.
 */
package com.peldenix.gdny.calltoaction.view

import android.widget.FrameLayout
import io.reactivex.functions.Action

internal class ClearContainerAction(private val container: FrameLayout, private val index: Int, private val fragment: CallToActionBaseFragment) : Action {
    override fun run() {
        container.removeAllViews()
    }
}
