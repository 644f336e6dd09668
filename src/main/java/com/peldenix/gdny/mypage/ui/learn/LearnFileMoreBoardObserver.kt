/*
 * Replaces the file adapter's data on page 1 and appends on later pages, going by the view model's
 * currentPage; with no adapter, nothing happens.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Board

internal class LearnFileMoreBoardObserver(val activity: LearnFileMoreActivity): Observer<List<Board>> {
    override fun onChanged(t: List<Board>) {
        if(activity.learnFileMoreViewModel.currentPage == 1L) {
            activity.itemAdapter?.setData(t)
        }else{
            activity.itemAdapter?.addData(t)
        }
    }
}
