package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.activity.CallToActionLauncher
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.hideKeyboard

/**
 * Opens the post body in a popup, but only when checkPermissions passes; a null feed item
 * shows an empty body.
 */
class ShowBodyDialogListener(val detailFragment:QnaModuleDetailFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (detailFragment.checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
            detailFragment.keyboardVisible = true
            detailFragment.hideKeyboard()
            // The last argument is passed as true; what it controls lives in CallToActionLauncher.
            CallToActionLauncher.popupDialog(detailFragment, null, detailFragment.feedItem?.body ?: "", true)

        }
    }
}
