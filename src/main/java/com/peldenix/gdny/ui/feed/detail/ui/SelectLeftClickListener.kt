/*
 * Selects the left choice card, deselects the right one so at most one side stays selected, and
 * enables the vote button now that a side is picked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import com.peldenix.talvaren.R

class SelectLeftClickListener(private val fragment: QnaModuleMatchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireView().findViewById<CardView>(R.id.layout_left).isSelected = true
        fragment.requireView().findViewById<CardView>(R.id.layout_right).isSelected = false
        fragment.requireView().findViewById<Button>(R.id.btn_match_vote).isEnabled = true
    }
}
