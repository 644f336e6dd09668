/*
 * Copies the three product fields of a bills-product response (free pass, one subject and season
 * ticket) into the matching view-model values.
 */
package account.data

import com.peldenix.gdny.repository.billing.model.BillsProductResponse
import io.reactivex.functions.Consumer

internal class BillsProductConsumer(private val viewModel : LoungeViewModel) : Consumer<BillsProductResponse> {
    override fun accept(t: BillsProductResponse) {
        viewModel.freePass.value = t.free_pass
        viewModel.oneSubject.value = t.one_subject
        viewModel.seasonTicket.value = t.season_ticket
    }
}
