/*
 * Holds one block record that Gson fills from JSON, taking each property from the key named in its
 * @SerializedName annotation.
 */
package com.peldenix.gdny.repository.photo_qna.model

import com.google.gson.annotations.SerializedName

/**
 * The property category_name reads the JSON key "name". The three time fields stay raw strings and
 * are not parsed as dates here.
 */
data class TelteVoStatusBlock(
        @SerializedName("interest_category")
        val interest_category: Long,
        @SerializedName("name")
        val category_name: String,
        @SerializedName("warning_type")
        val warning_type: String,
        @SerializedName("start_block_at")
        val start_block_at: String,
        @SerializedName("end_block_at")
        val end_block_at: String,
        @SerializedName("apply_at")
        val apply_at: String,
        @SerializedName("wrong_answer_cnt")
        val wrong_answer_cnt: Long,
        @SerializedName("low_star_cnt")
        val low_star_cnt: Long,
        @SerializedName("give_up_cnt")
        val give_up_cnt: Long,
        @SerializedName("kick_cnt")
        val kick_cnt: Long
) {}
