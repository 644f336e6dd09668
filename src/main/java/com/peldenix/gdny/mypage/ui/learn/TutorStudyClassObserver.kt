/*
 * Pushes each tutor study class response into the request list adapter and toggles the empty-state
 * text.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View
import androidx.lifecycle.Observer
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.model.TutorStudyClasseResponse

/**
 * 튜터 스터디 클래스 목록 응답을 어댑터에 반영
 */

internal class TutorStudyClassObserver(private val fragment: LearnRequestListFragment) :
    Observer<TutorStudyClasseResponse> {
    override fun onChanged(t: TutorStudyClasseResponse?) {
        // Only a non-null, empty study_classe counts as empty, and a null response goes to the
        // else branch.
        val isEmpty = (t?.study_classe?.isEmpty() == true)

        if(isEmpty) {
            fragment.view!!.findViewById<TextView>(R.id.text_empty).visibility = View.VISIBLE
            fragment.learnRequestListAdapter.setData(null)
        } else {
            fragment.view!!.findViewById<TextView>(R.id.text_empty).visibility = View.GONE

            // Page 1 replaces the adapter data and any later page appends, so currentPage must be
            // set before the response arrives, as the scroll listener does.
            when(fragment.learnRequestListViewModel.currentPage) {
                1L -> fragment.learnRequestListAdapter.setData(t!!.study_classe?.toMutableList())
                else -> fragment.learnRequestListAdapter.addData(t!!.study_classe?.toMutableList())
            }
        }
    }
}
