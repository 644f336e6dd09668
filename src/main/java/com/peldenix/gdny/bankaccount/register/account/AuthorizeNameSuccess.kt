/*
 * Success handler for the name check that marks the view model authorized and records whether the
 * holder is under 19.
 */
package com.peldenix.gdny.bankaccount.register.account

import com.peldenix.gdny.repository.legacy.model.CheckNameResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AuthorizeNameSuccess(private val viewModel: BankAccountViewModel, private val uniqueId1: String, private val uniqueId2: String) : Consumer<CheckNameResponse> {
    override fun accept(t: CheckNameResponse) {
        Timber.d("authorizeNameAndUniqueId $t")

        // Only a result code of "1" changes state; any other code, or a null result, leaves both
        // flags as they were.
        if (t.result?.code == "1") {
            // Computed before either flag is posted, so a resident id whose second part does not
            // start with 1 to 4 throws here and nothing is posted.
            val under19 = viewModel.isUnder19ByResidentId(uniqueId1, uniqueId2)
            viewModel._authorized.postValue(true)

            if (under19) {
                viewModel._lessThan19.postValue(true)
            } else {
                viewModel._lessThan19.postValue(false)
            }
        }
    }
}
