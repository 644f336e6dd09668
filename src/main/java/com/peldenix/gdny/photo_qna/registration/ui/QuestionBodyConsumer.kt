/*
 * Sends each change of the body text to the view model as a String, turning a null CharSequence
 * into an empty string.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import io.reactivex.functions.Consumer

internal class QuestionBodyConsumer(private val fragment: AlteRioRegisterFragment) : Consumer<CharSequence> {
    override fun accept(text: CharSequence?) {
        fragment.viewModel.onChangedQuestionBody(text?.toString().orEmpty())
    }
}
