/*
 * Click listener that casts its fragment's host to SignInForFacebookActivity and calls
 * setCloseView.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

internal class CloseClickListener(private val fragment: FacebookStepTwoFragment): View.OnClickListener {
    override fun onClick(v: View) {
        // Throws ClassCastException if the fragment is attached to any other activity.
        val act = fragment.activity as SignInForFacebookActivity
        act.setCloseView()
    }
}
