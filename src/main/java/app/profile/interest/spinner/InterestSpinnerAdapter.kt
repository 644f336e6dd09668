/*
 * Spinner adapter that shows the name of each Interest in a single text row. Rows are reused: the
 * first inflation stores a SpinnerRowHolder in the view's tag, and later calls read the holder
 * back from convertView.
 */
package app.profile.interest.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest

class InterestSpinnerAdapter(val context : Context, val listItems : List<Interest>) : BaseAdapter() {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }


    override fun getCount(): Int {
        return listItems.size
    }

    /**
     * No item object is exposed; callers must index listItems themselves.
     */
    override fun getItem(position: Int) : Any? {
        return null
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0L
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rowView: View
        var holder : SpinnerRowHolder

        // A null convertView means there is no recycled row, so a new one is inflated, and its
        // holder is saved in the tag so that the next reuse skips the lookup.
        if(convertView == null) {
            rowView = inflater.inflate(R.layout.g_file_upload_item_spinner, parent, false)

            holder = SpinnerRowHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            // The cast depends on every reused view having come from the branch above.
            holder = rowView.tag as SpinnerRowHolder
        }

        holder.label.text = listItems[position].name

        return rowView
    }

    private class SpinnerRowHolder(view: View) {
        val label: TextView = view.findViewById<TextView>(R.id.spinner_title) as TextView
    }
}
