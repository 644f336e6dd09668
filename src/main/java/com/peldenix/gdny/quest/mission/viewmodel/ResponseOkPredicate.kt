/*
 * Passes a Response only when meta.status equals "ok" exactly; a status that differs only in case
 * fails.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Predicate

internal object ResponseOkPredicate : Predicate<Response> {

    override fun test(response: Response): Boolean {
        return response.meta.status == "ok"
    }
}
