/*
 * Wraps a plain no-argument lambda as a View click listener, ignoring which view was clicked.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.view.View

internal class ActionClickListener(private val action : () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
    }
}
