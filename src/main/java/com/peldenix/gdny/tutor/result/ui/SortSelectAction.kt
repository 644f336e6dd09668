/*
 * Applies a sort choice. The position selects both the OrderType whose value goes to the view
 * model and the label shown in the sort text, so the enum order and the string array order must
 * match: position 0 means the first constant and the first label.
 */
package com.peldenix.gdny.tutor.result.ui

import app.tutor.result.factory.OrderType
import com.peldenix.talvaren.R
import kotlinx.android.synthetic.main.fragment_tutor_result.*

internal class SortSelectAction(private val owner:OrderClickListener):(Int)->Unit {
    override fun invoke(position: Int) {
        owner.fragment.tutorResultViewModel.setOrdby(OrderType.values()[position].value)
        owner.fragment.text_result_sort.text = owner.fragment.resources.getStringArray(R.array.tutor_result_order_str_values)[position]
    }


}
