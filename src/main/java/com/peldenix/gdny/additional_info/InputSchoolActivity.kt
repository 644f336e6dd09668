/*
 * Opens the school-input step by placing the profile search fragment into the shared
 * profile-content layout. The toolbar and one other view from that layout are hidden, so only the
 * fragment shows. newIntentForInputSchoolActivity builds the intent that starts this screen.
 */
package com.peldenix.gdny.additional_info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_profile_content.*

class InputSchoolActivity : DaggerAppCompatActivity() {

    companion object {
        fun newIntentForInputSchoolActivity(context: Context?): Intent {
            return Intent(context, InputSchoolActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_content)

        setupToolbar()
        showContents()
    }

    private fun setupToolbar() {
        // The safe call skips this step when the layout has no toolbar.
        toolbar?.run { visibility = View.GONE }
    }

    private fun showContents() {
        // The tag is a fixed string, not taken from the class name as other screens here do.
        addFragment("ProfileContentSearchFragment", R.id.layout_fragment, ProfileSearchFragmentFactory)
        view.visibility = View.GONE
    }
}
