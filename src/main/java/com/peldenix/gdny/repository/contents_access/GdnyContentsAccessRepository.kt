/*
 * Implements the contents-access repository by forwarding to the injected service, with headers
 * built from the account interactor on every request.
 */
package com.peldenix.gdny.repository.contents_access

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.contents_access.model.PDFViewLogBody
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

class GdnyContentsAccessRepository (val apiService: ContentsAccessService,
                                    private val getGdnyAccountInteractor: GetGdnyAccountInteractor): ContentsAccessRepository {
    override fun makeHeaders(): Map<String, String> = Account.getHeader(getGdnyAccountInteractor)

    override fun postPDFShowingBillingLog(body:PDFViewLogBody): Observable<Response> {
        // makeHeaders runs when this method is called, not when the Observable is subscribed, so
        // the headers reflect the account at call time.
        return apiService.postPDFShowingBillingLog(makeHeaders(),body)
    }
}
