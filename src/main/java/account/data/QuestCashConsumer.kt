/*
 * Formats the response's total balance with toStringPrice and sets the result as questCash. A
 * missing result, a missing amount or a null formatted value gives the string "0" instead.
 */
package account.data

import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import com.peldenix.gdny.util.extensions.toStringPrice
import io.reactivex.functions.Consumer

internal class QuestCashConsumer(private val viewModel : LoungeViewModel) : Consumer<BillsVirtualCurrencyBalanceResponse>{
    override fun accept(t: BillsVirtualCurrencyBalanceResponse) {
        viewModel.questCash.value = t.result?.total_balance_amount?.toStringPrice()?: "0"
    }
}
