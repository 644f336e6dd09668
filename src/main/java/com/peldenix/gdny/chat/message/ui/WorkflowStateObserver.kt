/*
 * Reacts to meet workflow changes. A null state shows the chat_unable_chat toast, while Accepted
 * or any ended state fetches an access token when none is cached. AccessTokenObserver then passes
 * the fetched token to the client.
 */
package com.peldenix.gdny.chat.message.ui

import android.widget.Toast
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.meet.model.MeetWorkflowState
import timber.log.Timber

internal class WorkflowStateObserver(val fragment: ChatMeetMessagesFragment) : Observer<MeetWorkflowState?> {
    override fun onChanged(state: MeetWorkflowState?) {
        Timber.d("workflow_state $state")
        if (state == null) {
            fragment.activity?.let {
                Toast.makeText(it, fragment.getString(R.string.chat_unable_chat), Toast.LENGTH_SHORT).show()
            }
        }
        // Any other state, including null, never triggers a fetch.
        val getAccessToken = state is MeetWorkflowState.Accepted
                || state is MeetWorkflowState.MasterFinished
                || state is MeetWorkflowState.AllFinished
                || state is MeetWorkflowState.Broken

        Timber.d("workflow_state getAccessToken $getAccessToken")
        if(getAccessToken) {
            val accessToken = fragment.viewModel?.accessToken?.value
            // Null and empty both count as missing, so a cached token is reused instead of being
            // fetched on every state change.
            if (accessToken.isNullOrEmpty()) {
                fragment.viewModel?.fetchAccessToken()
            }
        }
    }
}
