/*
 * Defines the user operations the app calls, mirroring UserApiService but without a header map on
 * each method. makeHeaders returns a map of the shape that service expects.
 */
package com.peldenix.gdny.repository.user

import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import com.peldenix.gdny.repository.legacy.model.PickUserResponse
import com.peldenix.gdny.repository.legacy.model.UserProfile
import com.peldenix.gdny.repository.user.model.TalvarenFeedsResponse
import com.peldenix.gdny.repository.user.model.RecurringPaymentParamResponse
import io.reactivex.Observable

interface UserRepository {
    fun fetchRecentlyAcceptedMasters(categoryId: Long): Observable<SearchUsersResponse>
    /**
     * order defaults to an empty string rather than null, and both page and perPage default to 1.
     */
    fun fetchMasters(
        categoryId: Long,
        pickTypes: String,
        order: String = "",
        page:Long? = 1,
        perPage:Long? = 1
    ): Observable<PickUserResponse>

    fun openLogin(): Observable<com.peldenix.gdny.repository.common.model.Response>
            fun saveUserProfile(pUserProfile: UserProfile, callback: (String) -> Unit): Observable<com.peldenix.gdny.repository.common.model.Response>
    fun fetchMembershipPaymentParams(userId: Long): Observable<RecurringPaymentParamResponse>
    fun getTalvarenFeeds(id: Long): Observable<TalvarenFeedsResponse>

    fun makeHeaders(): Map<String, String>
}
