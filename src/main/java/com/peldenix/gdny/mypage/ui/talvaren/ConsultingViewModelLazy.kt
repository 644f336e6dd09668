/*
 * Returns the fragment-scoped ConsultingViewModel made with the fragment's factory; the fragment
 * must be attached when this is invoked.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.ViewModelProviders

class ConsultingViewModelLazy(private val fragment: ConsultingCreateFragment): () -> ConsultingViewModel {

    override fun invoke(): ConsultingViewModel  = ViewModelProviders.of(fragment, fragment.viewModelFactory).get(ConsultingViewModel::class.java)

}
