/*
 * Extends Response with a list of Medium items, and the list itself may be null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MediaListResponse(val media:List<Medium>?):Response()
