/*
 * Copies the fetched user's avatar and nickname into the owner with setValue, which LiveData
 * allows only on the main thread, so the profile stream must deliver its result there.
 */
package app.poll.edit

import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import timber.log.Timber

internal class ProfileConsumer : io.reactivex.functions.Consumer<UserProfileResponse> {

    private val owner : BoardAuthorViewModel

    constructor(owner: BoardAuthorViewModel) {
        this.owner = owner
    }

    override fun accept(userProfileResponse: UserProfileResponse) {
        Timber.d("getProfileForUser $userProfileResponse")
        owner._avatarUrl.value = userProfileResponse.user.avatar
        owner._nickname.value = userProfileResponse.user.nickname
    }
}
