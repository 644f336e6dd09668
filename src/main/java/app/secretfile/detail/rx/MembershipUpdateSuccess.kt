/*
 * Handles fetched membership by logging the response, storing its membership flag locally under
 * user_membership, and then posting the same flag to the view model's membership state.
 */
package app.secretfile.detail.rx

import com.peldenix.gdny.repository.legacy.model.MembershipResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class MembershipUpdateSuccess(private val viewModel: SecretFileViewModel) : Consumer<MembershipResponse> {
    override fun accept(response: MembershipResponse) {
        Timber.d("updateMembershipInfo = $response")
        viewModel.localRepository.save("user_membership", response.membership)
        viewModel.membershipData.postValue(response.membership)
    }
}
