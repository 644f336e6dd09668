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

            // The header is posted on every page, not only page 1, and the mapped lecture list
            // posted next replaces it in librarysData.
            viewModel.librarysData.postValue(viewModel.libraryViewModelMapper.map(null as Lecture?, LibraryPickType.PICK_CLASS_HEADER, "인강"))


            viewModel.libraryViewModelMapper.mapLectures(lectures, LibraryPickType.PICK_CLASS_2,"인강")?.let { list ->
                viewModel.librarysData.postValue(list)
            }

        }
    }
}
