package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import com.peldenix.gdny.util.extensions.hideKeyboard

/**
 * Hides the soft keyboard before opening the popup, only when checkPermissions(2005) passes.
 */
class HideKeyboardPopupListener(private val detailFragment:QnaModuleDetailFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        if (detailFragment.checkPermissions(2005)) {
            detailFragment.keyboardVisible = true
            detailFragment.hideKeyboard()
            QnaModuleDetailFragment.AttachmentOption.popupDialog(detailFragment)
        }
    }
}
