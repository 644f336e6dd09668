/*
 * Opens the cabinet live screen for the user index stored locally under "lounge_user_idx_" when
 * clicked, and does nothing when the fragment has no activity.
 */
package app.fragment.di

import android.view.View
import com.peldenix.gdny.mypage.cabinet.live.ui.newIntentForCabinetLiveActivity

class CabinetLiveClickListener(private val fragment: PlusLiveFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.let {
            it.startActivity(fragment.activity?.let {
                newIntentForCabinetLiveActivity(it,
                    fragment.localRepository.getLong("lounge_user_idx_"))
            })
        }
    }
}
