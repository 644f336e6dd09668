/*
 * Takes an interests response and passes the entries with interest == true to
 * LoginIdFragment.saveInterests. The id and name of the first such entry are stored in the
 * fragment's local repository as interest_id and interest_name.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import io.reactivex.functions.Consumer

internal class InterestsConsumer(private val owner: LoginIdFragment) : Consumer<InterestsResponse> {
    override fun accept(response: InterestsResponse) {
        // The same filter runs twice, once for the id and name pairs and once for the full
        // entries, so both lists keep the same order.
        response.interests
            .filter { it.interest == true }
            .map { Pair(it.id, it.name) }
            .let { list ->
                response.interests
                    .filter { it.interest == true }
                    .let { interests ->
                        owner.saveInterests(interests)
                        // Nothing is recorded when no interest is selected or its id is null.
                        list.firstOrNull()?.let { selected ->
                            selected.first?.let { id ->
                                owner.localRepository.save("interest_id", id.toLong())
                                // Written only after interest_id has been saved as a Long, so the
                                // two keys describe the same entry.
                                owner.localRepository.save("interest_name", selected.second)
                            }
                        }
                    }
            }

    }
}
