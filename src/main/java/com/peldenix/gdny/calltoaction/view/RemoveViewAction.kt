/*
 * An Rx Action that, when a guideKey exists, saves false under it in localRepository and then
 * removes the view from its container.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View
import android.widget.FrameLayout
import io.reactivex.functions.Action

internal class RemoveViewAction(private val view: View, private val container: FrameLayout, private val index: Int, private val fragment: CallToActionBaseFragment) : Action {
    override fun run() {
        val key = fragment.guideKey
        if (key != null) {
            fragment.localRepository.save(key, false)
        }

        container.removeView(view)
    }
}
