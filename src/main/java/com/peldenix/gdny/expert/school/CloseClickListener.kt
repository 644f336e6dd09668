/*
 * Closes the hosting activity when clicked, unless the fragment is detached.
 */
package com.peldenix.gdny.expert.school

import android.view.View

class CloseClickListener(private val fragment: SchoolSearchFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.finish()
    }
}
