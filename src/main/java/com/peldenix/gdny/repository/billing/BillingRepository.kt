/*
 * Defines the billing calls the rest of the app uses, mirroring BillingApiService but with no
 * header maps in the signatures. makeHeaders returns a map of the type the service methods take.
 * Some inputs differ in type from the service: cash history takes Long dates and withdrawal takes
 * a plain amount. An implementation has to convert these before it calls the service.
 */
package com.peldenix.gdny.repository.billing

import com.peldenix.gdny.repository.billing.model.BillsAuthenticationResponse
import com.peldenix.gdny.repository.billing.model.BillsProductResponse
import com.peldenix.gdny.repository.billing.model.BillsCashHistoryResponse
import com.peldenix.gdny.repository.billing.model.BillsResponse
import com.peldenix.gdny.repository.billing.model.BillsSaleInfoResponse
import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import com.peldenix.gdny.repository.billing.model.WithdrawResponse

import io.reactivex.Observable

/**
 * Default arguments are evaluated on every call, so endDate defaults to the current time in
 * milliseconds when the call is made. Overriding implementations cannot declare their own defaults
 * and inherit these ones.
 */
interface BillingRepository {
    fun billsSaleInfo(): Observable<BillsSaleInfoResponse>

    fun getSubscriptionStatus(): Observable<BillsSaleInfoResponse>

    fun getUsedProduct(): Observable<BillsProductResponse>

    fun makeHeaders(): Map<String, String>

    fun billsAuthentication(): Observable<BillsAuthenticationResponse>
    /**
     * 현재 보유중인 캐쉬 가져오는 API
     */
    fun fetchHoldingCash(): Observable<BillsVirtualCurrencyBalanceResponse>
    /**
     * 출금 가능한 캐쉬 가져오는 API
     */
    fun fetchWithdrawableCash(virtualCurrencyPolicyId: Long = 2): Observable<BillsVirtualCurrencyBalanceResponse>
    /**
     * 캐쉬 사용내역 가져오는 API
     */
    fun fetchCashHistory(virtualCurrencyIssueType: String?,
                         inOutType: String?,
                         transactionType: String?,
                         startDate: Long,
                         endDate: Long = System.currentTimeMillis(),
                         orderBy: String = "ASC",
                         page: Long = 1,
                         offset: Long = 10 ): Observable<BillsCashHistoryResponse>
    /**
     * 현금 출금요청하는 API
     */
    fun withdraw(amount: Long): Observable<WithdrawResponse>
}
