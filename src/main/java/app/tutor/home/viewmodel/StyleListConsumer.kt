/*
 * Publishes style codes to the view model's style LiveData only when the local repository reports
 * a global user; other users get an empty list. The response is logged either way.
 */
package app.tutor.home.viewmodel

import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.tutor.model.CodeListResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class StyleListConsumer(private val viewModel: TutorHomeViewModel): Consumer<CodeListResponse> {
    override fun accept(response: CodeListResponse) {
        val global = viewModel.localRepository.isGlobal()
        if (global) {
            viewModel.styleList.postValue(response.codes)

        } else if (!global) {
            viewModel.styleList.postValue(emptyList())
        }
        Timber.d("${response.javaClass.name} Success.")
        Timber.d("${response.javaClass.name} $response")
    }
}
