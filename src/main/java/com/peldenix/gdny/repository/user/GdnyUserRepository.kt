/*
 * Sends user-related requests to UserApiService with headers from the stored account, and most
 * results pass straight back to the caller. Saving a profile is the exception. When the profile
 * carries an avatar, the avatar is uploaded to AWS S3 first. The URL returned by the upload goes
 * into the profile request, and the callback receives that URL once the save has emitted.
 */
package com.peldenix.gdny.repository.user

import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.PickUserResponse
import com.peldenix.gdny.repository.legacy.model.UserProfile
import com.peldenix.gdny.repository.legacy.model.UserProfileRequest
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.user.model.TalvarenFeedsResponse
import com.peldenix.gdny.repository.user.model.RecurringPaymentParamResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

class GdnyUserRepository constructor (
                       private val userApiService: UserApiService,
                       private val awsS3ApiService: AwsS3ApiService,
                       private val getGdnyAccountInteractor: GetGdnyAccountInteractor):UserRepository {
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }

    override fun openLogin(): Observable<Response> {
        return userApiService.openLogin(makeHeaders())
    }

    override fun fetchMasters(userId: Long, pickTypes: String, keyword: String,offset:Long?, limit:Long?): Observable<PickUserResponse> {
        return userApiService.fetchMasters(makeHeaders(),userId,pickTypes,keyword,offset,limit)
    }

    override fun getTalvarenFeeds(userId: Long): Observable<TalvarenFeedsResponse> {
        return userApiService.getTalvarenFeeds(makeHeaders(),userId)
    }
    override fun fetchRecentlyAcceptedMasters(offset:Long): Observable<SearchUsersResponse> {
        return userApiService.fetchRecentlyAcceptedMasters(makeHeaders(),offset)
    }

    /**
     * Without an avatar, a single request is sent and saveAvatarInteractor is never called. With
     * an avatar, the steps run in order for each upload emission. uploadedUrl carries the URL from
     * concatMap to doAfterNext, because by that point the stream holds the save Response, not the
     * URL.
     */
    override fun saveUserProfile(profile: UserProfile, saveAvatarInteractor: (String)->Unit): Observable<Response> {
        var uploadedUrl: String? = null

        return if(profile.avatar == null) {
            userApiService.usersProfile(makeHeaders(), UserProfileRequest(profile))
        } else {
            // Upload the avatar first, then save the profile with the uploaded URL
            awsS3ApiService.uploads(profile.avatar!!).map {
                it.data.url
            }.concatMap {
                uploadedUrl = it
                userApiService.usersProfile(makeHeaders(), UserProfileRequest(it, profile))
            }.doAfterNext {
                saveAvatarInteractor?.invoke(uploadedUrl!!)
            }
        }
    }

    override fun fetchMembershipPaymentParams(id: Long): Observable<RecurringPaymentParamResponse> {
        return userApiService.fetchMembershipPaymentInfo(makeHeaders(),id)
    }

}
