/*
 * Posts the users from an expert fetch response into ConsultingViewModel's experts LiveData, which
 * is safe to call from a background thread.
 */
package app.expert.consulting.factory

import com.peldenix.gdny.repository.meet.model.UsersResponse

import io.reactivex.functions.Consumer

class FetchExpertsSuccessConsumer(private val viewModel: ConsultingViewModel) :
    Consumer<UsersResponse> {
    override fun accept(response: UsersResponse) {
        viewModel.experts.postValue(response.users)
    }
}
