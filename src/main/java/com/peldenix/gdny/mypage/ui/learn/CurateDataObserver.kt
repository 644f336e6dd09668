/*
 * Reacts to each new list of boards for the owner fragment's learn tab. It hides the post section,
 * then shows the empty message only when both this list and the profile view model's curateData
 * are empty. Otherwise it maps the non-null boards into the timeline adapter, replacing the data
 * on page 1 and appending it on later pages.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

class CurateDataObserver(private val viewModelHolder: LearnBoardViewModel,
                            private val owner: ProfileLearnFragment) : Observer<List<Board?>>{
    override fun onChanged(newData: List<Board?>) {

        // Hidden first, so it stays hidden on every path that has no new items to show.
        owner.requireView().findViewById<LinearLayout>(R.id.ll_post).visibility = View.GONE

        if(newData.isEmpty() && (owner.profileLearnViewModel.curateData.value.isNullOrEmpty())){
            // Both lists are empty: keep the empty message visible
            owner.requireView().findViewById<TextView>(R.id.tv_learn_empty).visibility = View.VISIBLE
            return
        }

        if(newData.isNotEmpty()) {
            owner.requireView().findViewById<LinearLayout>(R.id.ll_post).visibility = View.VISIBLE
            // The page number is read from viewModelHolder, not from the owner; an empty newData
            // with a non-empty curateData skips this block and leaves both views hidden.
            if (viewModelHolder.currentPage == 1L) {
                owner.timeLineAdapter.setData(owner.viewModelMapper.map(newData.filterNotNull()))
            } else {
                owner.timeLineAdapter.setAppendData(owner.viewModelMapper.map(newData.filterNotNull()))
            }
        }
        owner.requireView().findViewById<TextView>(R.id.tv_learn_empty).visibility = View.GONE
    }
}
