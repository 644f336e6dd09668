/*
 * Passes the chosen mode, possibly null, to the dialog's listener, then runs the dialog's
 * back-press handling.
 */
package com.peldenix.gdny.search.ui

import android.view.View

internal class ConfirmModeClickListener(val owner: FilterDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.listener(owner.mode)
        owner.onBackPressed()
    }
}
