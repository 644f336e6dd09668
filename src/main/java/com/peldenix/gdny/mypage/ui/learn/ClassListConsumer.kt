/*
 * Takes one page of study classes, stores its page count on LearnTutoringViewModel and posts the
 * classes to observers.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import io.reactivex.functions.Consumer

class ClassListConsumer(private val viewModel :LearnTutoringViewModel) : Consumer<ClassListResponse> {
    override fun accept(t: ClassListResponse) {
        // A missing total_page is read as one page, so scrolling requests no more.
        viewModel.totalPage = t.meta.total_page ?: 1L
        viewModel.curateLiveData.postValue(t.classe)
    }
}
