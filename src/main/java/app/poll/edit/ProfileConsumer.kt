package app.poll.edit

import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import m.a.b_2

internal class ProfileConsumer : f.a.d.g_2<UserProfileResponse> {

    private val owner : BoardAuthorViewModel

    constructor(owner: BoardAuthorViewModel) {
        this.owner = owner
    }

    /**
     * This sets value directly, so it must be delivered on the main thread.
     */
    override fun accept(userProfileResponse: UserProfileResponse) {
        b_2.d("getProfileForUser $userProfileResponse")
        owner._avatarUrl.value = userProfileResponse.user.avatar
        owner._nickname.value = userProfileResponse.user.nickname
    }
}
