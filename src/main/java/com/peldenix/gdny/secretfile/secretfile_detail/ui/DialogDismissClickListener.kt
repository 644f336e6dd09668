/*
 * Click listener that dismisses the fragment's event finish dialog, and does nothing when no
 * dialog is held.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View

internal class DialogDismissClickListener(private val activity: SecretFileDetailIntroFragment): View.OnClickListener {
    override fun onClick(v: View) {
        activity.eventFinishDialog?.dismiss()
    }
}
