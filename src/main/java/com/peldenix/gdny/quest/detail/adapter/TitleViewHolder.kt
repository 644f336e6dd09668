/*
 * Holds a list row's view together with the text view that shows its title.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(val titleView: AppCompatTextView, itemView: View) : RecyclerView.ViewHolder(itemView)
