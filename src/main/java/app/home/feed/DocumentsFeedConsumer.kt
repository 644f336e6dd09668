/*
 * Posts the first document of the response as one PICK_FILE_1 row, if there is one, then always
 * moves on to the Q&A timeline load.
 */
package app.home.feed

import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import app.library.viewmodel.LibraryPickType
import io.reactivex.functions.Consumer

class DocumentsFeedConsumer(private val viewModel: LibraryViewModel) : Consumer<HomeFeedNewResponse> {
    override fun accept(t: HomeFeedNewResponse) {
        t?.boards?.firstOrNull()?.let{        //자료 1개만

            viewModel.librarysData.postValue(viewModel.libraryViewModelMapper.map(it , LibraryPickType.PICK_FILE_1, "자료") )

        }

        viewModel.getTimeLineQnaData()
    }
}
