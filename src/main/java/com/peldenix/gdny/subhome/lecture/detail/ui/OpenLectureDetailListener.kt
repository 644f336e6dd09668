/*
 * When clicked, opens the full course lecture list in the lecture detail container. The new list
 * fragment gets the fragment's course lecture listener.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.CourseLecture
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import com.peldenix.gdny.util.extensions.changeSupportFragment

internal class OpenLectureDetailListener(private val fragment: LectureDetailFragment, private val lectures: List<CourseLecture>) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let {
            // Inside the let, fragment names the new list fragment; the outer property is only
            // read while this line builds it.
            val fragment = newLectureDetailListFragment(lectures, fragment.courseLectureListener)
            // An AppCompatActivity adds the list to the back stack under its class name, wrapped
            // in a ValueProvider; any other activity uses changeSupportFragment.
            if (it is AppCompatActivity) {
                it.addFragmentBackStack(LectureDetailListFragment::class.java.simpleName, R.id.lecture_detail_container, ValueProvider(fragment))
            } else {
                it.changeSupportFragment(fragment, true, R.id.lecture_detail_container)
            }
        }
    }
}
