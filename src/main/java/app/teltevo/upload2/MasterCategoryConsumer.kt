/*
 * Finds, in the fetched master category, the subject whose id equals the view model's subjectId,
 * and publishes "category / subject" text with that subject's courses. When the category or
 * subject is missing, the course list is cleared instead. The input state is then recomputed from
 * the new list.
 */
package app.teltevo.upload2

import com.peldenix.gdny.repository.legacy.model.MasterCategoryResponse
import com.peldenix.gdny.util.extensions.ifNull
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MasterCategoryConsumer(private val viewModel: TelteVoUploadViewModel) : Consumer<MasterCategoryResponse> {
    override fun accept(v: MasterCategoryResponse) {
        Timber.d("fetchCategoryList $v")
        v.category?.let { category ->
            category.subjects?.firstOrNull{
                it.id == viewModel.subjectId
            }?.let { subject ->
                viewModel._category.value = category.name + " / " + subject.name
                // An empty course list is stored as null, so no selection is demanded for it, the
                // same as for missing data.
                viewModel._curriculums.value =
                    if (subject.courses.isNullOrEmpty()) {
                        null
                    } else {
                        subject.courses
                    }
            }.ifNull {
                viewModel._curriculums.value = null
            }
        }.ifNull {
            viewModel._curriculums.value = null
        }
        // Runs after the list is set, so a non-empty list with no selected course yields Invalid.
        viewModel.updateQuestionInputState()
    }
}
