/*
 * Click handler that closes the owning interest filter dialog through its onBackPressed.
 */
package com.peldenix.gdny.search.ui

import android.view.View

internal class BackClickListener(owner: InterestFilterDialog) : View.OnClickListener {
    private val owner: InterestFilterDialog = owner

    override fun onClick(view: View?) {
        owner.onBackPressed()
    }

}
