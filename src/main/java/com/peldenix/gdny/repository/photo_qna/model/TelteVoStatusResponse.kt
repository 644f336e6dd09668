/*
 * Wraps the top-level JSON object; Gson reads its "user_state" array into user_state_list.
 */
package com.peldenix.gdny.repository.photo_qna.model

import com.google.gson.annotations.SerializedName

data class TelteVoStatusResponse(
        @SerializedName("user_state")
        val user_state_list: List<TelteVoStatusUserState>
){}
