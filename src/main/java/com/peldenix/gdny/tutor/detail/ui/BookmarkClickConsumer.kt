/*
 * On each emitted menu item, asks the bound detail view model to update the bookmark; if no view
 * model is bound, nothing happens.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.view.MenuItem
import io.reactivex.functions.Consumer

internal class BookmarkClickConsumer(private val fragment: TutorDetailFragment) : Consumer<MenuItem> {

    override fun accept(menuItem: MenuItem) {
        fragment.binding.detailViewModel?.updateBookmark()
    }

}
