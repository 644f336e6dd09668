/*
 * On click, asks the fragment to navigate to the main screen; the view is ignored.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

class SecondaryClickListener(private val fragment: GdprStepTwoFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.navigateToMain()
    }
}
