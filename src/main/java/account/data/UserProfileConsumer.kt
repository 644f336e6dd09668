/*
 * Stores the profile's invite code in the view model. When the user's authentication string is
 * present and not empty, it asks the view model to fetch stand-by question counts with it. A null
 * response or user does nothing.
 */
package account.data

import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import io.reactivex.functions.Consumer

internal class UserProfileConsumer(private val viewModel : LoungeViewModel) : Consumer<UserProfileResponse?>{
    override fun accept(response: UserProfileResponse?) {
        response?.let {
            it.user?.let {u->
                viewModel.userInviteCode = u.invite_code
                u.authentication?.let { auth ->
                    if (auth.isNotEmpty()) {
                        viewModel.fetchStandByQuestionCounts(auth)
                    }
                }
            }
        }
    }
}
