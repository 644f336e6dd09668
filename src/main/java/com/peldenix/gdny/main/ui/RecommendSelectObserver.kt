/*
 * Opens the recommend-select screen whenever the observed LiveData emits true.
 */
package com.peldenix.gdny.main.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.interest.ui.newIntentHomeNewRecommendSelectActivity

class RecommendSelectObserver(val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        b.let { showRecommend ->
            if(showRecommend) {
                // A false value does nothing, so this screen is launched only on true emissions.
                activity.startActivity(activity.newIntentHomeNewRecommendSelectActivity(4))
            }
        }
    }
}
