/*
 * Reflects the bookmark state on the menu item's icon and checked flag, which ShareClickListener
 * reads when sharing.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class BookmarkObserver(val fragment: SecretFileDetailIntroFragment) : Observer<Boolean>{

    override fun onChanged(boolean: Boolean?) {
        // A null value throws once a menu item exists.
        fragment.bookmarkMenuItem?.icon = fragment.requireContext().getDrawable(if(boolean!!) R.drawable.nav_ic_bookmark_on else R.drawable.nav_ic_bookmark_off)
        fragment.bookmarkMenuItem?.isChecked = boolean!!

    }
}
