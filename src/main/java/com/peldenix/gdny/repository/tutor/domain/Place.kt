/*
 * Holds one place record with sido, gugun and dong region fields; every property is nullable, so
 * callers must handle null.
 */
package com.peldenix.gdny.repository.tutor.domain

data class Place (
     val talvaren_id: String?,
     val created_at: String?,
     val dong: String?,
     val gugun: String?,
     val id: Int?,
     val is_public: Int?,
     val sido: String?,
     val updated_at: String?,
     val user_id: Int?
)
