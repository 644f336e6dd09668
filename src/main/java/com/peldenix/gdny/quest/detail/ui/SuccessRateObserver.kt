/*
 * Passes every success rate the observed LiveData emits to the fragment's setSuccessRate.
 */
package com.peldenix.gdny.quest.detail.ui

import androidx.lifecycle.Observer

class SuccessRateObserver constructor(
    val fragment: QuestDetailFragment
): Observer<Float> {
    override fun onChanged(rate: Float) {
        fragment.setSuccessRate(rate)
    }
}
