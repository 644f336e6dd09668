/*
 * Contract for contents access: supplying request headers and posting a PDF view billing log that
 * emits a Response.
 */
package com.peldenix.gdny.repository.contents_access

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.contents_access.model.PDFViewLogBody

import io.reactivex.Observable

interface ContentsAccessRepository {
    fun makeHeaders(): Map<String, String>

    fun postPDFShowingBillingLog(body:PDFViewLogBody): Observable<Response>
}
