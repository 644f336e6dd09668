/*
 * Loads a tutor class list from the repository using caller-supplied query options and publishes
 * the result through read-only LiveData. It also exposes the stored interest id and name.
 */
package app.tutor.search.bridge.classlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class ClassListViewModel @Inject constructor(
  private val tutorRepository: TutorRepository,
  private val localRepository: LocalRepository
) : BaseViewModel() {
  private val meta = MutableLiveData<ClassListResponse>()

  fun getMeta() = meta as LiveData<ClassListResponse>

  /**
   * This is read from local storage on every access and is not cached.
   */
  val categoryId: Long
    get() = localRepository.getLong("interest_id")

  val categoryName: String
    get() = localRepository.get("interest_name") ?: ""

  fun getTutorClassRequest(option: Map<String, String>) {
    compositeDisposable += tutorRepository.getSearchClassList(option)
      .compose(createObservableTransformer())
      .subscribe(
        {
          // postValue allows delivery from a background thread. On error, only a log is written
          // and the previous value stays.
          meta.postValue(it)
        },
        {
          Timber.e(it)
        }
      )
  }
}
