/*
 * Dismisses the activity once its bottom sheet reaches the hidden state, so swiping the sheet away
 * closes it; slide progress is ignored.
 */
package app.consulting.members

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DismissOnHideCallback(private val dialog: AppActivity) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) dialog.dismiss()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) { }
}
