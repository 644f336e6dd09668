/*
 * Builds a SelectGoalFragment with the preselected ids and view type as arguments; a null view
 * type is stored as 0.
 */
package com.peldenix.gdny.interest.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newHomeSelectGoalFragment(selectedItem: LongArray,viewType:Int? = null) : Fragment {
    return SelectGoalFragment().apply {
        arguments = Bundle(2).apply {
            putLongArray("selectedItem", selectedItem)
            putInt("viewType",viewType ?: 0)
        }
    }
}
