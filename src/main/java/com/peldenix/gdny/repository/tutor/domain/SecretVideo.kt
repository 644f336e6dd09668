/*
 * Holds one video entry with its image and URL; every field is nullable.
 */
package com.peldenix.gdny.repository.tutor.domain

data class SecretVideo (
    val board_id: Long?,
    val code_key: String?,
    val movie_img: String?,
    val movie_url: String?,
    val ord_by: Int?
)
