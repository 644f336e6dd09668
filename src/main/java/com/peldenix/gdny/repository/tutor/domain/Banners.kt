/*
 * Immutable banner record: display position, start and finish times as raw strings, open flag,
 * type, and cover list.
 */
package com.peldenix.gdny.repository.tutor.domain

import com.peldenix.gdny.repository.legacy.model.Covers

data class Banners (
        val id: Long,
        val position: Long,
        val started_at: String,
        val finished_at: String,
        val open: Boolean,
        val banner_type: String,
        val covers: List<Covers>
)
