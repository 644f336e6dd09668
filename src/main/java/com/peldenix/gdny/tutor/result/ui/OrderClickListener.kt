/*
 * Opens a selector dialog that lists the sort orders from tutor_result_order_str_values under the
 * tutor_result_order title, and routes the user's pick back through a SortSelectAction built from
 * this listener.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View
import com.peldenix.talvaren.R

class OrderClickListener(internal val fragment:TutorResultFragment2) : View.OnClickListener{
    override fun onClick(view: View?) {
        with(fragment.resources) {
            getStringArray(R.array.tutor_result_order_str_values).let {
                (it.toList() as ArrayList<String>).apply {
                    val title = fragment.getString(R.string.tutor_result_order)
                    TutorSelectorDialog.newInstance(this, title).also {
                        it.setOnItemClickListener(SortSelectAction(this@OrderClickListener))
                    }.let {
                        // showNow adds the dialog to the child fragment manager at once, so it is
                        // attached by the time this click handler returns.
                        it.showNow(fragment.childFragmentManager, TutorSelectorDialog.javaClass.name)
                    }
                }
            }
        }

    }
}
