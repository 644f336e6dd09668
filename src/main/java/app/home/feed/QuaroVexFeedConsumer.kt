/*
 * Posts the first knowhow board of the response as a single PICK_KONWHOW_1 row when one exists,
 * then always requests the documents feed next.
 */
package app.home.feed

import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import app.library.viewmodel.LibraryPickType
import io.reactivex.functions.Consumer

class QuaroVexFeedConsumer(private val viewModel: LibraryViewModel) : Consumer<HomeFeedNewResponse> {
    override fun accept(t: HomeFeedNewResponse) {
        t?.boards?.firstOrNull()?.let{        //자료 1개만

            viewModel.librarysData.postValue(viewModel.libraryViewModelMapper.map(it , LibraryPickType.PICK_KONWHOW_1, "노하우") )

        }

        viewModel.getDocumentsData()
    }
}
