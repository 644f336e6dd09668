/*
 * Returns true only once the infinite overlay view has a positive width, that is, once it has been
 * laid out.
 */
package com.peldenix.gdny.calltoaction.view

import com.peldenix.gdny.calltoaction.camera2.InfiniteOverView

class OverViewWidthCheck(private val overView: InfiniteOverView) : () -> Boolean {
    override fun invoke(): Boolean {
        return overView.width > 0
    }
}
