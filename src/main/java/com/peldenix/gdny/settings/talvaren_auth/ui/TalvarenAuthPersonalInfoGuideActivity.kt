/*
 * Shows the personal information guide: a toolbar with a close icon, and a list of collected items
 * built from a string array resource when the screen is created.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.setupTalvarenAuthPersonalInfoCollectionItem

class TalvarenAuthPersonalInfoGuideActivity : AppCompatActivity() {

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.talvaren_auth_personal_info_title)
            setNavigationIcon(R.drawable.nav_ic_close)
            setNavigationOnClickListener(PersonalInfoGuideBackClickListener(this@TalvarenAuthPersonalInfoGuideActivity))
        }
    }

    private fun addCollectionItems() {
        val items = resources.getStringArray(R.array.talvaren_auth_personal_info_collection_item)

        // Each string becomes a TextView styled by the shared extension, with 8 dp of top padding.
        items.forEachIndexed { index, item ->
            val textView = TextView(this).apply {
                setupTalvarenAuthPersonalInfoCollectionItem(item)
                setPadding(0, 8.dpToPx(), 0, 0)
            }
            // Inserting at the item's own index keeps the array order ahead of any views already
            // in the layout; for example, three strings land at positions 0, 1 and 2.
            findViewById<LinearLayout>(R.id.layout_personal_info_collection_item).addView(textView, index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talvaren_auth_personal_info_guide)

        setupToolbar()
        // Items are added after setContentView, since they go into a layout from that view.
        addCollectionItems()
    }
}
