/*
 * Saves the received membership value in the local repository under user_membership and posts it
 * to the view model's isMembership; a null response changes nothing.
 */
package account.data

import com.peldenix.gdny.repository.legacy.model.MembershipResponse
import io.reactivex.functions.Consumer

internal class MembershipConsumer(private val viewModel : LoungeViewModel) : Consumer<MembershipResponse?>{
    override fun accept(membershipResp: MembershipResponse?) {
        membershipResp?.let {
            val membership = it.membership
            viewModel.localRepository.save("user_membership", membership)
            viewModel.isMembership.postValue(membership)
        }
    }
}
