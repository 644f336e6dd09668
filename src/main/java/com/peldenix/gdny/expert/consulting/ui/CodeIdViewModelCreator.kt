/*
 * Builds a new ExpertConsultingListFragment for the stored codeId each time it is invoked.
 */
package com.peldenix.gdny.expert.consulting.ui

internal class CodeIdViewModelCreator(private val codeId: Long): () -> ExpertConsultingListFragment {
    override fun invoke(): ExpertConsultingListFragment {
        return ExpertConsultingListFragment.newInstance(codeId)
    }
}
