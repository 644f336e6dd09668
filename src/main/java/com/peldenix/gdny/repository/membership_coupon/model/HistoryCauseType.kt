/*
 * Lists coupon history causes, each pairing a string value with a flag for whether a period should
 * be shown.
 */
package com.peldenix.gdny.repository.membership_coupon.model

enum class HistoryCauseType(val value: String, val shouldShowPeriod: Boolean) {
    Unknown("", false),
    Issue("issued", true),
    Expired("expired", true),
    Used("used", false),
    Canceled("canceled", false);

    companion object {
        operator fun invoke(value: String): HistoryCauseType {
            // A string matching no constant's value falls back to Unknown.
            return HistoryCauseType.values().find { it.value == value } ?: HistoryCauseType.Unknown
        }
    }
}
