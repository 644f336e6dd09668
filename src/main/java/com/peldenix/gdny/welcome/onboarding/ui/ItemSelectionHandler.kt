/*
 * Handles a tap on an interest: it toggles the id, refreshes the save button, then logs analytics,
 * which reads the updated selection.
 */
package com.peldenix.gdny.welcome.onboarding.ui

/**
 * Item selection handler
 */
class ItemSelectionHandler(
    private val fragment: OnBoardingRecommendFragment
) : Function3<Long, String, Int, Unit> {
    override fun invoke(id: Long, name: String, position: Int) {
        fragment.updateItemStatus(id)
        fragment.updateSaveButton()
        fragment.trackInterestChange(id, name, position)
    }
}
