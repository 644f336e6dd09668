/*
 * Forwards a click to the host activity's back press and is ignored once the fragment is detached.
 */
package com.peldenix.gdny.tutor.search.view

import android.view.View

internal class TutorSearchBackClickListener(private val fragment: TutorSearchWebFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
