package com.peldenix.gdny.home.ui

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The interest bar in the bottom sheet gets out of the way while the feed scrolls down and comes
 * back as soon as it scrolls up.
 */
internal class HomeScrollListener(private val fragment: HomeFragment, private val behavior: BottomSheetBehavior<RelativeLayout>) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (dy < 0) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
