/*
 * Single shared click listener whose onClick ignores the clicked view.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
