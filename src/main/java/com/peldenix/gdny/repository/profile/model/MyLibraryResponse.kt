/*
 * Extends Response with a nullable my_library_count, which defaults to 0.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class MyLibraryResponse(
    val my_library_count: Int?=0
): Response()
