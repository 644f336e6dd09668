/*
 * Stores the teacher authentication from a response locally and passes it to the main fragment
 * adapter.
 */
package com.peldenix.gdny.main.ui

import chat.rocket.common.util.ifNull
import com.peldenix.gdny.repository.legacy.model.AuthenticationResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class AuthenticationConsumer(val activity: MainActivity) : Consumer<AuthenticationResponse> {
    override fun accept(response: AuthenticationResponse) {
        Timber.d("getAuthentications = ${response}")
        response.authentication?.let {
            activity.localRepository.save("authentications_user", it)
            activity.mainFragmentAdapter.setTeacherAuthentications(it)
        }.ifNull(NoOpFunction)
    }
}
