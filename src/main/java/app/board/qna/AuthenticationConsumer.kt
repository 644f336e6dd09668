/*
 * Posts the authentication list from a fetched profile to the view model's authentications
 * LiveData, and posts nothing when the user or authentication is missing.
 */
package app.board.qna

import com.peldenix.gdny.repository.legacy.model.UserAuthentication
import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import io.reactivex.functions.Consumer

class AuthenticationConsumer(private val viewModel: TelteVoViewModel) : Consumer<UserProfileResponse> {
    override fun accept(t: UserProfileResponse) {
        t?.user?.authentication?.let { viewModel.authentications.postValue(it) }
    }
}
