/*
 * Toggles the parent-authorization check box on each tap. The parent-authorize button is visible
 * only while the box is checked and removed from the layout otherwise.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import com.peldenix.talvaren.R

internal class MeetParentAuthorizeToggleListener(private val fragment: MeetApplyFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The cast throws if this listener is attached to a view that is not a CheckedTextView.
        val button = (v as CheckedTextView)
        button.toggle()
        when (button.isChecked) {
            true -> {
                fragment.requireView().findViewById<Button>(R.id.button_parent_authorize).visibility = View.VISIBLE
            }
            false -> {
                fragment.requireView().findViewById<Button>(R.id.button_parent_authorize).visibility = View.GONE
            }
        }

    }
}
