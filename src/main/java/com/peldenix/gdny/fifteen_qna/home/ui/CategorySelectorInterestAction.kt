/*
 * Forwards each Interest it is invoked with, unchanged, to the stored callback, and keeps the
 * fragment and category type alongside.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import app.consulting.members.AppActivity
import com.peldenix.gdny.repository.common.model.Interest

class CategorySelectorInterestAction(val fragment: LandeMexHomeFragment, val category: AppActivity.CategoryType, val callback:(Interest) -> Unit): (Interest) -> Unit {
    override fun invoke(interest: Interest) {
        callback(interest)
    }

}
