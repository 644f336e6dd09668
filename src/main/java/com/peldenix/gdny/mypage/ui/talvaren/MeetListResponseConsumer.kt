/*
 * Success handler for one meet-list page. It records the server's total page count, using 1 when
 * the count is absent, and posts the meets to the view model's LiveData; postValue may be called
 * from any thread and delivers on the main thread.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import com.peldenix.gdny.repository.profile.model.MeetListResponse
import io.reactivex.functions.Consumer

internal class MeetListResponseConsumer(private val viewModel: MeetListViewModel) : Consumer<MeetListResponse> {
    override fun accept(response: MeetListResponse) {
        viewModel.apply {
            totalPage = response.meta.total_page ?: 1
            mutableMeets.postValue(response.meets)
        }
    }
}
