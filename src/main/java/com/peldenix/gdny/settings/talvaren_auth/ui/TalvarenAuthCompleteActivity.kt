/*
 * Shows a completion screen with a titled toolbar, whose complete button is handled by a
 * CompleteCloseClickListener holding this activity.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R

class TalvarenAuthCompleteActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talvaren_auth_complete)
        setupToolbarTitle()
        // The listener receives the activity itself, not a view, so it can act on this screen.
        findViewById<Button>(R.id.button_complete).setOnClickListener(CompleteCloseClickListener(this))
    }

    private fun setupToolbarTitle() {
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.talvaren_auth_complete_title)
    }
}
