/*
 * Calls the dialog's onActionClicked only when the deny reason field holds at least one character;
 * an empty field makes the click do nothing.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.peldenix.talvaren.R

internal class DenyReasonSubmitListener(val owner: MeetApplyDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val tv = owner.requireView().findViewById<TextInputEditText>(R.id.et_deny_reason)
        if (tv.text.toString().length > 0) {
            owner.onActionClicked()
        }
    }
}
