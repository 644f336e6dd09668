/*
 * Centres the infinite overlay horizontally, passing the view's own current width to
 * setCenterHorizontal.
 */
package com.peldenix.gdny.calltoaction.view

import com.peldenix.gdny.calltoaction.camera2.InfiniteOverView

class OverViewCenterAction(private val overView: InfiniteOverView) : () -> Unit {
    override fun invoke() {
        overView.setCenterHorizontal(overView.width)
    }
}
