/*
 * Reports true only when the interest flag is exactly true; false or null give false.
 */
package app.feed.timeline2

import com.peldenix.gdny.repository.common.model.Interest

object InterestCheckPredicate : (Interest) -> Boolean {
    override fun invoke(interest: Interest): Boolean {
        return interest.interest == true
    }
}
