/*
 * Opens the tutor search screen with the fragment's concernId and the text that the address label
 * currently shows. The intent is built only while a context exists.
 */
package com.peldenix.gdny.tutor.home.ui

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.tutor.search.view.newIntentForTutorSearchActivity

class SearchClickListener(private val homeFragment: TutorHomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        homeFragment.startActivity(homeFragment.context?.let {
            val concernId = homeFragment.concernId
            // The address is taken from the on-screen TextView rather than the view model, so the
            // search uses the label exactly as it is displayed.
            val address = homeFragment.requireView().findViewById<TextView>(R.id.tv_address)
            it.newIntentForTutorSearchActivity(concernId, address.text.toString())
        })
    }
}
