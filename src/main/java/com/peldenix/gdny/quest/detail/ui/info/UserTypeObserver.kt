/*
 * Stores the user type from each quest chat response on the fragment, using "user" when the
 * response has none.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse

class UserTypeObserver(private val fragment: BaseQuestDetailFragment<*>) : Observer<ChannelsChatResponse> {

    override fun onChanged(response: ChannelsChatResponse) {
        fragment.userType = response.user_type ?: "user"
    }

}
