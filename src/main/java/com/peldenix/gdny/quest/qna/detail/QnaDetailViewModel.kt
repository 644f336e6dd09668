/*
 * Loads one post's detail and deletes questions or answers, exposing the result as read-only
 * boards backed by boardsData. getDetail sends each result to BoardConsumer. deleteAskOrAnswer
 * removes an item and then, through DeleteAskOrAnswerConsumer, calls getDetail again to refresh.
 * Both requests pass through createObservableTransformer from the base class.
 */
package com.peldenix.gdny.quest.qna.detail

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class QnaDetailViewModel @Inject constructor(private val repository: Repository, private val localRepository: LocalRepository) : BaseViewModel() {
    /**
     * Internal so that the consumers in this package can post results into it.
     */
    internal val boardsData : MutableLiveData<Board> = MutableLiveData()

    val boards: LiveData<Board>
        get() = boardsData

    @SuppressLint("CheckResult")
    fun deleteAskOrAnswer(questId:Long, answerId:Long) {
    // A negative questId, for example -1, skips the request entirely. The delete itself uses
    // answerId, and questId is used only for the reload afterwards.
    if(questId > -1){
        //delete Answer id
        repository.deleteAskOrAnswer(answerId).compose(createObservableTransformer()).subscribe(DeleteAskOrAnswerConsumer(this, questId), DeleteErrorConsumer)
    }

}

    @SuppressLint("CheckResult")
    fun getDetail(boardId: Long) {
        // The subscription is kept in compositeDisposable along with the view model's other
        // subscriptions.
        compositeDisposable += repository.getStudyGroupBoard(boardId).compose(createObservableTransformer()).subscribe(
                BoardConsumer(this),
                IgnoreErrorConsumer
        )
    }
}
