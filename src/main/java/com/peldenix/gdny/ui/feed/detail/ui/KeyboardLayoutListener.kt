/*
 * Global layout listener that treats the soft keyboard as open when the root view is taller than
 * layout_main by more than 200 dp. An open keyboard shows layout_show_keyboard and hides
 * layout_hide_keyboard; a closed one swaps them back, but only if layout_hide_keyboard is not
 * already visible and the fragment's keyboardVisible flag is false.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.dp

internal class KeyboardLayoutListener(
    private val host: QnaModuleDetailFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {

        // Height taken from the root by the soft keyboard
        val heightDiff =
            host.requireView().findViewById<ConstraintLayout>(R.id.layout_main).rootView.height -
                    host.requireView().findViewById<ConstraintLayout>(R.id.layout_main).height

        when {
            heightDiff > 200.dp -> {
                host.requireView().findViewById<ConstraintLayout>(R.id.layout_hide_keyboard).visibility =
                    View.GONE
                host.requireView().findViewById<ConstraintLayout>(R.id.layout_show_keyboard).visibility =
                    View.VISIBLE
            }
            else -> {
                // Both early returns leave the layouts as they are, so a closed keyboard never
                // overrides a set keyboardVisible state.
                if (host.requireView().findViewById<ConstraintLayout>(R.id.layout_hide_keyboard).visibility == View.VISIBLE) return
                if (host.keyboardVisible) return
                host.requireView().findViewById<ConstraintLayout>(R.id.layout_hide_keyboard).visibility =
                    View.VISIBLE
                host.requireView().findViewById<ConstraintLayout>(R.id.layout_show_keyboard).visibility =
                    View.GONE
            }
        }
    }
}
