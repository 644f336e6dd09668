/*
 * Unwraps the nested class detail from a response, passing null through to the consumer.
 */
package app.tutor.classdetail

import com.peldenix.gdny.repository.tutor.domain.ClassDetail
import com.peldenix.gdny.repository.tutor.model.ClassDetailResponse
import io.reactivex.functions.Function

internal object ClassDetailExtractor : Function<ClassDetailResponse, ClassDetail?> {
    override fun apply(response: ClassDetailResponse): ClassDetail? = response.classDetail
}
