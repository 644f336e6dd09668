/*
 * Inflates layoutId into a row view, binds it with data binding, and on each bind sets the item
 * and every shared view model as binding variables.
 */
package app.base

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<VDB : ViewDataBinding>
(private val layoutId: Int, parent: ViewGroup, private val viewVariableId: Int?, private val viewModels: ArrayMap<Int,BaseViewModel>)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId,parent,false)) {

    private val binding: VDB = DataBindingUtil.bind(itemView)!!

    fun bindViewHolder(item : Any?) {
        // Nothing is set unless both the item and the item variable id exist; viewModels keys are
        // binding variable ids.
        if (item != null && viewVariableId != null) {
            binding.setVariable(viewVariableId, item)

            for (viewModel in viewModels.keys) {
                viewModel?.let{
                    binding.setVariable(viewModel, viewModels.get(viewModel))
                }
            }

        }
    }
}
