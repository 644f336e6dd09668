/*
 * Implements ProfileDataSource by forwarding calls to ProfileService with headers from
 * makeHeaders(), which comes from BaseGdnyRepository. Saving a profile takes one of two paths.
 * With no avatar, it sends a direct PUT. Otherwise it uploads the avatar through AwsS3ApiService,
 * chains the PUT after it, and passes the uploaded URL to the caller's callback.
 */
package com.peldenix.gdny.repository.profile.sebastian

import com.peldenix.gdny.repository.BaseGdnyRepository
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.legacy.model.UserProfile
import com.peldenix.gdny.repository.legacy.model.UserProfileRequest
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.profile.sebastian.model.ProfileSaveResponse
import com.peldenix.gdny.repository.user.model.OpenLoginResponse
import io.reactivex.Observable

class ProfileRepository(private val profileService: ProfileService,
                        private val awsS3ApiService: AwsS3ApiService,
                        getGdnyAccountInteractor: GetGdnyAccountInteractor
) : BaseGdnyRepository(getGdnyAccountInteractor), ProfileDataSource {
    override fun openLogin(isPushReceived: Boolean): Observable<OpenLoginResponse> = profileService.openLogin(headers = makeHeaders(), isPushReceived = isPushReceived)
    /**
     * A null or empty avatar takes the direct path, so the !! in the other branch relies on this
     * check.
     */
    override fun saveProfile(userId: String, userProfile: UserProfile, saveAvatarUrl: (url: String) -> Unit): Observable<ProfileSaveResponse> = when(userProfile.avatar.isNullOrEmpty()) {
        // No avatar is passed to the request, and saveAvatarUrl is never called on this path.
        true -> profileService.saveProfile(headers = makeHeaders(), userId = userId, userProfileRequest = UserProfileRequest(userProfile = userProfile))
        else -> {
            // Upload the avatar first, then save the profile with the uploaded URL
            var avatarUrl = ""
            awsS3ApiService.uploads(data = userProfile.avatar!!)
                    .map { it.data.url }
                    .concatMap {
                        // Kept so that doAfterNext can hand the URL to saveAvatarUrl after each
                        // save response is delivered. If the upload or the save fails, no value is
                        // emitted and the callback is skipped.
                        avatarUrl = it
                        profileService.saveProfile(
                                headers = makeHeaders(),
                                userId = userId,
                                userProfileRequest = UserProfileRequest(avatar = it, userProfile = userProfile)
                        )
                    }
                    .doAfterNext { saveAvatarUrl(avatarUrl) }
        }
    }
}
