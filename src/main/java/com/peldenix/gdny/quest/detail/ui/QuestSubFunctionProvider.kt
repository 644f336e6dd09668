/*
 * Picks the sub-function for the fragment's questType and binds it to that fragment before
 * returning it. SECRET and MASTER each get their own value, while QUEST and every other type use
 * questNormalSubFunction. Before the value is returned, its detailViewModel and questFragment are
 * set from the calling fragment.
 */
package com.peldenix.gdny.quest.detail.ui

import app.config.ChallengeType
import com.peldenix.gdny.quest.detail.function.QuestSubFunction
import com.peldenix.gdny.quest.detail.function.questMasterSubFunction
import com.peldenix.gdny.quest.detail.function.questNormalSubFunction
import com.peldenix.gdny.quest.detail.function.questSecretSubFunction

class QuestSubFunctionProvider(private val fragment: QuestDetailFragment) : () -> QuestSubFunction {
    override fun invoke(): QuestSubFunction {
        return when (fragment.questType) {
            ChallengeType.SECRET -> questSecretSubFunction
            ChallengeType.MASTER -> questMasterSubFunction
            ChallengeType.QUEST -> questNormalSubFunction
            else -> questNormalSubFunction
        }.apply {
            this.detailViewModel = fragment.detailViewModel
            this.questFragment = fragment
        }
    }
}
