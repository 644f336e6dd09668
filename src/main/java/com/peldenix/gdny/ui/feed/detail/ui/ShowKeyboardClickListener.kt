/*
 * Runs the same permission gate and attachment popup as HideKeyboardPopupListener. Instead of
 * hiding the soft keyboard, it marks the keyboard visible and switches the two keyboard layouts.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.gdny.util.Constants
import com.peldenix.talvaren.R

/**
 * Swaps the hidden-keyboard layout for the shown-keyboard layout and opens the popup, only when
 * checkPermissions passes.
 */
class ShowKeyboardClickListener(private val detailFragment:QnaModuleDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (detailFragment.checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
            detailFragment.keyboardVisible = true
            // requireView throws when the fragment's view does not exist, so this click must
            // arrive while the view is created.
            detailFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_hide_keyboard).visibility = View.GONE
            detailFragment.requireView().findViewById<ConstraintLayout>(R.id.layout_show_keyboard).visibility = View.VISIBLE
            QnaModuleDetailFragment.AttachmentOption.popupDialog(detailFragment)
        }
    }
}
