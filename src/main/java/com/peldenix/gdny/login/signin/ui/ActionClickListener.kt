/*
 * Click handler that forwards every tap to the owning fragment's navigateToMain.
 */
package com.peldenix.gdny.login.signin.ui

class ActionClickListener(private val owner: GdprStepOneFragment) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        owner.navigateToMain()
    }
}
