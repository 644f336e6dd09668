/*
 * Lets text events through only once the fragment's viewModel is non-null; the text itself is not
 * read.
 */
package com.peldenix.gdny.quest.join.ui

import io.reactivex.functions.Predicate

class FeeInfoLoadedFilter(
        private val fragment: QuestJoinFragment
) : Predicate<CharSequence> {
    override fun test(t: CharSequence): Boolean = (fragment.viewModel != null)
}
