/*
 * Forwards each billing operation to BillingApiService and returns the RxJava Observable it
 * produces, with no caching, retry or mapping in between. Every request gets a header map from
 * makeHeaders, which is built from the account interactor at the moment the method runs. The only
 * conversion is in fetchCashHistory, which turns its two Long time bounds into formatted strings
 * before the call. Amounts and the filter arguments pass through unchanged.
 */
package com.peldenix.gdny.repository.billing

import com.peldenix.gdny.repository.billing.model.BillsAuthenticationResponse
import com.peldenix.gdny.repository.billing.model.BillsProductResponse
import com.peldenix.gdny.repository.billing.model.BillsCashHistoryResponse
import com.peldenix.gdny.repository.billing.model.BillsResponse
import com.peldenix.gdny.repository.billing.model.BillsSaleInfoResponse
import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import com.peldenix.gdny.repository.billing.model.WithdrawRequest
import com.peldenix.gdny.repository.billing.model.WithdrawResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

import java.text.SimpleDateFormat

class GdnyBillingRepository(private val apiService: BillingApiService, private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : BillingRepository {

    /**
     * This is evaluated on every call and never stored, so each request builds its headers from
     * whatever Account.getHeader returns at that moment.
     */
    override fun makeHeaders(): Map<String, String> = Account.getHeader(getGdnyAccountInteractor)

    override fun getSubscriptionStatus(): Observable<BillsSaleInfoResponse> {
        return apiService.billRecurringApplicationList(makeHeaders())
    }

    override fun billsSaleInfo(): Observable<BillsSaleInfoResponse> {
        return apiService.billsSaleInfo(makeHeaders())
    }

    override fun billsAuthentication(): Observable<BillsAuthenticationResponse> {
        return apiService.billsAuthentication(makeHeaders())
    }

    override fun getUsedProduct(): Observable<BillsProductResponse> {
        return apiService.getUsedProduct(makeHeaders())
    }

    /**
     * SimpleDateFormat.format on a Long reads the value as epoch milliseconds and renders it in
     * the default time zone and locale, in the "yyyy-MM-dd HH:mm:ss" shape.
     */
    private val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Only beginAt and endAt are converted. The nullable category, owner and type filters, and
     * orderBy, offset and limit, reach the API service as given.
     */
    override fun fetchCashHistory(category: String?, owner: String?, type: String?, beginAt: Long, endAt: Long, orderBy: String, offset: Long, limit: Long): Observable<BillsCashHistoryResponse> {
        return apiService.fetchCashHistory(makeHeaders(), category, owner, type, DATE_FORMAT.format(beginAt), DATE_FORMAT.format(endAt), orderBy, offset, limit)
    }
    override fun fetchHoldingCash(): Observable<BillsVirtualCurrencyBalanceResponse> {
        return apiService.fetchHoldingCash(makeHeaders())
    }

    override fun fetchWithdrawableCash(amount: Long): Observable<BillsVirtualCurrencyBalanceResponse> {
        return apiService.fetchWithdrawalCash(makeHeaders(), virtualCurrencyPolicyId = amount)
    }

    /**
     * The amount goes in the request body as a WithdrawRequest, not as a header or a query
     * argument.
     */
    override fun withdraw(amount: Long): Observable<WithdrawResponse> {
        return apiService.withdraw(makeHeaders(), WithdrawRequest(amount = amount))
    }


}
