/*
 * On show, takes the dialog's bottom sheet view, stores its behavior on the host, and opens it
 * fully expanded so the user cannot swipe it hidden.
 */
package app.chat.sheet

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peldenix.talvaren.R

internal class BottomSheetShowListener(private val host: ChatBottomSheet) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        host.behavior = BottomSheetBehavior.from(bottomSheet!!)
        // The peek height equals the screen height, so even a collapsed sheet still spans the
        // screen.
        host.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        host.behavior.isHideable = false
        host.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
