package com.peldenix.gdny.repository.legacy

/**
 * Kept as a string constant, so a name-check result code is compared as text, not as a number.
 */
const val CHECK_NAME_SUCCESS_CODE = "1"
