/*
 * Posts the whole library response to the view model's library count LiveData without reading or
 * changing it.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.profile.model.MyLibraryResponse
import io.reactivex.functions.Consumer

internal class LibraryConsumer(private val viewModel: MyPageViewModel) : Consumer<MyLibraryResponse> {
    override fun accept(response: MyLibraryResponse) {
        viewModel._libraryCount.postValue(response)
    }
}
