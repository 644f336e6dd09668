/*
 * Holds the current question board as LiveData and loads it from the repository.
 * BoardResponseConsumer posts each result, and ErrorLogger only logs failures, so board keeps its
 * last value when a request fails.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import app.base.BaseViewModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class QuestionReplyViewModel @Inject
constructor(
        private val repository: Repository,
        private val localRepository: LocalRepository) : BaseViewModel() {

    val board = MutableLiveData<Board>()

    fun refresh(feedId : Long) {
        getBoard(feedId)
    }

    fun getBoard(boardId : Long) {
        // Each call adds a new subscription to compositeDisposable; the second argument goes to
        // the repository unchanged.
        compositeDisposable += repository.getBoard(boardId, "only_fifteen_answers,has_user_fifteen_answer")
                .compose(createObservableTransformer())
                .subscribe(BoardResponseConsumer(this), ErrorLogger)
    }
}
