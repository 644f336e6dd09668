/*
 * Treats a click as a back press on the fragment's host activity, and does nothing once the
 * fragment is detached.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View

class BackClickListener(private val fragment:TutorResultFragment2): View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.activity?.apply {
            onBackPressed()
        }
    }
}
