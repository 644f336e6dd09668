/*
 * Holds a section's two header lines, its channels and its view type; isAllShowButton is true when
 * not passed, but the picks consumer always passes it.
 */
package com.peldenix.gdny.quest.home.item

import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.repository.common.model.Channel

data class QuestHomeHeaderItemModel constructor(val header1:String, val header2:String, val items : List<Channel>?, override val viewType : QuestHomeType, val isAllShowButton : Boolean = true ) : BaseQuestHomeItemModel(viewType = viewType) {
}
