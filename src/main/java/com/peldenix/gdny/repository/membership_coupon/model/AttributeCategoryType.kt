package com.peldenix.gdny.repository.membership_coupon.model

import com.squareup.moshi.Json

/**
 * The kind of question a coupon is spent on: a photo question, or a fast-track (speed) question.
 * value is the string the server takes and sends for it.
 */
enum class AttributeCategoryType(val value: String) {
    @Json(name = "question") Question("question"),
    @Json(name = "speed") Speed("speed")
}
