/*
 * A single shared observer for library responses that ignores every value it receives.
 */
package com.peldenix.gdny.mypage.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.profile.model.MyLibraryResponse

object EmptyLibraryObserver: Observer<MyLibraryResponse> {
    override fun onChanged(response: MyLibraryResponse) {
        // No handling needed on change.
    }
}
