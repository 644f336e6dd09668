/*
 * Passes a tap on the live button to the holder's media listener, with the bound medium and its
 * position; when the listener is null the tap does nothing.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View

import com.peldenix.gdny.repository.legacy.model.Medium

internal class MediumLiveClickListener(
    private val holder: MediumViewHolder,
    private val medium: Medium,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.apply {
            onLiveClick(medium, position)
        }
    }
}
