/*
 * Runs the host activity's back press; nothing happens when the fragment is detached and activity
 * is null.
 */
package com.peldenix.gdny.home.ui

import android.view.View

internal class BackPressClickListener(val owner: UserLikesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity?.onBackPressed()
    }
}
