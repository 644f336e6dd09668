/*
 * Orders meets by view count from highest to lowest because the arguments are swapped; both meets
 * must be non-null.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.Meet

class MeetViewCountComparator : Comparator<Meet> {
    override fun compare(o1: Meet?, o2: Meet?): Int = compareValues(o2!!.view_count, o1!!.view_count)
}
