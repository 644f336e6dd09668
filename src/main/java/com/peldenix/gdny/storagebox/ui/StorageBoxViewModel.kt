/*
 * Keeps one chip filter index per storage-box tab and exposes each index as read-only LiveData.
 * refreshFilter records the selected tab, and selectFilter then writes the chosen index into that
 * tab's stream only, which is the progress stream before any refreshFilter call. Both methods use
 * setValue, so callers must be on the main thread.
 */
package com.peldenix.gdny.storagebox.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import javax.inject.Inject

// 탭별 필터 인덱스를 관리하는 storage box 뷰 모델. 각 목록의 콘텐츠는 별도의 뷰 모델이 담당한다.
class StorageBoxViewModel @Inject constructor(
        private val localRepository: LocalRepository
) : BaseViewModel() {

    /**
     * Ordinals 0, 1 and 2 must match the tab positions passed to refreshFilter.
     */
    private enum class FilterTab { PROGRESS, COMPLETE, BOOKMARK }

    private val _progressFilterIndex = MutableLiveData<Int>()
    val progressFilterIndex: LiveData<Int> get() = _progressFilterIndex

    private val _endFilterIndex = MutableLiveData<Int>()
    val endFilterIndex: LiveData<Int> get() = _endFilterIndex

    private val _bookmarkFilterIndex = MutableLiveData<Int>()
    val bookmarkFilterIndex: LiveData<Int> get() = _bookmarkFilterIndex

    /**
     * Any index other than -1 is stored, but one outside 0..2 makes both methods emit nothing.
     */
    var currentTabPos = 0
        private set

    /**
     * Paging counters that nothing in this class reads or changes.
     */
    var currentPage = 1L
    var totalPage = 1L

    fun isGlobal() = localRepository.isGlobal()

    fun refreshFilter(tabIndex: Int) {
        // 각각의 필터에 대한 인덱스 값을 갖고있음. 탭을 선택하면 그 탭의 인덱스를 다시 알린다 (없으면 0).
        if (tabIndex == -1) return
        currentTabPos = tabIndex
        when (currentTabPos) {
            FilterTab.PROGRESS.ordinal -> _progressFilterIndex.value = _progressFilterIndex.value ?: 0
            FilterTab.COMPLETE.ordinal -> _endFilterIndex.value = _endFilterIndex.value ?: 0
            FilterTab.BOOKMARK.ordinal -> _bookmarkFilterIndex.value = _bookmarkFilterIndex.value ?: 0
        }
    }

    fun selectFilter(filterIndex: Int) {
        when (currentTabPos) {
            FilterTab.PROGRESS.ordinal -> _progressFilterIndex.value = filterIndex
            FilterTab.COMPLETE.ordinal -> _endFilterIndex.value = filterIndex
            FilterTab.BOOKMARK.ordinal -> _bookmarkFilterIndex.value = filterIndex
        }
    }
}
