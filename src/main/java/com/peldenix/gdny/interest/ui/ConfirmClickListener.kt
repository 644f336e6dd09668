/*
 * Handles the confirm tap on the selection activity. With an empty selection it warns according to
 * viewType. Otherwise it hands over to selectedGoals with the current viewType and logs the
 * selected ids.
 */
package com.peldenix.gdny.interest.ui

import android.view.View
import android.widget.Button
import android.widget.Toast
import com.peldenix.talvaren.R
import timber.log.Timber

internal class ConfirmClickListener(private val activity: HomeNewRecommendSelectActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // An empty selection is split by viewType: 1 only shows a toast. 3 disables button_done,
        // shows a toast and still calls selectedGoals. Any other type does nothing.
        if (activity.selectedItems.size == 0) {
            when(activity.viewType){
                1 -> {Toast.makeText(activity, activity.getString(R.string.to_recommend_study_group), Toast.LENGTH_SHORT).show()}
                3 -> {
                    val mDoneBtn = activity.findViewById<Button>(R.id.button_done)
                    mDoneBtn.isEnabled = false
                    Toast.makeText(activity, activity.getString(R.string.least_one_more_interest), Toast.LENGTH_SHORT).show()
                    activity.selectedGoals(activity.viewType)
                }
            }
        }else{
            activity.selectedGoals(activity.viewType)
            Timber.d("slectedIdx " + activity.selectedItems.toString())
        }
    }
}
