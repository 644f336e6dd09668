/*
 * Publishes a fetched profile: the category ids of the user's authentications go to
 * authentications, then the user goes to userLiveData. A null profile changes nothing.
 */
package app.teltevo.hot.viewmodel

import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import io.reactivex.functions.Consumer

internal class UserProfileConsumer(private val viewModel: TelteVoCategoryViewModel) : Consumer<UserProfileResponse> {
    override fun accept(profile: UserProfileResponse?) {
        profile?.let {
            // Authentications with no category id are dropped; a null authentication list posts
            // nothing, so authentications keeps its old value.
            it.user.authentication?.mapNotNull { it.category_id }?.apply { viewModel.authentications.postValue(this) }
            viewModel.userLiveData.postValue(profile.user)
        }
    }
}
