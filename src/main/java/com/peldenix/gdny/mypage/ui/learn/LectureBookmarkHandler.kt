/*
 * Records a lecture's new bookmark state on the lecture itself, then asks the fragment's learn
 * adapter to redraw the affected child range.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.common.model.Lecture

internal class LectureBookmarkHandler(private val owner : LearnItemListener, private val lecture: Lecture, private val positionStart: Int, private val itemCount: Int) : (Boolean) -> Unit {
    override fun invoke(isBookmarked : Boolean) {
        // With no current_user_actions the flag is dropped, but the redraw below still runs.
        lecture.current_user_actions?.bookmarked = isBookmarked
        owner.fragment.profileLearnAdapter?.childRecyclerAdapterNotifyDataSetChanged(positionStart, itemCount)
    }
}
