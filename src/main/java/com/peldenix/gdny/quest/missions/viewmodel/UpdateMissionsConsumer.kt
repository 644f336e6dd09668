/*
 * Ignores the delete response body and just reloads the view model's mission list whenever the
 * request succeeds.
 */
package com.peldenix.gdny.quest.missions.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class UpdateMissionsConsumer(
    private val viewModel: MissionsViewModel
) : Consumer<Response> {
    override fun accept(response: Response) {
        viewModel.updateMissions()
    }
}
