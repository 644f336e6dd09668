/*
 * Puts one page of like users into the owner's adapter. Page 1 replaces the whole list and any
 * later page is appended.
 */
package com.peldenix.gdny.home.ui

import com.peldenix.gdny.repository.legacy.model.BoardLikeUserResponse
import io.reactivex.functions.Consumer

internal class BoardLikeUsersConsumer (val owner: UserLikesFragment, val page : Long) : Consumer<BoardLikeUserResponse> {
    override fun accept(response: BoardLikeUserResponse) {
        // This must be 1L, because page is a Long.
        val isFirstPage = page == 1L

        when(isFirstPage) {
            true -> owner.userAdapter.setData(response.users)
            false -> owner.userAdapter.addData(response.users)
        }
    }
}
