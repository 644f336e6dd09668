/*
 * On click, uses the bottom NumberPicker's current value as an index into the category list and
 * starts photo analysis for that category.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View
import android.widget.NumberPicker
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category

class PickerClickListener(private val fragment: CallToActionFragment, private val list: List<Category>) : View.OnClickListener {
    override fun onClick(v: View) {
        val picker = fragment.requireView().findViewById<NumberPicker>(R.id.picker_bottom)
        // picker.value must be a valid index into list, or the access throws; requireView throws
        // if the fragment has no view.
        fragment.showPhotoAnalyzing(list[picker.value])
    }
}
