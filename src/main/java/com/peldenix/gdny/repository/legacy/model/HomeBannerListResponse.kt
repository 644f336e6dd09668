package com.peldenix.gdny.repository.legacy.model

/**
 * Banner type value that marks a common banner in the home banner list.
 */
const val BANNER_TYPE_COMMON = "common_banner"
