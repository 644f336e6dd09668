/*
 * Describes one entry with four non-null strings: code, two descriptions and country_code.
 */
package com.peldenix.gdny.repository.login.model

data class CountryCodeList(
    val code: String,
    val descr: String,
    val en_descr: String,
    val country_code: String
)
