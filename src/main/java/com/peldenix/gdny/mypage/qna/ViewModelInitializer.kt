/*
 * Creates the activity's PopularQuestionViewModel on demand through ViewModelProviders and the
 * activity's factory, so later calls for the same activity get the same instance.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.ViewModelProviders

internal class ViewModelInitializer(private val activity: AskPopular15sMoreActivity) : Function0<PopularQuestionViewModel> {

    override fun invoke(): PopularQuestionViewModel {
        return ViewModelProviders.of(activity, activity.viewModelFactory).get(PopularQuestionViewModel::class.java)
    }

}
