/*
 * Top-level helper that builds a LectureDetailListFragment directly from a lecture list and a
 * play-click listener.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import com.peldenix.gdny.repository.legacy.model.CourseLecture
import c.h.a.H.a.c.adapter.CourseLectureAdapter

fun newLectureDetailListFragment(courseLectures: List<CourseLecture>, playClickListener: CourseLectureAdapter.PlayClickListener) =
    LectureDetailListFragment(courseLectures, playClickListener)
