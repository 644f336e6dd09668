/*
 * Binds the "question_lists" JSON array to AlteRio entries, leaving the list null when the key is
 * absent.
 */
package com.peldenix.gdny.repository.photo_qna.model

import com.google.gson.annotations.SerializedName
import com.peldenix.gdny.repository.common.model.Response

data class AlteRioListResponse(
    @SerializedName("question_lists")
    val alteRioList: List<AlteRio>?
) : Response()
