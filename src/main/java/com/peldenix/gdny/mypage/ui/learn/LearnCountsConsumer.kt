/*
 * Takes the combined results of six requests and publishes the learn request count. It then
 * rebuilds the curated page list from the non-empty responses and afterwards starts the post
 * fetch. Responses are read by position, so the order the caller gives them in must match the
 * casts here.
 */
package com.peldenix.gdny.mypage.ui.learn

import app.meet.content.ContentPage
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.LectureListResponse
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import com.peldenix.gdny.repository.profile.model.LearnRequestCountResponse
import com.peldenix.gdny.repository.profile.model.TutoringsResponse
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import io.reactivex.functions.Consumer

/**
 * 뷰모델 업데이트
 */
internal class LearnCountsConsumer(
    private val viewModel: LearnBoardViewModel,
    private val userId:Long
) : Consumer<List<Response>> {
    override fun accept(t: List<Response>) {
        // An empty list skips everything, including the post fetch.
        if(t.isEmpty()) return

        // The list must hold at least six responses in this order, or indexing or a cast throws.
        val learnRequestCountResponse = (t[0] as LearnRequestCountResponse)
        val myRecentLiveResponse = t[1] as MadeLiveListResponse
        val taskBoardResponse = (t[2] as BoardsResponse)
        val tutoringsResponse = (t[3] as TutoringsResponse)
        val myTermLiveResponse = t[4] as MadeLiveListResponse
        val myLecturesResponse = t[5] as LectureListResponse
        //카운트, 포스트 업데이트
        viewModel._countData.postValue(learnRequestCountResponse.study_request_count)

        // Cleared first so repeated calls don't stack pages, and each page added below passes its
        // own type index, 0 to 4, to the mapper.
        viewModel.curateItems.clear()
        // The recent live page is added only when its media has a first element.
        myRecentLiveResponse.media.takeIfNotEmpty()?.firstOrNull()?.run { viewModel.curateItems.add(ContentPage.mapper(myRecentLiveResponse,0)!!) }
        if (!taskBoardResponse.boards.isNullOrEmpty()) viewModel.curateItems.add(ContentPage.mapper(taskBoardResponse,1)!!)

        if (!tutoringsResponse.tutorings.isNullOrEmpty()) viewModel.curateItems.add(ContentPage.mapper(tutoringsResponse,2)!!)
        if (myTermLiveResponse.media.isNotEmpty()) viewModel.curateItems.add(ContentPage.mapper(myTermLiveResponse,3)!!)
        if (myLecturesResponse.lectures.isNotEmpty()) viewModel.curateItems.add(ContentPage.mapper(myLecturesResponse,4)!!)
        viewModel._curateData.postValue(viewModel.curateItems)
        // The post fetch starts only after the curated list has been posted.
        viewModel.fetchPost(userId)
    }
}
