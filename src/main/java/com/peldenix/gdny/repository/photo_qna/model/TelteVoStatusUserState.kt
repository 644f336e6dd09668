/*
 * Holds one per-category user state record that Gson reads from JSON. It includes counts, amounts,
 * policy values and a nested block_list, whose entries are parsed as TelteVoStatusBlock.
 */
package com.peldenix.gdny.repository.photo_qna.model

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys: "NORMAL_CNT" fills total_count, "WRAS_CNT" fills
 * wrong_count and "LWST_CNT" fills low_star_count. Renaming a property leaves parsing unchanged,
 * but editing a key string does not.
 */
data class TelteVoStatusUserState(
        @SerializedName("interest_category")
        val category: Long,
        @SerializedName("name")
        val category_name: String,
        @SerializedName("NORMAL_CNT")
        val total_count: Long,
        @SerializedName("NORMAL_AMOUNT")
        val total_count_amount: Long,
        @SerializedName("EVENT_CNT")
        val event_count: Long,
        @SerializedName("EVENT_AMOUNT")
        val event_count_amount: Long,
        @SerializedName("HIDE_CNT")
        val hide_count: Long,
        @SerializedName("HIDE_AMOUNT")
        val hide_amount: Long,
        @SerializedName("AMOUNT")
        val amount: Long,
        @SerializedName("WRAS_CNT")
        val wrong_count: Long,
        @SerializedName("LWST_CNT")
        val low_star_count: Long,
        @SerializedName("GVUP_CNT")
        val give_up_count: Long,
        @SerializedName("KICK_CNT")
        val kick_count: Long,
        @SerializedName("WRAS_POLICY")
        val wras_policy: Long,
        @SerializedName("LWST_POLICY")
        val lwst_policy: Long,
        @SerializedName("GVUP_POLICY")
        val gvup_policy: Long,
        @SerializedName("KICK_POLICY")
        val kick_policy: Long,
        @SerializedName("block_list")
        val block_list: List<TelteVoStatusBlock>
){}
