/*
 * Ignores the response body and reloads page 1 after a successful delete, so the removed medium
 * drops out of the grid.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class ReloadConsumer(private val fragment: CabinetPostsFragment) : Consumer<Response> {
    override fun accept(response: Response) {
        fragment.loadPage(1)
    }
}
