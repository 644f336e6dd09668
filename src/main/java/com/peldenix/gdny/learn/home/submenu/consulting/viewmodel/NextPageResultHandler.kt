/*
 * Gives paging a later page of Meets, with meta.next_page as the key for the following load; a
 * null list, as sent after an error, leaves the callback uncalled.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

import androidx.paging.PageKeyedDataSource

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.util.extensions.takeIfNotZero

class NextPageResultHandler(private val callback: PageKeyedDataSource.LoadCallback<Long, Meet>) : (List<Meet>?, Meta?) -> Unit {
    override fun invoke(meets: List<Meet>?, meta: Meta?) {
        meets?.let {
            // A page key of 0 means there are no more pages.
            callback.onResult(it, meta?.next_page?.takeIfNotZero())
        }
    }
}
