/*
 * Routes any click on the attached view to the fragment's onBackPressed.
 */
package com.peldenix.gdny.tutor.write.view

import android.view.View

class BackClickListener(val f: TutorWriteFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        f.onBackPressed()
    }
}
