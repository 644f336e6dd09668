/*
 * Creates a LandeMexListFragment that carries the category id and name under the keys the fragment
 * reads in onCreate and setupToolbar.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newLandeMexListFragment(
    categoryId: Long,
    categoryName: String
): Fragment {
    return LandeMexListFragment().apply {
        arguments = Bundle().apply {
            putLong("EXTRA_CATEGORY_ID", categoryId)
            putString("EXTRA_CATEGORY_NAME", categoryName)
        }
    }
}
