/*
 * Supplies the view model for a lazy delegate, scoped to the fragment and built with its injected
 * viewModelFactory, which must already be set on first access.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import androidx.lifecycle.ViewModelProviders

internal class QuestionViewModelLazy(val f: QuestionReplyListFragment) : () -> QuestionReplyViewModel {
    override fun invoke(): QuestionReplyViewModel {
        return ViewModelProviders.of(f, f.viewModelFactory).get(QuestionReplyViewModel::class.java)
    }
}
