/*
 * Handles a tapped goal, with its id, name and position, by the activity's viewType. For type 2 it
 * sets an OK result carrying category_id and category_name and finishes the activity. Otherwise it
 * reveals layout_button, flips the id's membership in selectedItems and sends a matching add or
 * remove analytics event.
 */
package com.peldenix.gdny.interest.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.peldenix.talvaren.R

internal class GoalSelectionNotifier(private val activity: HomeNewRecommendSelectActivity) : (Long, String, Int) -> Unit {
    override fun invoke(id: Long, name: String, index: Int) {
        when(activity.viewType){
            2-> {
                val resultIntent = Intent()
                resultIntent.putExtra("category_id", id)
                resultIntent.putExtra("category_name", name)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
            else->{
                activity.adjustLayoutBottomMargin()
                val mButtonLayout = activity.findViewById<LinearLayout>(R.id.layout_button)
                mButtonLayout.setVisibility(View.VISIBLE)
                // Presence in selectedItems picks remove over add. Example: tapping id 5 twice
                // adds it, then removes it, sending one add and one remove event.
                if(activity.selectedItems.contains(id)){
                    activity.selectedItems.remove(id)
                    activity.mFirebaseAnalyticsHelper.sendInterestRemoveEvent(id.toString(), name, index.toString())
                }else{
                    activity.selectedItems.add(id)
                    activity.mFirebaseAnalyticsHelper.sendInterestAddEvent(id.toString(), name, index.toString())
                }
                val mDoneBtn = activity.findViewById<Button>(R.id.button_interest_modify)
                // Follows every change: the button is enabled only while at least one id remains
                // selected.
                mDoneBtn.isEnabled = !activity.selectedItems.isEmpty()
            }
        }
    }
}
