/*
 * Feeds list updates from the library view model into the adapter, replacing its data on the first
 * page and appending on later pages.
 */
package app.library.fragment

import androidx.lifecycle.Observer
import app.library.viewmodel.LibraryPickType
import app.library.viewmodel.LibraryViewModelData

internal class ItemListObserver(private val fragment: LibraryFragment): Observer<List<LibraryViewModelData>?> {

    override fun onChanged(t: List<LibraryViewModelData>?) {
        fragment.apply {

                // 서버와 목표사이의 데이터 처리
                if(libraryViewModel.currentPage == 1L)
                {
                    if(t != null) {
                        if(!t.isEmpty()) {

                            // Only the first item's type picks the header: the mapper builds a
                            // feed or Q&A header item with a fixed label, and it goes to setData
                            // before the list itself.
                            if(t!![0].type == LibraryPickType.PICK_FEED_1) {
                                val result: LibraryViewModelData =
                                    libraryViewModelMapper.map(null, LibraryPickType.PICK_FEED_HEADER, "블럭")
                                libraryAdapter.setData(result)

                            } else if(t!![0].type == LibraryPickType.PICK_QA_1) {
                                val result: LibraryViewModelData =
                                    libraryViewModelMapper.map(null, LibraryPickType.PICK_QNA_HEADER, "블럭")
                                libraryAdapter.setData(result)

                            }

                        }
                    }


                    // This runs even when t is null or empty, so page one always reaches setData.
                    libraryAdapter.setData(t)


                } else {
                    libraryAdapter.setAppendData(t)
                }

        }

    }
}
