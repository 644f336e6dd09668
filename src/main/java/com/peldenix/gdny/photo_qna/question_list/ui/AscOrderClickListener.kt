/*
 * Click handler for the ascending label. It highlights that label with grey_700, dims the
 * descending one with grey_400, and then passes Order2.Asc() to the view model's
 * fetchAlteRioListOrders. requireView throws if the fragment's view is gone.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.teltevo.paging3.Order2
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setTextColor

class AscOrderClickListener(private val fragment: AlteRioSolveListFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.requireView().findViewById<TextView>(R.id.tv_order_desc).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_400))
        fragment.requireView().findViewById<TextView>(R.id.tv_order_asc).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_700))
        fragment.viewModel.fetchAlteRioListOrders(Order2.Asc())
    }
}
