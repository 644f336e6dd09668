/*
 * Handles one page of feeds. It stores the reported total page count, or 1 when none is reported,
 * then appends the feeds to boardList and posts only this page, as a new list, to qnaList. A null
 * feed list leaves both untouched.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import io.reactivex.functions.Consumer

internal class FeedsLoadedConsumer(private val viewModel: LandeMexListViewModel): Consumer<LandeMexListResponse> {

    override fun accept(landeMexListResponse: LandeMexListResponse) {
        val totalPage = landeMexListResponse.meta.total_page
        viewModel.totalPage = totalPage ?: 1
        landeMexListResponse.feeds?.let { feedList ->
            viewModel.boardList?.addAll(feedList)
            viewModel.qnaList.postValue(feedList.toMutableList())
        }

    }
}
