/*
 * Builds a new ConsultingRequestFragment through newInstance on each invocation.
 */
package com.peldenix.gdny.expert.consulting.ui

internal object ConsultingRequestFragmentCreator: () -> ConsultingRequestFragment {
    override fun invoke(): ConsultingRequestFragment {
        return ConsultingRequestFragment.newInstance()
    }
}
