/*
 * Gets the fragment-scoped AskQnAListViewModel from the injected factory, so it must run only
 * after viewModelFactory is injected.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.ViewModelProviders

class ViewModelLazyInitializer2(private val fragment: AskQnAListFragment) : () -> AskQnAListViewModel {
    override fun invoke(): AskQnAListViewModel = ViewModelProviders.of(fragment, fragment.viewModelFactory).get(AskQnAListViewModel::class.java)
}
