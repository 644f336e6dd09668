/*
 * Holds a nullable channel list for one home section; the channels feed consumer builds it using
 * the feed's type.
 */
package com.peldenix.gdny.quest.home.item

import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.repository.common.model.Channel

data class QuestHomeChannelItemModel constructor(val items : List<Channel>?, override val viewType : QuestHomeType) : BaseQuestHomeItemModel(viewType = viewType)
