/*
 * Wraps the view model's local-repository isGlobal check as a no-argument function that returns a
 * Boolean.
 */
package account.data

import com.peldenix.gdny.repository.local.isGlobal

internal class IsGlobalFunction(private val viewModel : LoungeViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.localRepository.isGlobal()
    }
}
