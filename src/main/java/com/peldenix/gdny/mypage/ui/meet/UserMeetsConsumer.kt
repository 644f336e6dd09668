package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.repository.profile.model.MeetApplyListResponse
import io.reactivex.functions.Consumer

/**
 * Publishes one page of applications and hands it, with its paging meta, to the paging source; a
 * page without a list is handed on as empty.
 */
class UserMeetsConsumer(private val viewModel: MeetApplyViewModel,
                        private val block: (List<UserMeet>, Meta) -> Unit) : Consumer<MeetApplyListResponse> {
    override fun accept(response: MeetApplyListResponse) {
        val list = response.user_meets ?: emptyList()
        viewModel.applyList.postValue(list)
        block(list, response.meta)
    }
}
