/*
 * Links one optional category to a meet through meet_id.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.legacy.model.Category

data class MeetCategory(val id: Long,
                        val meet_id: Long,
                        val category: Category? = null
                        )
