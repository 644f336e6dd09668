/*
 * When invoked, sets the cl_item_4 child of the given layout to GONE so that it takes no space;
 * the child must exist.
 */
package com.peldenix.gdny.chat.message.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

internal class HideItem4Repeat(private val layout: ConstraintLayout) : () -> Unit {
    override fun invoke() {
        layout.findViewById<ConstraintLayout>(R.id.cl_item_4).visibility = View.GONE
    }

}
