/*
 * Resolves BoardListViewModel scoped to the fragment through its viewModelFactory; repeated
 * invocations return the same stored instance.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.ViewModelProviders

/**
 * Lazy initialized ViewModel for Ask15sListFragment.
 */
class BoardViewModelLazy(private val fragment: Ask15sListFragment): () -> BoardListViewModel {
    override fun invoke(): BoardListViewModel {
        return ViewModelProviders.of(fragment, fragment.viewModelFactory).get(BoardListViewModel::class.java)
    }
}
