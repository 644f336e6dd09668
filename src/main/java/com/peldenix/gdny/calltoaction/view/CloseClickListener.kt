package com.peldenix.gdny.calltoaction.view

import android.view.View

/**
 * Closes the call to action screen without a result.
 */
internal class CloseClickListener(private val owner: CallToActionFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity?.finish()
    }
}
