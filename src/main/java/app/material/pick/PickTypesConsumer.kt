package app.material.pick

import com.peldenix.gdny.repository.legacy.model.PickTypesResponse
import io.reactivex.functions.Consumer

/**
 * Starts the board pick chain with the pick types the server returned.
 */
class PickTypesConsumer(private val viewModel: MaterialPickViewModel) : Consumer<PickTypesResponse> {

    @Throws(Exception::class)
    override fun accept(res: PickTypesResponse) {
        val pickTypes = res.pick_types

        // With no pick types there is no board pick to load, so the chain's end runs at once and
        // posts what was gathered (the banner).
        if (!(pickTypes.isNullOrEmpty())) {
            // Copied to a mutable list because fetchBoardPicks removes entries as it goes.
            viewModel.fetchBoardPicks(pickTypes.toMutableList())
        } else {
            BoardPicksFinishedAction(viewModel, mutableListOf()).run()
        }
    }
}
