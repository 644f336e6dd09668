/*
 * Forces a bottom sheet dialog to full height once shown: it finds the sheet's design view, takes
 * its BottomSheetBehavior and locks it expanded.
 */
package com.peldenix.gdny.play.vod.ui

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peldenix.talvaren.R

object BottomSheetShowListener: DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        // The cast above throws for any dialog that is not a BottomSheetDialog, and the `!!`
        // throws if the layout lacks design_bottom_sheet.
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
        val bottomSheet = BottomSheetBehavior.from<View>(bottomSheetInternal)
        // Open fully expanded, using the whole screen height as peek height
        bottomSheet.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        // With hiding off, the user cannot swipe the sheet away.
        bottomSheet.isHideable = false
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
