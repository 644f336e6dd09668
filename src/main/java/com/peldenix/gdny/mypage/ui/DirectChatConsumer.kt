/*
 * Takes the channel intro response for a direct chat and posts its chat room id to the view model;
 * a missing channel or room id returns early and posts nothing.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.channel.model.ChannelsIntroResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class DirectChatConsumer(private val viewModel: MyPageViewModel) : Consumer<ChannelsIntroResponse> {
    override fun accept(response: ChannelsIntroResponse) {
        Timber.d("getDirectChat $response")
        viewModel._rocketChatRoomId.postValue(response.channel?.rocket_chat_room_id ?: return)
    }
}
