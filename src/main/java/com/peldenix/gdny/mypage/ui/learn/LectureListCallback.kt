/*
 * Applies a lecture page response: totalPage takes the response's total, or 1 when that is null,
 * and the lectures are posted to curateLiveData.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.legacy.model.LectureListResponse

import io.reactivex.functions.Consumer

class LectureListCallback(private val viewModel: LearnViewModel) : Consumer<LectureListResponse> {
    override fun accept(lectureListResponse: LectureListResponse) {
        val total = lectureListResponse.meta.total_page
        viewModel.totalPage = total ?: 1L
        viewModel.curateLiveData.postValue(lectureListResponse.lectures)
    }
}
