/*
 * Copies paging metadata and contents from a StorageBoxResponse into the view model; a missing
 * total_page becomes 1 and a missing total_count becomes 0.
 */
package com.peldenix.gdny.storagebox.ui

import com.peldenix.gdny.repository.storageBox.model.StorageBoxResponse
import io.reactivex.functions.Consumer

internal class StorageBoxResponseConsumer(val viewModel: StorageBoxListViewModel) : Consumer<StorageBoxResponse> {
    override fun accept(t: StorageBoxResponse) {
        viewModel.totalPage = t.meta.total_page?:1L
        viewModel.totalCount = t.meta.total_count?:0L
        viewModel.contents.value = t.contents
    }
}
