/*
 * Holds one school entry; only thumbnail is nullable, and the other fields are required.
 */
package com.peldenix.gdny.repository.expert.domain

data class School(
        val school_id: Long,
        val type_cd: String,
        val school_name: String,
        val thumbnail: String?
)
