/*
 * Handles a successful Meet list response: posts meta.total_count to totalCount, then gives the
 * meets and metadata to the result block, which turns them into page keys.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.profile.model.MeetListResponse

import io.reactivex.functions.Consumer

class MeetListResponseConsumer(private val viewModel: ConsultingViewModel, private val block: (List<Meet>?, Meta?) -> Unit )
    : Consumer<MeetListResponse> {
    override fun accept(response: MeetListResponse) {
        viewModel.totalCount.postValue(response.meta.total_count)
        block(response.meets, response.meta)
    }
}
