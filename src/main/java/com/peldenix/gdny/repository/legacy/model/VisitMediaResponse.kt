/*
 * Extends Response with a media list of Medium entries that is never null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class VisitMediaResponse(val media:List<com.peldenix.gdny.repository.legacy.model.Medium>):Response()
