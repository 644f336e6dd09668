/*
 * Sends a click to the host activity's back handling, and does nothing when the fragment is
 * detached.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.view.View

class BackClickListener(
    private val fragment: TalvarenAuthFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
