/*
 * Maps a JSON body whose "classe" key holds one ClassDetail onto a Response subtype.
 */
package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.ClassDetail

data class ClassDetailResponse(
    @Json(name = "classe")      val classDetail : ClassDetail?
) : Response()
