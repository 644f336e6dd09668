package app.teltevo.adapter

import com.peldenix.gdny.plus.home.ui.PlusAllQnaFragment as PlusAllQuestionFragment

/**
 * Passed to lazy so the fragment is built only on first use.
 */
internal object AllQuestionFragmentFactory: () -> PlusAllQuestionFragment {
    override fun invoke(): PlusAllQuestionFragment {
        return PlusAllQuestionFragment.newInstance()
    }
}
