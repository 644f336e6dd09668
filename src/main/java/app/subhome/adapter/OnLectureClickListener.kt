/*
 * Lecture row callbacks, each given the row position and its lecture.
 */
package app.subhome.adapter

import com.peldenix.gdny.repository.common.model.Lecture

interface OnLectureClickListener: SubHomeListener {
    fun onItemClick(position: Int, item: Lecture)
    fun onBookmarkClick(position: Int, item: Lecture)
}
