/*
 * Abstracts promotion lookup and coupon issuing behind RxJava Observables.
 */
package com.peldenix.gdny.repository.pr_talvaren

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.pr_talvaren.model.PromotionResponse
import io.reactivex.Observable

interface PromotionRepository {
    /**
     * Unlike PromotionApiService, eventKey and deviceId are non-null here.
     */
    fun getPromotions(userId:Long?,eventKey:String,deviceId:String): Observable<PromotionResponse>
    fun issuedHemsCoupon(userId:Long?): Observable<Response>
}
