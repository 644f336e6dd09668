/*
 * Holds two nullable strings under the property names en and ko.
 */
package com.peldenix.gdny.repository.login.model

data class ContentList(
    val en: String?,
    val ko: String?
)
