/*
 * Service interface for the PDF view log endpoint, which posts a PDFViewLogBody and emits a
 * Response.
 */
package com.peldenix.gdny.repository.contents_access

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.contents_access.model.PDFViewLogBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * No header values are fixed here; the caller passes every header in the map on each call.
 */
interface ContentsAccessService {
    /**
     * PDF 열람 빌링 로그를 기록 합니다.
     */
    @POST("/c2c/contents_access/pdf_view_log")
    fun postPDFShowingBillingLog(@HeaderMap headers: Map<String,String>,
                                 @Body body: PDFViewLogBody
    ): Observable<Response>


}
