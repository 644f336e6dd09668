/*
 * Holds a nullable banner list with its view type; as a data class it compares by both fields.
 */
package com.peldenix.gdny.quest.home.item

import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.repository.tutor.domain.Banners

data class QuestHomeBannerItemModel constructor(val items : List<Banners>?, override val viewType : QuestHomeType) : BaseQuestHomeItemModel(viewType = viewType)
