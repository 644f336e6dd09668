/*
 * Declares the Retrofit endpoints for billing: sale and subscription info, used products, payment
 * authentication, cash balance, withdrawable cash, cash history and withdrawal. Each method takes
 * the request headers as a map on every call, so this interface keeps no state. Each method
 * returns an RxJava Observable whose body is converted into one of the model classes. Paths
 * without a leading slash resolve under the base URL's path. Paths that start with a slash replace
 * any base path and resolve from the host root.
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

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. The Kotlin default arguments here only let Kotlin
 * callers leave a parameter out; the default value is still sent as a query parameter, for example
 * os_type=ANDROID or virtual_currency_policy_id=2. When a nullable query value such as one of
 * fetchCashHistory's three filters is null, Retrofit leaves that parameter out of the URL.
 */
interface BillingApiService {

    /**
     * 사용자 이용권 정보 조회
     */
    @GET("api/gdny/v1/bills/saleinfo")
    fun billsSaleInfo(@HeaderMap header: Map<String, String>): Observable<BillsSaleInfoResponse>

    /**
     * 사용자 사용내역 리스트(= 사용한 상품) 조회
     */
    @GET("api/gdny/v1/bills/get_buy_list")
    fun getUsedProduct(@HeaderMap headers: Map<String, String>): Observable<BillsProductResponse>

    /**
     * 정기 결제 신청 내역 조회
     * @param osType : 기본값 ANDROID
     */
    @GET("api/gdny/v1/bills/recurring_application_list")
    fun billRecurringApplicationList(@HeaderMap header: Map<String, String>,
                                     @Query("os_type") osType: String = "ANDROID"
    ):Observable<BillsSaleInfoResponse>

    /**
     * 사용자 billsAuthentication 조회
     */
    @GET("api/gdny/v1/bills/authentication")
    fun billsAuthentication(@HeaderMap header: Map<String, String>): Observable<BillsAuthenticationResponse>

    /**
     * 현재 보유중인 캐쉬 가져오는 API
     */
    @GET("/api/gdny/v1/bills/get_virtual_currency_balance")
    fun fetchHoldingCash(@HeaderMap headers: Map<String, String>): Observable<BillsVirtualCurrencyBalanceResponse>

    /**
     * 출금 가능 캐쉬 가져오는 API
     */
    @GET("/api/gdny/v1/bills/usable_virtual_currency")
    fun fetchWithdrawalCash(@HeaderMap headers: Map<String, String>, @Query("virtual_currency_policy_id")
    virtualCurrencyPolicyId: Long = 2): Observable<BillsVirtualCurrencyBalanceResponse>

    /**
     * 캐쉬 사용기록을 가져오는 API
     */
    @GET("/api/gdny/v1/bills/get_virtual_currency_used")
    fun fetchCashHistory(
            @HeaderMap headers: Map<String, String>,
            @Query("virtual_currency_issue_type") virtualCurrencyIssueType: String?,
            @Query("in_out_type") inOutType: String?,
            @Query("transaction_type") transactionType: String?,
            @Query("start_date") startDate: String,
            @Query("end_date") endDate: String,
            @Query("order_by") orderBy: String,
            @Query("page") page: Long,
            @Query("offset") offset: Long
    ): Observable<BillsCashHistoryResponse>

    /**
     * Sends the WithdrawRequest as the POST body, serialized by whichever converter the Retrofit
     * instance is built with.
     */
    @POST("/api/gdny/v1/withdraws")
    fun withdraw(@HeaderMap headers: Map<String, String>,
                 @Body withdrawRequest: WithdrawRequest): Observable<WithdrawResponse>
}
