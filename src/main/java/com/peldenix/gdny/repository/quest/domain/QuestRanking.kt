/*
 * Ranks one challenge group; numeric fields default to zero, but channel has no default.
 */
package com.peldenix.gdny.repository.quest.domain

import com.peldenix.gdny.repository.common.model.Channel

data class QuestRanking (
        var challenge_group_code_id: Long? = 0L,
        var rank: Long? = 0L,
        var user_count: Long? = 0L,
        var channel: Channel? )
