package com.peldenix.gdny.repository.contents_access

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.contents_access.model.PDFViewLogBody

import f.a.C

import retrofit2.b.a_2
import retrofit2.b.i_2
import retrofit2.b.m_2

/**
 * Service declaration; the headers map is passed per call, so the header values are read again for
 * each request.
 */
interface ContentsAccessService {
    /**
     * PDF 열람 빌링 로그를 기록 합니다.
     */
    @m_2("/c2c/contents_access/pdf_view_log")
    fun postPDFShowingBillingLog(@i_2 headers: Map<String,String>,
                                 @a_2 body: PDFViewLogBody
    ): C<Response>


}
