/*
 * Gson model of the profile reply, mapping the JSON key plus_main_user_profile into the property
 * beside whatever fields Response contributes.
 */
package com.peldenix.gdny.repository.plus.model

import com.google.gson.annotations.SerializedName
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.plus.domain.PlusMainUserProfile

data class PlusMainUserProfileResponse(
        @SerializedName("plus_main_user_profile")
        val plus_main_user_profile: PlusMainUserProfile) : Response() {
}
