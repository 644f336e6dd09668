/*
 * When the permission check fails, nothing changes, not even the keyboard flag. When it passes,
 * the flag is set before the keyboard is hidden, and only then is the attachment popup opened.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.hideKeyboard

/**
 * Hides the soft keyboard before opening the popup, only when checkPermissions passes.
 */
class HideKeyboardPopupListener(private val detailFragment:QnaModuleDetailFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        if (detailFragment.checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
            detailFragment.keyboardVisible = true
            detailFragment.hideKeyboard()
            QnaModuleDetailFragment.AttachmentOption.popupDialog(detailFragment)
        }
    }
}
