/*
 * Sends a toolbar navigation tap to the hosting activity's back handling, and does nothing once
 * the fragment is detached.
 */
package com.peldenix.gdny.tutor.subview.ui

import android.view.View

class ToolbarBackClickListener(private val fragment: BaseTutorWebViewFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
