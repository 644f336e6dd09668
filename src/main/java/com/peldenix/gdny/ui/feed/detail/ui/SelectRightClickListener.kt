/*
 * Selects the right choice card, deselects the left one so at most one side stays selected, and
 * enables the vote button now that a side is picked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import com.peldenix.talvaren.R

class SelectRightClickListener(private val fragment: QnaModuleMatchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireView().findViewById<CardView>(R.id.layout_left).isSelected = false
        fragment.requireView().findViewById<CardView>(R.id.layout_right).isSelected = true
        fragment.requireView().findViewById<Button>(R.id.btn_match_vote).isEnabled = true
    }
}
