/*
 * Renders a class location model as a newline-joined summary text and a freshly attached list of
 * locations. When the location is negotiable, the negotiable label is added to both the summary
 * and the heading.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.tutor.detail.adapter.TutorLocationAdapter
import app.tutor.classdetail.ClassLocationModel
import com.peldenix.talvaren.R

internal class LocationObserver(private val fragment: TutorDetailFragment) : Observer<ClassLocationModel> {

    override fun onChanged(classLocationModel: ClassLocationModel) {
        val sb = StringBuilder(classLocationModel.locations.joinToString("\n"))
        if (classLocationModel.isNegotiable) {
            val negotiable = fragment.getString(R.string.tutor_detail_info_location_negotiable)
            // A separator goes in only when there were locations, so with no locations the summary
            // is just the negotiable label.
            sb.append("${if (sb.isNotEmpty()) System.lineSeparator() else ""}" + negotiable)
            fragment.requireView().findViewById<AppCompatTextView>(R.id.tv_tutor_detail_info_location).text = (fragment.getString(R.string.tutor_detail_info_location) + " ($negotiable)")
        }
        fragment.requireView().findViewById<AppCompatTextView>(R.id.text_location).text = sb.toString()

        // A new adapter is built and attached on every emission, replacing the previous one.
        val tutorLocationAdapter = TutorLocationAdapter()
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_tutor_class_locations).adapter = tutorLocationAdapter
        // An empty location list shows a single need-to-negotiate entry instead of an empty list.
        tutorLocationAdapter.setData(
                if (classLocationModel.locations.isEmpty()) listOf(fragment.getString(R.string.tutor_detail_info_location_need_to_negotiate))
                else classLocationModel.locations
        )
    }

}
