/*
 * Opens the live streamer screen from the fragment's host activity on click, and does nothing when
 * the fragment has no activity.
 */
package app.fragment.di

import android.view.View
import com.peldenix.gdny.play.streamer.newIntentForLiveStreamerActivity

class OpenLiveStreamerListener(private val fragment: PlusLiveFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.let {
            it.startActivity(it.newIntentForLiveStreamerActivity())
        }
    }
}
