/*
 * A base spinner adapter that inflates one layout for both the closed spinner and its dropdown
 * rows, reusing convertView when one is passed in. Subclasses bind the data through setupView, and
 * a flag tells them whether the closed view is being built.
 */
package app.ui.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import com.peldenix.talvaren.R

/**
 * Item ArrayAdapter
 */
abstract class ItemArrayAdapter<T> (context: Context, private val layoutResId: Int) : ArrayAdapter<T>(context, 0) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val view = convertView ?: inflater.inflate(layoutResId, parent, false)
        setupView(item, view, false)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val view = convertView ?: inflater.inflate(layoutResId, parent, false)
        // Only the closed view makes the arrow visible, and only if the layout contains it.
        // Dropdown rows keep whatever visibility the layout or recycled view already has.
        view.findViewById<ImageView>(R.id.image_arrow_bottom)?.run { visibility = View.VISIBLE }
        setupView(item, view, true)
        return view
    }

    abstract fun setupView(item: T, view: View, isSelectedView: Boolean)

    /**
     * Clears the old items before adding the new ones, so the list is replaced rather than
     * appended to.
     */
    fun setItems(list: List<T>) {
        clear()
        addAll(list)
        notifyDataSetChanged()
    }
}
