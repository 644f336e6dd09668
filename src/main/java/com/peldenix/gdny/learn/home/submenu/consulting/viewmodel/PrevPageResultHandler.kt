/*
 * Gives paging an earlier page of Meets, with meta.prev_page as the key for the load before it; a
 * null list, as sent after an error, leaves the callback uncalled.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

import androidx.paging.PageKeyedDataSource

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.util.extensions.takeIfNotZero

class PrevPageResultHandler(private val callback: PageKeyedDataSource.LoadCallback<Long, Meet>) : (List<Meet>?, Meta?) -> Unit {
    override fun invoke(meets: List<Meet>?, meta: Meta?) {
        meets?.let {
            // A page key of 0 means there are no more pages.
            callback.onResult(it, meta?.prev_page?.takeIfNotZero())
        }
    }
}
