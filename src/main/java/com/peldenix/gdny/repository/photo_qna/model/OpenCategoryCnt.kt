/*
 * Models one category's entry in the open-category count reply.
 */
package com.peldenix.gdny.repository.photo_qna.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills cnt from the JSON key total_cnt and keeps it as a string; name may be null.
 */
data class OpenCategoryCnt(
    @SerializedName("interest_category")    val interest_category: Long,
    @SerializedName("total_cnt")            val cnt: String,
    @SerializedName("name")                 val name: String?
)
