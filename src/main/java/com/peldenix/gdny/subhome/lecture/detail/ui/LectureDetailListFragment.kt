/*
 * Shows a course's lectures in a fragment. It inflates the layout, sets up a toolbar whose
 * navigation goes back, and hands the lectures and play listener to the recycler view. Wiring
 * happens in onViewCreated because setToolbar and the list lookup both need the fragment's view to
 * exist. The fragment also adds FLAG_SECURE to the host window, which blocks screenshots and
 * display on non-secure screens.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.CourseLecture
import com.peldenix.gdny.util.extensions.inflate
import c.h.a.H.a.c.adapter.CourseLectureAdapter
import c.h.a.H.a.c.adapter.setCourseLectureList

/**
 * The list and listener come in through the constructor, so this fragment takes no arguments
 * bundle; recreated by the system from its no-argument form, it shows an empty list.
 */
class LectureDetailListFragment(private val courseLectures: List<CourseLecture>, private val playClickListener: CourseLectureAdapter.PlayClickListener) : Fragment() {
    /**
     * The placeholder listener ignores every play click.
     */
    constructor() : this(emptyList(), object : CourseLectureAdapter.PlayClickListener { override fun onItemClick(lecture: CourseLecture) {} })

    /**
     * Does nothing when the view is null, which is the case before onCreateView returns or after
     * the view is destroyed.
     */
    private fun setToolbar() {

        view?.findViewById<Toolbar>(R.id.toolbar)?.let {
            it.setTitle(R.string.subhome_lecture_detail_title)
            it.setNavigationIcon(R.drawable.nav_ic_back)
            it.setNavigationOnClickListener(ToolbarBackClickListener(this))
        }
    }

    /**
     * Returns null when container is null. The fragment then has no view and onViewCreated is not
     * called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = container?.inflate(R.layout.fragment_lecture_detail_list)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        setToolbar()

        // The safe call skips list setup if the layout has no view with this id.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_course_lecture)?.let {
            it.setCourseLectureList(courseLectures, playClickListener)
        }
    }
}
