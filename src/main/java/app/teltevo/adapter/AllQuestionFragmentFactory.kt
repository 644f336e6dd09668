/*
 * Singleton initializer that builds a new all-questions fragment each time it is invoked.
 */
package app.teltevo.adapter

import com.peldenix.gdny.plus.home.ui.PlusAllQnaFragment

internal object AllQuestionFragmentFactory: () -> PlusAllQnaFragment {
    override fun invoke(): PlusAllQnaFragment {
        return PlusAllQnaFragment.newInstance()
    }
}
