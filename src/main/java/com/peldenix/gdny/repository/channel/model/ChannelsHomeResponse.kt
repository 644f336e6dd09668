/*
 * Holds the channel home screen's joined channels, other channels, banners and interests, each
 * list nullable, so a missing section arrives as null.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Banner
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.Response

data class ChannelsHomeResponse(val joined_channels: List<Channel>?, val channels: List<Channel>? , val banners: List<Banner>?, val interests:List<Interest>?) : Response()
