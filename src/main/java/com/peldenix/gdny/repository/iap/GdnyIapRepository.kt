/*
 * Sends in-app purchase requests to the IAP API service: looking up subscription sale info,
 * confirming one-time product purchases and confirming subscriptions. Each call builds fresh
 * headers through helpers inherited from BaseGdnyRepository, which also receives the account
 * interactor. Each call returns the service's Observable unchanged, so subscribing and threading
 * are left to the caller.
 */
package com.peldenix.gdny.repository.iap

import com.peldenix.gdny.repository.BaseGdnyRepository
import com.peldenix.gdny.repository.billing.model.SaleInfoResponse
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.iap.model.SubscriptionProduct
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import io.reactivex.Observable

class GdnyIapRepository(
    private val iapApiService: IapApiService,
    getGdnyAccountInteractor: GetGdnyAccountInteractor) : BaseGdnyRepository(getGdnyAccountInteractor), IapRepository {

    override fun getSubscribe(packageName: String, userId: Long, productId : String?): Observable<SaleInfoResponse> {
       // With no productId, the productId argument is left out of the service call entirely;
       // otherwise the given id is sent.
       return if(productId == null) {
           iapApiService.getSubscribe(iapHeaders = makeIapHeaders(), userId = userId, packageName = packageName)
       } else {
           iapApiService.getSubscribe(iapHeaders = makeIapHeaders(), userId = userId, packageName = packageName, productId = productId)
        }
    }
    override fun payGoProduct(packageName: String, productId: String, userId: Long, purchaseToken: String): Observable<Response> {
        // Unlike the other two calls, this one uses makeHeaders rather than makeIapHeaders; the
        // purchase token travels wrapped in a SubscriptionProduct payload.
        return iapApiService.payGoProduct(
                headers = makeHeaders(),
                userId = userId,
                packageName = packageName,
                productId = productId,
                payload = SubscriptionProduct(purchaseToken = purchaseToken))
    }

    override fun subscribeProduct(packageName: String, productId: String, userId: Long, purchaseToken: String): Observable<Response> {
        return iapApiService.subscribeProduct(
                iapHeaders = makeIapHeaders(),
                userId = userId,
                packageName = packageName,
                productId = productId,
                payload = SubscriptionProduct(purchaseToken = purchaseToken))
    }
}
