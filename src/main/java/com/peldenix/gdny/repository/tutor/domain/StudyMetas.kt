/*
 * Carries a flat set of study metadata as read-only nullable Strings, relying only on the equals,
 * hashCode, toString and copy functions a data class generates.
 */
package com.peldenix.gdny.repository.tutor.domain

/**
 * Any property may be null, so each code, name or profile line needs a null check before use.
 */
data class StudyMetas(
        val grtshl_code: String?,
        val grtshl_major_name: String?,
        val grtshl_name: String?,
        val gsca: String?,
        val gscg: String?,
        val gsci: String?,
        val hsch_code: String?,
        val hsch_name: String?,
        val hteg: String?,
        val intro: String?,
        val intro_pds: String?,
        val lsch_code: String?,
        val lsch_name: String?,
        val msch_code: String?,
        val msch_name: String?,
        val profile_line1: String?,
        val profile_line2: String?,
        val profile_line3: String?,
        val short_intro: String?,
        val spct: String?,
        val unva: String?,
        val unvg: String?,
        val unvi: String?,
        val unvst_code: String?,
        val unvst_major_name: String?,
        val unvst_name: String?,
        val wang_cert: String?
)
