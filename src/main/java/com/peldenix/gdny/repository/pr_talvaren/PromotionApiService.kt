/*
 * Declares Retrofit endpoints for promotions, and each call is returned as an RxJava Observable.
 */
package com.peldenix.gdny.repository.pr_talvaren

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.pr_talvaren.model.PromotionResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionApiService {

    /**
     * A null event_key or device_id is left out of the query string by Retrofit. A null user_id in
     * the path makes Retrofit throw.
     */
    @GET("api/v1/promotion/abtest/homepopup/user/{user_id}")
    fun getPromotions(@Path("user_id") userId:Long?,@Query("event_key") eventKey:String?,@Query("device_id") deviceId:String?): Observable<PromotionResponse>

    /**
     * The leading slash makes this path resolve from the host root rather than under the base
     * URL's path, unlike getPromotions.
     */
    @POST("/api/v1/vestige/user/{user_id}/action/tpr.open_for_register")
    fun issuedHemsCoupon(@Path("user_id") userId:Long?): Observable<Response>
}
