/*
 * Defers building an AlteRioAnswersFragment: each invoke creates a new one from the held fragment
 * and list.
 */
package com.peldenix.gdny.calltoaction.view

import com.peldenix.gdny.repository.photo_qna.model.AlteRio

class AnalyzingFragmentProvider(private val fragment: CallToActionFragment, private val list: List<AlteRio>) : () -> AlteRioAnswersFragment {
    override fun invoke(): AlteRioAnswersFragment {
        return AlteRioAnswersFragment.newInstance(fragment, list)
    }
}
