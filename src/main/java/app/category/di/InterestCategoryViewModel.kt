/*
 * Keeps the user's chosen interest category and saves its id and name to the local repository. It
 * then asks the database for goals linked to that interest and turns the result into a flag that
 * says whether to show a popup. Callers observe currentCategory and isShowCategoryPopup, and both
 * are driven only by setCategory. Each query subscription is added to the composite disposable.
 */
package app.category.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.AppDatabase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

class InterestCategoryViewModel @Inject constructor(private val localRepository: LocalRepository, appdDatabase: AppDatabase) : ViewModel() {
    private val appDatabase : AppDatabase= appdDatabase
    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }
    private val mutableCurrentCategory = MutableLiveData<Interest>()
    val currentCategory: LiveData<Interest>
        get() = mutableCurrentCategory


    private val showCategoryPopup = MutableLiveData<Boolean>()
    val isShowCategoryPopup: LiveData<Boolean>
        get() = showCategoryPopup


    fun setCategory(category: Interest) {
        mutableCurrentCategory.value = category
        localRepository.save("interest_id", category.id)
        localRepository.save("interest_name", category.name)
        // The query reads the id back from the repository under "interest_id", so it relies on the
        // save just above. Results are observed on the main thread because LiveData.value may only
        // be set there.
        disposable += appDatabase.interestGoalTableDao().getGoalIdxByInterestIdx(localRepository.getLong("interest_id"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("it is  "+it.isEmpty())
                // Gives true when no goal indexes come back, so an interest with no linked goals
                // shows the popup.
                showCategoryPopup.value = it.isEmpty()
            },{
                Timber.e("${it.printStackTrace()}")
            })

    }
}
