/*
 * Receives each missions response, publishes only its study_missions list to the view model's
 * missions LiveData, and logs the whole response.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class  MissionsInfoConsumer(private val questDetailViewModel:QuestDetailViewModel) : Consumer<MissionsResponse>{

    override fun accept(response: MissionsResponse) {
        // postValue lets this run off the main thread; observers get the list later on the main
        // thread.
        questDetailViewModel._missionsResponse.postValue(response.study_missions)
        Timber.d("Quest Missions info data = $response")
    }

} // end MissionsInfoConsumer
