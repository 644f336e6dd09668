package com.peldenix.gdny.util

import com.peldenix.gdny.repository.common.model.Meta

/**
 * Where a paged list stands: the page to ask for next, and whether there is one. Built from the
 * meta of the last response, whose next_page is 0 (or missing) on the last page; the default
 * one, before any response, asks for nothing.
 */
class PageModel(val nextPage: Long = 1L, private val hasNextPage: Boolean = false) {

    constructor(meta: Meta) : this(meta.next_page ?: 0L, (meta.next_page ?: 0L) > 0L)

    fun isMoreLoading(): Boolean = hasNextPage
}
