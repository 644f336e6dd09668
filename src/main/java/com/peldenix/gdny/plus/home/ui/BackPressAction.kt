/*
 * View click action that forwards to the host activity's back press and does nothing if the
 * fragment is detached.
 */
package com.peldenix.gdny.plus.home.ui

import android.view.View

internal class BackPressAction(private val fragment: PlusHomeFragment) :(View)->Unit{
    override fun invoke(view: View) {
        fragment.activity?.onBackPressed()
    }
}
