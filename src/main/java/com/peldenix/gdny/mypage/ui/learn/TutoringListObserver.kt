package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.tutor.domain.Classe

/**
 * Feeds study-class lists into LearnTutoringMoreActivity's adapter: on page 1 they replace the
 * items, otherwise they are appended, and a null adapter drops them.
 */
class TutoringListObserver(private val activity: LearnTutoringMoreActivity): Observer<List<Classe>>{

    override fun onChanged(t: List<Classe>) {
        if(activity.learnTutoringMoreViewModel.currentPage == 1L){
            activity.itemAdapter?.setData(t)
        }else{
            activity.itemAdapter?.addData(t)
        }
    }
}
