/*
 * Opens the AlteRio registration screen through the fragment on each click of the bound view.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View

class RegisterClickListener(private val fragment: CallToActionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startAlteRioRegisterActivity()
    }
}
