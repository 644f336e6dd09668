/*
 * Sorts meets by view_count, highest first; a non-Meet element throws ClassCastException.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import com.peldenix.gdny.repository.profile.model.Meet

class MeetViewCountComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) =
            compareValues((o2 as Meet).view_count, (o1 as Meet).view_count)
}
