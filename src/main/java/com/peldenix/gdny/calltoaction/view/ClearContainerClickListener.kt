/*
 * A click listener that removes every child view from the given container on each tap.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View
import android.widget.FrameLayout

internal class ClearContainerClickListener(private val container: FrameLayout, private val index: Int, private val fragment: CallToActionBaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        container.removeAllViews()
    }
}
