/*
 * Fetches the fragment-scoped AskP2PBoardListViewModel with the injected factory, so repeated
 * calls return the same instance.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.ViewModelProviders

class ViewModelLazyInitializer(private val fragment: AskP2PListFragment) : Function0<AskP2PBoardListViewModel> {

    override fun invoke(): AskP2PBoardListViewModel {
        return ViewModelProviders.of(fragment, fragment.viewModelFactory).get(AskP2PBoardListViewModel::class.java)
    }

}
