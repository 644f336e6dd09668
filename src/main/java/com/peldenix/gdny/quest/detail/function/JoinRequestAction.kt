/*
 * Join action that branches on the channel's permission flag: true calls showApplicationForm with
 * the channel and the repository's headers, and any other value calls setSecretQuestJoin on the
 * view model.
 */
package com.peldenix.gdny.quest.detail.function

import com.peldenix.gdny.repository.common.model.Channel

class JoinRequestAction(private val host: QuestSubFunctionImpl) : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        when (channel.permission) {
            true ->  {
                showApplicationForm(host.questFragment.activity, channel, host.questFragment.channelRepository.makeHeaders())
            }
            false -> {
                host.detailViewModel.setSecretQuestJoin()
            }
            else -> {
                host.detailViewModel.setSecretQuestJoin()
            }
        }
    }
}
