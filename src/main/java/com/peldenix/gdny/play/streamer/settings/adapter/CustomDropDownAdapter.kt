/*
 * Supplies spinner rows that show each Interest's name, inflating g_item_spinner only when no view
 * is recycled and caching its label in a holder kept on the view's tag, so reused views skip the
 * lookup. getItem returns null and getItemId returns 0 for every position, so rows are told apart
 * only by position.
 */
package com.peldenix.gdny.play.streamer.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest

class CustomDropDownAdapter(
    val context:Context,
    private val listItems:List<Interest>
) : BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    private class ItemRowHolder(view: View?) {
        // The cast throws if the inflated layout has no spinner_title view.
        val label: TextView = view?.findViewById<TextView>(R.id.spinner_title) as TextView

    }

    override fun getCount(): Int = listItems.size
    override fun getItemId(position: Int): Long = 0
    override fun getItem(position: Int): Any? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val holder: ItemRowHolder
        if(convertView == null) {
            view = mInflater.inflate(R.layout.g_item_spinner, parent, false)
            holder = ItemRowHolder(view)
            view?.tag = holder
        } else {
            view = convertView
            // Expects convertView to have been inflated by this adapter, whose tag holds an
            // ItemRowHolder; any other tag makes the cast throw.
            holder = convertView.tag as ItemRowHolder
        }
        holder.label.text = listItems.get(position).name
        return view
    }
}
