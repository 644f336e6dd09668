/*
 * On click, once the owner's permission check passes, switches the owner to its keyboard-visible
 * layout and opens the call-to-action popup prefilled with the feed item's body.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.CallToActionLauncher
import com.peldenix.gdny.util.Constants
import com.peldenix.talvaren.R

class PopupClickListener(val owner:QnaModuleDetailFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        // This request code identifies this permission check; nothing happens until permissions
        // are granted.
        if(owner.checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
            owner.keyboardVisible = true
            // The hide-keyboard layout is removed and the show-keyboard layout shown, in step with
            // keyboardVisible.
            owner.requireView().findViewById<ConstraintLayout>(R.id.layout_hide_keyboard).visibility = View.GONE
            owner.requireView().findViewById<ConstraintLayout>(R.id.layout_show_keyboard).visibility = View.VISIBLE

            // A missing feed item or body gives an empty placeholder.
            val placeHolder:String = owner?.feedItem?.body ?: ""
            CallToActionLauncher.popupDialog(owner, null, placeHolder, true)
        }
    }
}
