/*
 * Holds the string keys for analytics parameters, event names and a user property used with
 * FirebaseAnalytics. JvmName fixes the Java-visible class name as FirebaseAnalyticsHelperKt.
 */
@file:JvmName("FirebaseAnalyticsHelperKt")

package com.peldenix.gdny.util

const val PARAM_INTEREST_ID = "interest_id"
const val PARAM_INTEREST_NAME = "interest_name"
const val PARAM_INTEREST_INDEX = "index"
const val PARAM_INTEREST_SERVICE_NAME = "interest_service_name"

const val PARAM_BANNER_ID = "banner_id"
const val PARAM_BANNER_URL = "banner_url"
/**
 * Shares the value "index" with PARAM_INTEREST_INDEX, so both map to the same bundle key.
 */
const val PARAM_BANNER_INDEX = "index"

const val EVENT_INTEREST_SET = "interest_set"
const val EVENT_INTEREST_ADD = "interest_add"
const val EVENT_INTEREST_REMOVE = "interest_remove"
const val EVENT_INTEREST_SERVICE_CLICK = "interest_service_click"

const val EVENT_BANNER_IMPRESSION = "banner_impression"
const val EVENT_BANNER_CLICK = "banner_click"

/**
 * Has the same value as PARAM_INTEREST_NAME, used here as a user property name rather than an
 * event parameter.
 */
const val USER_PROPERTY_INTEREST_NAME = "interest_name"
