/*
 * Replaces the view model's quest list with the channels from a fetched study list response,
 * discarding earlier quest bookmark edits.
 */
package app.secretfile.detail.rx

import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import io.reactivex.functions.Consumer

class StudyListUpdateSuccess(private val viewModel: SecretFileViewModel) : Consumer<ChannelsResponse> {
    override fun accept(response: ChannelsResponse) { viewModel.questList.postValue(response.channels) }
}
