/*
 * Holds one tutor pick as Moshi decodes it: a titled and positioned collection of Classe items,
 * with a cover, an open flag, a tag list and three timestamps.
 */
package com.peldenix.gdny.repository.tutor.domain

import chat.rocket.common.internal.ISO8601Date
import com.squareup.moshi.Json

/**
 * Every field is nullable. Only isOpen renames its key, from "open". The three timestamps carry
 * the ISO8601Date qualifier to pick their adapter and default to 0L when omitted.
 */
data class TutorPick (
        val category_id :Int? ,
        val cover:Cover? ,
        val description : String? ,
        val id : Int? ,
        val items : List<Classe>? ,

        @Json(name = "open")
        val isOpen : Boolean? ,
        val pick_type : String? ,
        val position : Int?,
        @ISO8601Date
        @Json(name = "started_at")
        val started_at : Long? = 0L ,
        @ISO8601Date
        @Json(name = "finished_at")
        val finished_at : Long? = 0L ,
        @ISO8601Date
        @Json(name = "updated_at")
        val updated_at : Long? = 0L ,
        val tag_list : String? ,
        val title : String? ,
        val user_id : Int?

)
