/*
 * Applies a fetched host profile to the view model, posting the avatar, the gender-adjusted
 * nickname and the comma-split positions, each only when present. Gender, secret videos and the
 * tutor flag are supplied when the consumer is built and are forwarded with the user to build the
 * video cards.
 */
package app.tutor.classdetail

import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import com.peldenix.gdny.repository.tutor.domain.SecretVideo
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UserInfoConsumer(private val viewModel: ClassDetailViewModel,
                                private val gender: String?,
                                private val videoCards: List<SecretVideo>?,
                                private val isTutor: Boolean) : Consumer<UserProfileResponse> {
    override fun accept(user: UserProfileResponse) {
        Timber.d("getUserInfo: $user")
        user.user.avatar?.let {
            viewModel._hostAvatarUrl.postValue(it) // 강사 아바타
        }
        user.user.nickname?.let {
            viewModel._hostName.postValue(viewModel.getNicknameWithGender(it, gender)) // 강사 이름
        }
        user.user.position?.let {
            viewModel._hostField.postValue(it.toTagBySplitComma()) // 담당하는 업무들
        }

        // Called even when avatar, nickname and position are all null.
        viewModel.setVideoCards(videoCards, user.user, gender, isTutor)
    }
}
