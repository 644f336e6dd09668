/*
 * Stores each received interest list on the activity's interests field, replacing the previous
 * one.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Interest

internal class InterestListObserver(val owner: MeetDetailAddActivity) : Observer<List<Interest>> {
    override fun onChanged(interests: List<Interest>?) {
        owner.interests = interests!!
    }
}
