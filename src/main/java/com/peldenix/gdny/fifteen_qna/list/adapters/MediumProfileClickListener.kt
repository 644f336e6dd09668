/*
 * Passes a tap on the owner info area to the holder's media listener as a profile click on the
 * medium at the given position, and does nothing when there is no listener.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View

import com.peldenix.gdny.repository.legacy.model.Medium

internal class MediumProfileClickListener(
    private val view: View,
    private val holder: MediumViewHolder,
    private val medium: Medium,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.apply {
            onProfileClick(medium, position)
        }
    }
}
