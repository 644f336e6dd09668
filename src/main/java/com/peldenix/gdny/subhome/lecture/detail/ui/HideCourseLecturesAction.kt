/*
 * Hides the course lectures list together with its header. requireView throws if the fragment has
 * no view, so this must only run while the view exists.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

internal class HideCourseLecturesAction(private val fragment: LectureDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_course_lecture).visibility = View.GONE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.constraint_layout_course_lectures_header).visibility = View.GONE
    }
}
