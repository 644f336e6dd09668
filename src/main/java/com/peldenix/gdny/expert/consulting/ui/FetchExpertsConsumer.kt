/*
 * Handles next-button clicks, after filterRapidClicks, by asking the view model to fetch experts.
 */
package com.peldenix.gdny.expert.consulting.ui

import io.reactivex.functions.Consumer

internal class FetchExpertsConsumer(private val fragment: ConsultingRequestFragment): Consumer<Unit> {
    override fun accept(t: Unit?) {
        fragment.viewModel?.fetchExperts()
    }
}
