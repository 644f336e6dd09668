/*
 * Clicking acts as a back press on the fragment's activity, if attached.
 */
package com.peldenix.gdny.interest.ui

import android.view.View

class BackClickListener2(val fragment:SelectGoalFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }

}
