/*
 * Leaves the search screen. Unless the local repository reports global, it first opens tutor home
 * with the fragment's concern id and the view model's category name.
 */
package com.peldenix.gdny.tutor.search.view

import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.tutor.home.ui.newIntentForTutorHomeActivity

class HomeNavigationAction(val client: TutorSearchWebChromeClient) : Function0<Unit> {
    override fun invoke() {
        if (!client.fragment.localRepository.isGlobal()) {
            client.fragment.startActivity(
                client.webView.context.newIntentForTutorHomeActivity(
                    client.fragment.concernId,
                    client.fragment.tutorSearchViewModel.categoryName
                )
            )
        }

        client.fragment.activity?.onBackPressed()
    }
}
