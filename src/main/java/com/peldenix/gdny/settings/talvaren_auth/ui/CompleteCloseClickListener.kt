/*
 * Click listener that finishes the auth complete activity, closing that screen.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.view.View

internal class CompleteCloseClickListener(private val activity: TalvarenAuthCompleteActivity): View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
