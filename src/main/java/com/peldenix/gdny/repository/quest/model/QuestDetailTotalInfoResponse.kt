/*
 * Holds a full quest detail response: its Channel, success rate and the four lists also in
 * QuestDetailSubResponse.
 */
package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.GroupChannelMission
import com.peldenix.gdny.repository.common.model.JoinUserChannel
import com.peldenix.gdny.repository.common.model.Response

/**
 * Every field is nullable, so an absent success_rate is null, not zero.
 */
data class QuestDetailTotalInfoResponse(
        val channel: Channel?,
        val success_rate: Float?,
        val join_user_channels: List<JoinUserChannel>?,
        val group_channel_missions: List<GroupChannelMission>?,
        val best_join_channels:List<Channel>?,
        val my_look_channels:List<Channel>?
        ) : Response()
