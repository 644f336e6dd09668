/*
 * Triggers the host activity's back press on click, and does nothing if no activity is attached.
 */
package com.peldenix.gdny.login.signin.ui

class BackClickListener2(
    private val owner: GdprStepOneFragment
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        owner.activity?.onBackPressed()
    }
}
