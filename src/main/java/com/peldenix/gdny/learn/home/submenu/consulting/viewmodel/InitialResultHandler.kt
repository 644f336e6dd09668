/*
 * Gives paging the first page with no previous key; a next_page of 2 becomes the key that the next
 * loadAfter passes to subList as its cursor. A null list leaves the callback uncalled.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

import androidx.paging.PageKeyedDataSource

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.util.extensions.takeIfNotZero

class InitialResultHandler(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, Meet>) : (List<Meet>?, Meta?) -> Unit {
    override fun invoke(meets: List<Meet>?, meta: Meta?) {
        meets?.let {
            // A page key of 0 means there are no more pages.
            callback.onResult(it, null, meta?.next_page?.takeIfNotZero())
        }
    }
}
