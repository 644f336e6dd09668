/*
 * On click, triggers the hosting activity's back handling; does nothing if the fragment is
 * detached.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View

class BackClickListener(private val fragment: GdprStepTwoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
