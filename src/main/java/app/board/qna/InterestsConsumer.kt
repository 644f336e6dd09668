/*
 * Publishes a fetched interest list to the view model and records, for each interest id, whether
 * that interest uses photo Q&A. For guests, the interests they picked are moved to the front.
 */
package app.board.qna

import app.config.LoginConfig
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import io.reactivex.functions.Consumer

class InterestsConsumer(private val viewModel: TelteVoViewModel) : Consumer<InterestsResponse> {
    override fun accept(t: InterestsResponse) {
        val interests  =  t.interests
        if (LoginConfig.IS_GUEST) {
            // Guests see the interests they selected first
            viewModel.interests.value = mutableListOf<Interest>().apply {
                // The two filters keep server order inside each group, so interests [A,B,C] with
                // guest pick C become [C,A,B].
                addAll(interests.filter { viewModel.isGuestSelectedInterest(it.id) })
                addAll(interests.filter { !viewModel.isGuestSelectedInterest(it.id) })
            }
        } else {
            viewModel.interests.value = interests
        }
        // A null use_photo_qna is stored as false, and a repeated id keeps the last entry's flag.
        interests.forEach { interest -> viewModel.interestsType[interest.id] = interest.use_photo_qna ?: false }
    }
}
