/*
 * Returns true exactly when the given list of open-category counts has at least one element.
 */
package account.data

import androidx.arch.core.util.Function
import com.peldenix.gdny.repository.photo_qna.model.OpenCategoryCnt

internal object NonEmptyListPredicate : Function<List<OpenCategoryCnt>, Boolean> {
    override fun apply(t: List<OpenCategoryCnt>): Boolean {
        return t.isNotEmpty()
    }
}
