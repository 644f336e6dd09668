/*
 * Turns app bar scrolling into a header transition: state changes are stored on the fragment, and
 * each scroll offset becomes a 0-to-1 fraction that goes to updateTransition unless the bar
 * already rests at the matching end.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import com.google.android.material.appbar.AppBarLayout
import com.peldenix.gdny.util.AppBarLayoutOffsetStateChangedListener

class AppBarOffsetListener(val fragment: LandeMexHomeFragment) : AppBarLayoutOffsetStateChangedListener() {

    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        fragment.offsetState = state
    }


    override fun onScrolled(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.let { fragment ->
            val diffY = appBarLayout.totalScrollRange

            // verticalOffset runs from 0 down to minus the scroll range, so with totalScrollRange
            // 200 an offset of -50 gives 150/200 = 0.75, 0 gives 1 and -200 gives 0.
            val offset = (verticalOffset + diffY).toFloat() / (diffY.toFloat())

            // The update is skipped when the stored state is COLLAPSED and the fraction is 0, or
            // the state is EXPANDED and the fraction is 1.
            if ((fragment.offsetState == AppBarLayoutOffsetStateChangedListener.State.COLLAPSED && offset == 0f) || (fragment.offsetState == AppBarLayoutOffsetStateChangedListener.State.EXPANDED && offset == 1f)){
                // State is same, nothing to do
            }else{
                fragment.updateTransition(offset)
            }
        }
    }
}
