/*
 * Same shape as the learn pick, but its items are Lecture entries; the three timestamps likewise
 * go through the ISO8601Date qualifier's adapter into Long values.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.internal.ISO8601Date
import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Lecture

/**
 * All fields are nullable with defaults, so callers must still check for null even where an absent
 * key would give 0.
 */
data class PickLectureItems (
        val open                : Boolean? = false,
        val category_id         : Long? = 0,
        val cover               : PickCover? = null,
        val description         : String? = null,
        @[ISO8601Date Json(name = "started_at")]
        val started_at          : Long? = 0,
        @[ISO8601Date Json(name="finished_at")]
        val finished_at         : Long? = 0,
        @[ISO8601Date Json(name = "updated_at")]
        val updated_at          : Long? = 0,
        val id                  : Long? = 0,
        val pick_type           : String? = null,
        val position            : Long? = null,
        val tag_list            : String? = null,
        val title               : String? = null,
        val user_id             : Long? = 0,
        val items               : List<Lecture>? = null
)
