package com.peldenix.gdny.calltoaction.view

import com.peldenix.gdny.repository.legacy.model.Category

/**
 * Builds a fresh answers fragment each time it is invoked.
 */
class AnalyzingFragmentProvider(private val fragment: CallToActionFragment, private val list: List<Category>) : () -> AlteRioAnswersFragment {
    override fun invoke(): AlteRioAnswersFragment {
        return AlteRioAnswersFragment.newInstance(fragment, list)
    }
}
