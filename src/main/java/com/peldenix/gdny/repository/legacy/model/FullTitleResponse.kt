/*
 * Response subclass holding an optional list of Desc entries.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class FullTitleResponse(
    val desc: List<Desc>?

) : Response()
