/*
 * On a failed category fetch, clears the course list and sets Invalid, so upload() refuses until
 * the state is recomputed.
 */
package app.teltevo.upload2

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class CategoryErrorConsumer(private val viewModel: TelteVoUploadViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error fetchCategoryList $e")
        viewModel._curriculums.value = null
        viewModel._questionInputState.value = QuestionInputState.Invalid()
    }
}
