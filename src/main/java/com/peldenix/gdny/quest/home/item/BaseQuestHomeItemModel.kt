/*
 * Base for home list items; consumers find and classify items by their viewType.
 */
package com.peldenix.gdny.quest.home.item

import app.feed.api.FeedSource
import com.peldenix.gdny.quest.home.QuestHomeType

abstract class BaseQuestHomeItemModel constructor(open val viewType : QuestHomeType) : FeedSource {

}
