/*
 * When invoked, hides the cl_item_2 child of the given layout by setting it to GONE, and expects
 * that child to exist.
 */
package com.peldenix.gdny.chat.message.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

internal class HideItem2Action(private val layout: ConstraintLayout) : () -> Unit {
    override fun invoke() {
        layout.findViewById<ConstraintLayout>(R.id.cl_item_2).visibility = View.GONE
    }

}
