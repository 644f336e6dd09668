/*
 * Hands the repositories and the intro argument to a SecretFileViewModel when the lifecycle
 * ViewModelProvider asks for an instance.
 */
package app.secretfile.detail.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.secretfile.detail.rx.SecretFileViewModel
import com.peldenix.gdny.repository.contents_access.ContentsAccessRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFileDetailIntroArgument

class SecretFileDetailIntroViewModelFactory(
    private val localRepository: LocalRepository,
    private val repository: Repository,
    private val argument: SecretFileDetailIntroArgument,
    private val contentsAccessRepository: ContentsAccessRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored: a SecretFileViewModel is always built and cast unchecked to T, so
        // this factory only serves requests for that class.
        return SecretFileViewModel(localRepository, repository, argument, contentsAccessRepository) as T
    }

}
