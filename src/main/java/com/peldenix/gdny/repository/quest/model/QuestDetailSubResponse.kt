/*
 * Holds the list sections of a quest detail response: the same four lists as
 * QuestDetailTotalInfoResponse, without the channel and success rate.
 */
package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.GroupChannelMission
import com.peldenix.gdny.repository.common.model.JoinUserChannel
import com.peldenix.gdny.repository.common.model.Response

/**
 * Every list is nullable, so a missing section arrives as null rather than empty.
 */
data class QuestDetailSubResponse(
        val join_user_channels: List<JoinUserChannel>?,
        val group_channel_missions: List<GroupChannelMission>?,
        val best_join_channels:List<Channel>?,
        val my_look_channels:List<Channel>?
        ) : Response()
