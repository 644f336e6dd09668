/*
 * Forwards every cookie, interest-use and privacy-policy agreement call to informationApiService,
 * passing through its arguments and a header map built from the stored account. The repository
 * adds no caching or mapping, so each method returns the service's Observable unchanged. Headers
 * are built when the method is called, not when the Observable is subscribed.
 */
package com.peldenix.gdny.repository.settings.information

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.settings.information.model.CookieAgreementRequestBody
import com.peldenix.gdny.repository.settings.information.model.CookieAndInterestUseAgreementResponse
import com.peldenix.gdny.repository.settings.information.model.InterestUseAgreementRequestBody
import com.peldenix.gdny.repository.settings.information.model.UserPrivacyPolicyRequestBody
import com.peldenix.gdny.repository.settings.information.model.UserPrivacyPolicyResponse
import com.peldenix.gdny.util.Account
import io.reactivex.Observable

class GdnyInformationRepository(private val informationApiService: InformationApiService, private val getGdnyAccountInteractor: GetGdnyAccountInteractor): InformationRepository {

    override fun getCookieAndInterestUseAgreement(userId: Long): Observable<CookieAndInterestUseAgreementResponse> =
        informationApiService.getCookieAndInterestUseAgreement(makeHeaders(), userId)

    override fun getUserPrivacyPolicy(): Observable<UserPrivacyPolicyResponse>  =
        informationApiService.getUserPrivacyPolicy(makeHeaders())


    /**
     * Asks Account.getHeader for a new map from the account interactor on each request, so every
     * call uses the account as it is at that moment.
     */
    fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }


    /**
     * Both update calls return the same response type as getCookieAndInterestUseAgreement, so
     * callers can handle fetches and updates alike.
     */
    override fun postUpdateCookieAgreement(userId: Long, body: CookieAgreementRequestBody): Observable<CookieAndInterestUseAgreementResponse> =
        informationApiService.postUpdateCookieAgreement(makeHeaders(), userId, body)


    override fun postUpdateInterestUseAgreement(userId: Long, body: InterestUseAgreementRequestBody): Observable<CookieAndInterestUseAgreementResponse> =
        informationApiService.postUpdateInterestUseAgreement(makeHeaders(), userId, body)

    override fun postUserPrivacyPolicy(body: UserPrivacyPolicyRequestBody): Observable<UserPrivacyPolicyResponse> =
        informationApiService.postUserPrivacyPolicy(makeHeaders(), body)
}
