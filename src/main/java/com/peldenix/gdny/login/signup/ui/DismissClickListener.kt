/*
 * Closes the owning web-view dialog when the view it is attached to is clicked.
 */
package com.peldenix.gdny.login.signup.ui

import android.view.View

class DismissClickListener (private val fragment: WebViewDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
