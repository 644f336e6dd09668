/*
 * Builds an InterestAdapter for a HomeFragment; picking an interest clears the curate adapter,
 * asks the view model to fetch pick types, then checks the interest goal.
 */
package com.peldenix.gdny.home.ui

import app.curate.adapter.InterestAdapter
import com.peldenix.gdny.repository.common.model.Interest

internal class CurateAdapterFactory(private val owner: HomeFragment) : () -> InterestAdapter {
    override fun invoke(): InterestAdapter {
        return InterestAdapter(owner.activity, owner.localRepository) { interest: Interest ->
            owner.curateAdapter.clearData()
            owner.viewDataBinding.homeViewModel?.fetchPickTypes()
            owner.checkInterestGoal(interest)
        }
    }
}
