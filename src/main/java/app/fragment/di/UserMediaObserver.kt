/*
 * Switches the past-live section between its list and an empty-state message, depending on whether
 * the response holds any media.
 */
package app.fragment.di

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse

class UserMediaObserver(private val fragment: PlusLiveFragment) : Observer<MadeLiveListResponse> {
    override fun onChanged(mediaResponse: MadeLiveListResponse) {
        // A non-empty list shows the recycler view and passes the items to the limited adapter.
        if(mediaResponse.media.isNotEmpty()){
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_live).visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.tv_plus_live_empty).visibility = View.GONE
            fragment.getPlusLiveAdapter().setData(mediaResponse.media)
        }else{
            // The empty case only swaps visibility, so whatever the adapter last held stays in it,
            // hidden.
            fragment.requireView().findViewById<RecyclerView>(R.id.rv_live).visibility = View.GONE
            fragment.requireView().findViewById<TextView>(R.id.tv_plus_live_empty).visibility = View.VISIBLE
        }
    }
}
