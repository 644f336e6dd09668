/*
 * Sends a toolbar back tap to the hosting activity, and does nothing once the fragment is
 * detached.
 */
package com.peldenix.gdny.tutor.write.view

import android.view.View

class SelectAreaBackClickListener(private val fragment: SelectAreaFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
