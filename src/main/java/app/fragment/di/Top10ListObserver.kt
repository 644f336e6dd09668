/*
 * Hands the media of each top-ten response to the fragment's top-ten adapter through setData.
 */
package app.fragment.di

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.legacy.model.MediaListResponse

class Top10ListObserver(private val fragment: PlusLiveFragment) : Observer<MediaListResponse> {
    override fun onChanged(mediaResponse: MediaListResponse) {
        fragment.getPlusMediaAdapter().setData(mediaResponse.media)
    }
}
