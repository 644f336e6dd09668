/*
 * A function object that clears the thumbnail image in a list item view by setting its drawable to
 * null.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import android.widget.ImageView

import com.peldenix.talvaren.R

internal class ClearThumbnailAction(private val itemView: View) : () -> Unit {
    override fun invoke() {
        itemView.findViewById<ImageView>(R.id.thumbnail).setImageDrawable(null)
    }
}
