/*
 * Builds a new two-column GridLayoutManager from the owning interest filter dialog's mContext on
 * each call.
 */
package com.peldenix.gdny.search.ui

import androidx.recyclerview.widget.GridLayoutManager

internal class GridLayoutManagerFactory(owner: InterestFilterDialog) : () -> GridLayoutManager {
    private val owner: InterestFilterDialog = owner

    override fun invoke(): GridLayoutManager
        = GridLayoutManager(owner.mContext, 2)

}
