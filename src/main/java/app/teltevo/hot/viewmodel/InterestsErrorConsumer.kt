/*
 * On a failed interests request, ends the loading state and publishes an empty list, so observers
 * see no interests instead of waiting; the error itself is not logged.
 */
package app.teltevo.hot.viewmodel

import com.peldenix.gdny.repository.common.model.Interest
import io.reactivex.functions.Consumer

internal class InterestsErrorConsumer(private val viewModel: TelteVoCategoryViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        viewModel.interestsLoadingLiveData.value = false
        viewModel.interestsLiveData.value = arrayListOf<Interest>().toList()
    }
}
