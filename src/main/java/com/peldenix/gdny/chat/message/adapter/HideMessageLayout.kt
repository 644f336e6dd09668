/*
 * Hides a layout's message view when called as a function.
 */
package com.peldenix.gdny.chat.message.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

internal class HideMessageLayout(val layout: ConstraintLayout): () -> Unit {

    override fun invoke() {
        // GONE, unlike INVISIBLE, also frees the view's space in the layout.
        layout.findViewById<ConstraintLayout>(R.id.cl_message).visibility = View.GONE
    }
}
