/*
 * When invoked, hides the cl_item_7 child of the given layout by setting its visibility to GONE,
 * so that it no longer takes space; the child must exist.
 */
package com.peldenix.gdny.chat.message.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

internal class HideItem7Action(private val layout: ConstraintLayout) : () -> Unit {
    override fun invoke() {
        layout.findViewById<ConstraintLayout>(R.id.cl_item_7).visibility = View.GONE
        layout.findViewById<ConstraintLayout>(R.id.cl_item_7).visibility = View.GONE
    }

}
