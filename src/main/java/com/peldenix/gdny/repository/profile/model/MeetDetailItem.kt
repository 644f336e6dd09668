/*
 * Holds a meet's editable details in mutable, nullable fields, with categories and consulting
 * codes stored as lists of Long ids.
 */
package com.peldenix.gdny.repository.profile.model

import java.util.Currency
import java.util.Locale

/**
 * If not passed, publish defaults to false, price to 5, and currency to the default locale's
 * currency code, looked up at each construction.
 */
data class MeetDetailItem (
    var title: String?,
    var introduction: String?,
    var recommend_to: String?,
    var introduction_image_attributes:List<Image>? = null,
    var publish: Boolean? = false,
    var meet_type: String? = null,
    var price: Float? = 5f,
    var currency: String? = Currency.getInstance(Locale.getDefault()).currencyCode,
    var category_ids: List<Long>?,
    var consulting_code_ids:List<Long>?
)
