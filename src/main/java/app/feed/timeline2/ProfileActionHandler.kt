/*
 * Turns a named action from a ranking item into navigation; only "ACTION_GO_PROFILES" is handled,
 * and it opens the profile screen for the item's user_id.
 */
package app.feed.timeline2

import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRank

class ProfileActionHandler(private val fragment: TelteVoHotFragment) : (String, TelteVoRank?) -> Unit {
    override fun invoke(message: String, data: TelteVoRank?) {
        when(message) {
            "ACTION_GO_PROFILES" -> {
                // Nothing starts while the fragment has no activity, and a null item passes a null
                // user id.
                fragment.activity?.startActivity(fragment.activity?.let {
                    it.newIntentForProfileActivity(userIdx = data?.user_id)
                })
            }
        }
    }
}
