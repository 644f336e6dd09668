/*
 * ViewModelProvider factory that always returns a new BoardListViewModel built from the injected
 * repository, whatever modelClass is requested.
 */
package app.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.repository.board.BoardRepository
import javax.inject.Inject

class BoardListViewModelFactory @Inject constructor(val repository: BoardRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BoardListViewModel(repository) as T
    }

}
