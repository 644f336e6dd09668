/*
 * Sets up a RecyclerView as a vertical list of course lectures. Each call builds a new
 * CourseLectureAdapter, fills it with the list and notifies it before attaching it.
 */
package c.h.a.H.a.c.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldenix.gdny.repository.legacy.model.CourseLecture

fun RecyclerView.setCourseLectureList(list: List<CourseLecture>, playClickListener: CourseLectureAdapter.PlayClickListener) {
    val adapter = CourseLectureAdapter(playClickListener)
    adapter.courseLectureList = list
    setHasFixedSize(true)
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    adapter.notifyDataSetChanged()
    setAdapter(adapter)
}
