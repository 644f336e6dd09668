/*
 * Base for row holders that bind an existing itemView with data binding and keep the parent's
 * context; subclasses fill the row in onBindViewHolder.
 */
package app.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ItemBindingViewHolder<out BINDING : ViewDataBinding, in ITEM>(parent: ViewGroup, itemView : View)
    : RecyclerView.ViewHolder(itemView) {

    protected val binding: BINDING? = DataBindingUtil.bind(itemView)

    val context: Context = parent.context
    abstract fun onBindViewHolder(item: ITEM, position: Int)

}
