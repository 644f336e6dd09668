/*
 * Implements MarketingAdsRepository by forwarding each call to MarketingAdsApiService with headers
 * from Account.getHeader and the account interactor. The four agreement flags are wrapped in
 * TermAgreementList inside MarketingAdsTermAgreeItemRequest, and the phone number in
 * PhoneNumberRequest. Each method returns the service's Observable unchanged.
 */
package com.peldenix.gdny.repository.marketing_ads

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.marketing_ads.model.MarketingAdsAgreeListResponse
import com.peldenix.gdny.repository.marketing_ads.model.MarketingAdsTermAgreeItemRequest
import com.peldenix.gdny.repository.marketing_ads.model.PhoneNumberRequest
import com.peldenix.gdny.repository.marketing_ads.model.TermAgreementList
import com.peldenix.gdny.util.Account
import io.reactivex.Observable

class GdnyMarketingAdsRepository(
        private val apiService: MarketingAdsApiService,
        private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : MarketingAdsRepository {

    override fun getMarketingAdsAgreeList(): Observable<MarketingAdsAgreeListResponse> {
        return apiService.getMarketingAdsAgreeList(makeHeaders())
    }

    override fun updateMarketingAgreeList(
        email: Boolean,
        phone: Boolean,
        push: Boolean,
        sms: Boolean
    ): Observable<Response> {
        return apiService.updateMarketingAgreeList(makeHeaders(),MarketingAdsTermAgreeItemRequest(
            TermAgreementList(email,phone,push,sms)
        ))
    }

    override fun updateMarketingAllAgree(ads_on: String): Observable<Response> {
        return apiService.updateMarketingAllAgree(makeHeaders(), ads_on)
    }

    override fun updatePhoneNumber(phone: String): Observable<Response> {
        return apiService.updatePhoneNumber(makeHeaders(), PhoneNumberRequest(phone))
    }

    /**
     * Called again for every request rather than cached, so each call sends whatever
     * Account.getHeader returns at that moment.
     */
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }
}
