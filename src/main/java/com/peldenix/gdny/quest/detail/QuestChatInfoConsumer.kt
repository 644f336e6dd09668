/*
 * Handles each chat info response: a non-null id overwrites the view model's questId, a null id
 * leaves it unchanged, and the response is then posted to _questChatInfo.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
import io.reactivex.functions.Consumer

internal class QuestChatInfoConsumer(val questDetailViewModel : QuestDetailViewModel) : Consumer<ChannelsChatResponse> {

    override fun accept(channelsChatResponse: ChannelsChatResponse) {
        // 채팅방, 퀘스트 정보 로딩
        channelsChatResponse.id?.let {
            questDetailViewModel.questId = it
        }
        questDetailViewModel._questChatInfo.postValue(channelsChatResponse)

    } // end accept


} // end QuestChatInfoConsumer
