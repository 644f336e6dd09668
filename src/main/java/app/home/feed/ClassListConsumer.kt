package app.home.feed

import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.library.model.LecturesResponse
import app.library.viewmodel.LibraryPickType
import io.reactivex.functions.Consumer

class ClassListConsumer(private val viewModel: LibraryViewModel, private val page: Long) : Consumer<LecturesResponse> {
    override fun accept(t: LecturesResponse) {
        // Sets totalPage before the lecture check, so it is updated even when lectures is null.
        viewModel.totalPage = t?.meta?.total_page?: 1

        // A null lecture list posts nothing, not even the header.
        t.lectures?.let { lectures ->
            if(page==1L) {
                if (lectures.isEmpty()) {
                }
            }

            // Page 1 leads its lectures with the header in the same post; a second post would
            // replace the first in librarysData before observers see it.
            val header = if (page == 1L) viewModel.libraryViewModelMapper.map(null as Lecture?, LibraryPickType.PICK_CLASS_HEADER, "인강") else emptyList()


            viewModel.libraryViewModelMapper.mapLectures(lectures, LibraryPickType.PICK_CLASS_2,"인강")?.let { list ->
                viewModel.librarysData.postValue(header + list)
            }

        }
    }
}
