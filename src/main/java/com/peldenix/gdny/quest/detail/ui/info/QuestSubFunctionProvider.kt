/*
 * Picks the sub-function that matches the fragment's current questType and attaches the fragment's
 * detail view model to it before returning it, so callers get an object ready to act for this
 * fragment.
 */
package com.peldenix.gdny.quest.detail.ui.info

import com.peldenix.gdny.quest.detail.function.MasterSubFunctionHolder
import com.peldenix.gdny.quest.detail.function.NormalSubFunctionHolder
import com.peldenix.gdny.quest.detail.function.QuestSubFunction
import com.peldenix.gdny.quest.detail.function.QuestSubFunctionHolder
import app.config.ChallengeType

class QuestSubFunctionProvider(private val fragment : BaseQuestDetailFragment<*>) : ()-> QuestSubFunction {
    override fun invoke(): QuestSubFunction {
        // questType is read at call time, so it must already be set, for example by
        // ChannelObserver; any other value falls back to the normal sub-function.
        return when(fragment.questType){
            ChallengeType.MASTER -> MasterSubFunctionHolder.questMasterSubFunction
            ChallengeType.SECRET -> QuestSubFunctionHolder.questSecretSubFunction
            ChallengeType.QUEST  -> NormalSubFunctionHolder.questNormalSubFunction
            else -> NormalSubFunctionHolder.questNormalSubFunction
        }.apply {
            // The view model is assigned on every call, so the returned object always points at
            // the calling fragment's detailViewModel.
            this.detailViewModel = fragment.detailViewModel
        }
    }
}
