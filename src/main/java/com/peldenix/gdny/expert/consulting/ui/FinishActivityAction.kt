/*
 * Finishes the host activity, or does nothing if there is none.
 */
package com.peldenix.gdny.expert.consulting.ui

internal class FinishActivityAction(private val fragment: ConsultingRequestFragment): () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
