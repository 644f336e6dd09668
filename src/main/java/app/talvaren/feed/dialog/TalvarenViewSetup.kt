package app.talvaren.feed.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peldenix.talvaren.R

/**
 * Posted once the sheet's content view exists: opens the bottom sheet fully expanded at the
 * content's height, as the app's other bottom sheets open.
 */
internal class TalvarenViewSetup(private val dialog: SytaVikDialog, private val view: View) : Runnable {
    override fun run() {
        val sheet = dialog.dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.peekHeight = view.measuredHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
