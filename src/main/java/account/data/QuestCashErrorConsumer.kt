/*
 * On a quest-cash error, logs it and sets questCash to "0", the same fallback that
 * QuestCashConsumer uses when a balance is missing.
 */
package account.data

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class QuestCashErrorConsumer(private val viewModel : LoungeViewModel) : Consumer<Throwable?>{
    override fun accept(t: Throwable?) {
        Timber.e("error requestQuestCash $t")
        viewModel.questCash.value = "0"
    }
}
