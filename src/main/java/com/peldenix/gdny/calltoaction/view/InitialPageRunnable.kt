/*
 * Picks the starting preview page. With key_content in the fragment's JSON data, the type pager
 * jumps to page 1; otherwise position 0 is selected through the adapter.
 */
package com.peldenix.gdny.calltoaction.view

import androidx.viewpager.widget.ViewPager
import com.peldenix.talvaren.R
import app.calltoaction.enums.PreviewTypePagerAdapter

class InitialPageRunnable(val selector: PreviewTypePagerAdapter,val pager:ViewPager,val fragment:CallToActionFragment) : Runnable {
    override fun run() {
        if (fragment.jsonData.has("key_content"))
            fragment.view?.findViewById<ViewPager>(R.id.viewpager_preview_type)?.setCurrentItem(1)
        else
            fragment.select(selector, 0)
    }
}
