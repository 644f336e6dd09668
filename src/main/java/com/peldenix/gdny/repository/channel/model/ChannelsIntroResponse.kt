/*
 * Carries a channel introduction: the channel, its managers and related channels, any of which may
 * be null.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User

data class ChannelsIntroResponse(val channel: Channel?, val managers: List<User>?, val related_channels: List<Channel>?): Response()
