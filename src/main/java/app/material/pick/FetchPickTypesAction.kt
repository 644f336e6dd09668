/*
 * Continues a refresh by starting the pick types request once the banner request ends.
 */
package app.material.pick

import io.reactivex.functions.Action

class FetchPickTypesAction(private val viewModel: MaterialPickViewModel) : Action {
    override fun run() {
        viewModel.fetchPickTypes()
    }

}
