/*
 * Forwards a toolbar navigation tap to the host activity's back press.
 */
package com.peldenix.gdny.tutor.search.view

import android.view.View

class BackClickListener(val fragment: SearchWebFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
