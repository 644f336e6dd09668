/*
 * Every field is nullable and defaults to null, including the nested category.
 */
package com.peldenix.gdny.repository.meet.domain

data class ConsultingCode(val id: Long? = null,
                          val meet_id: Long? = null,
                          val category: ConsultingCategory? = null)
