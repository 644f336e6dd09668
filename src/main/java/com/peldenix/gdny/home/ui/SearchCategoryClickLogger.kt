package com.peldenix.gdny.home.ui

import timber.log.Timber

/**
 * Interest taps only toggle the selection inside the adapter; this listener just logs them.
 */
internal object SearchCategoryClickLogger : (Int, Int, String) -> Unit {
    override fun invoke(position: Int, id: Int, name: String) {
        Timber.d("interest click $position $id $name")
    }
}
