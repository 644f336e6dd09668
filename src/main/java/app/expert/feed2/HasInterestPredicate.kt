/*
 * Tests whether an interest has its interest flag set, and treats a null flag as false.
 */
package app.expert.feed2

import com.peldenix.gdny.repository.common.model.Interest

internal object HasInterestPredicate : (Interest) -> Boolean {
    override fun invoke(interest: Interest): Boolean = interest.interest ?: false
}
