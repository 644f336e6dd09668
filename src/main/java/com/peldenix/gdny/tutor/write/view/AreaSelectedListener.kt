/*
 * Ends the area-picker activity with the chosen area. A non-null area is put under SELECTED_AREA
 * in a result intent, the activity finishes with RESULT_OK, and a hold/slide-down transition is
 * applied. A null area, or a detached fragment, leaves the activity open.
 */
package com.peldenix.gdny.tutor.write.view

import android.app.Activity
import android.content.Intent
import com.peldenix.talvaren.R
import timber.log.Timber

class AreaSelectedListener(private val owner: SelectAreaFragment): SelectAreaFragment.OnAreaSelectedListener {
    override fun selected(area: String?) {
        area?.also {
            Timber.d("Selected Area : ${it}")

            Intent().also {selectedAreaIntent ->
                selectedAreaIntent.putExtra(SELECTED_AREA, area)

                owner.activity?.apply {
                    setResult(Activity.RESULT_OK, selectedAreaIntent)
                    finish()
                    overridePendingTransition(R.anim.hold, R.anim.slide_down)
                }
            }
        }
    }
}
