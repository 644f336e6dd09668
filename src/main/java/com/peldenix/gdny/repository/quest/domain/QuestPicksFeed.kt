/*
 * Pairs a feed type string with the list of picks it carries.
 */
package com.peldenix.gdny.repository.quest.domain

import com.peldenix.gdny.repository.common.model.Pick

data class QuestPicksFeed(val feed_type:String,
                          val picks:List<Pick>)
