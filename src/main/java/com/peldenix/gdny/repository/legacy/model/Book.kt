/*
 * Holds one book's fields, all nullable and defaulting to null, so a partial entry still
 * constructs.
 */
package com.peldenix.gdny.repository.legacy.model

data class Book(
        val goodsID: String? = null,
        val goodsName: String? = null,
        val imgPath1: String? = null,
        val authorName: String? = null,
        val pubName: String? = null,
        val prcPrice: Long? = null,
        val bookLink: String? = null
)
