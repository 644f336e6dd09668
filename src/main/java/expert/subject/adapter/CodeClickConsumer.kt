/*
 * On each click emission, passes the bound Code to the optional click callback; does nothing when
 * the callback is null.
 */
package expert.subject.adapter

import com.peldenix.gdny.repository.tutor.domain.Code
import io.reactivex.functions.Consumer

internal class CodeClickConsumer(private val holder: SubjectTextHolder, private val code: Code, private val onClick: ((Code) -> Unit)?) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        onClick?.invoke(code)
    }
}
