/*
 * Pushes lecture lists into LearnLectureMoreActivity's adapter: page 1 replaces the shown items,
 * any later page appends to them, and a null adapter drops them.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Lecture

class LectureListObserver(private val activity: LearnLectureMoreActivity): Observer<List<Lecture>>{

    override fun onChanged(t: List<Lecture>) {
        if(activity.learnLectureMoreViewModel.currentPage == 1L){
            activity.itemAdapter?.setData(t)
        }else{
            activity.itemAdapter?.addData(t)
        }
    }
}
