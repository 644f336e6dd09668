/*
 * Stores the user's current interests on the activity and enables the done button only while that
 * list is non-empty.
 */
package com.peldenix.gdny.interest.ui

import android.widget.Button
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest

class MyInterestObserver(private val activity: NewInterestActivity) : Observer<List<Interest>>  {

    override fun onChanged(myInterest: List<Interest>) {
        activity.interests = myInterest
        activity.findViewById<Button>(R.id.button_done).isEnabled = activity.interests.isNotEmpty()
    }

}
