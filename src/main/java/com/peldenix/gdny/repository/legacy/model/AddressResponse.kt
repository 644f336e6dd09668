package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * Extends Response with three optional address parts and a numeric return flag, each defaulting to
 * null.
 */
data class AddressResponse(
    val address_first : String? = null,
    val address_return_yn : Long? = null,
    val address_second : String? = null,
    val address_third : String? = null
) : Response()
