/*
 * Writes the id of the interest picked in the category spinner into the fragment's interestId.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.view.View
import android.widget.AdapterView
import com.peldenix.gdny.repository.common.model.Interest

class CategorySelectedListener(private val fragment: StreamCategoryFragment, private val interests: ArrayList<Interest>) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the placeholder with id -99, which NextClickListener rejects.
        fragment.interestId = interests[position].id
    }

}
