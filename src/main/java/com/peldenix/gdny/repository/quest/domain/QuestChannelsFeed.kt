/*
 * Pairs a feed type string with the list of channels it carries.
 */
package com.peldenix.gdny.repository.quest.domain

import com.peldenix.gdny.repository.common.model.Channel

data class QuestChannelsFeed(val feed_type:String,
                             val channels:List<Channel>)
