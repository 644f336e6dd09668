/*
 * Every field is nullable and defaults to null, so a no-argument constructor exists.
 */
package com.peldenix.gdny.repository.meet.domain

data class ConsultingCategory(val id: Long? = null,
                             val name: String? = null,
                             val parent_id: Long? = null)
