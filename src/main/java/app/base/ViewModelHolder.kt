/*
 * Concrete BindingViewHolder created by BindingAdapter; inflation uses container, while adapter
 * and parent are only stored.
 */
package app.base

import android.util.ArrayMap
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class ViewModelHolder<VDB : ViewDataBinding>(
        private val adapter: BindingAdapter<*, VDB>,
        private val parent: ViewGroup,
        layoutId: Int,
        container: ViewGroup,
        viewVariableId: Int?,
        viewModels: ArrayMap<Int,BaseViewModel>
) : BindingViewHolder<VDB>(layoutId, container, viewVariableId,viewModels)
