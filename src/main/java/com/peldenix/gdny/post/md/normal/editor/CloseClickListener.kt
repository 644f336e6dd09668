/*
 * Turns any click into a call of the close callback with the fixed arguments 0 and null, whatever
 * view was clicked.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.view.View

internal class CloseClickListener(private val headerController: PostHeaderPresenter
                                  , private val closeListener: (Int, Long?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        closeListener(0, null)
    }
}
