/*
 * Supplies a new empty ArrayList, used as the lazy initializer for SubjectAdapter's items.
 */
package expert.subject.adapter

import com.peldenix.gdny.repository.tutor.domain.Code

internal object CodeListFactory : () -> MutableList<Code> {
    override fun invoke(): MutableList<Code> {
        return arrayListOf()
    }
}
