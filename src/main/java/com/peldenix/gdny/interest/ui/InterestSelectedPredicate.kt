/*
 * Tests an interest's selected flag, treating a null flag as not selected.
 */
package com.peldenix.gdny.interest.ui

import com.peldenix.gdny.repository.common.model.Interest

object InterestSelectedPredicate : kotlin.Function1<Interest, Boolean> {
    override fun invoke(interest: Interest): Boolean  = interest.interest ?: false
}
