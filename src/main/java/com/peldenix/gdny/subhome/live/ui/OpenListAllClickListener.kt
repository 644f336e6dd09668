/*
 * Click handler that asks the fragment to open the full list for the keyword fixed at
 * construction.
 */
package com.peldenix.gdny.subhome.live.ui

import android.view.View

internal class OpenListAllClickListener(
        private val fragment: LiveHomeFragment,
        private val keyword: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.openListAll(keyword)
    }
}
