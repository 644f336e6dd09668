/*
 * Builds VodViewModel instances from its three injected repositories.
 */
package app.ui.vod.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.media.MediaRepository
import com.peldenix.gdny.repository.profile.ProfileLearnRepository
import javax.inject.Inject

class VodViewModelFactory @Inject constructor(
    val localRepository: LocalRepository,
    val profileLearnRepository: ProfileLearnRepository,
    val mediaRepository: MediaRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a new VodViewModel is returned for every request, so the cast only
     * holds when T is VodViewModel or a supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        VodViewModel(localRepository, profileLearnRepository, mediaRepository) as T
}
