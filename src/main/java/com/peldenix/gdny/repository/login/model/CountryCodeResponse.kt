/*
 * Wraps a nullable message, a non-null list of CountryCodeList entries and a required Meta.
 */
package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Meta

data class CountryCodeResponse(
        val message: String?,
        val result: List<CountryCodeList>,
        val meta: Meta
)
