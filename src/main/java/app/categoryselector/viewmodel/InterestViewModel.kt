/*
 * Holds the interest selector state. It loads the interest list from the remote repository into
 * categoryItems and checks the local database for goals tied to the stored interest, posting the
 * result to goals. It reads and writes the chosen interest in local key-value storage. setCategory
 * writes the stored interest id, and both fetchCategories and isGoalIdx read it, so a selection
 * must be saved before those calls can reflect it.
 */
package app.categoryselector.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.category.selector.ui.CategorySelectorItemModel
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.AppDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class InterestViewModel @Inject constructor(val repository: Repository, val localRepository: LocalRepository) : BaseViewModel() {

    /**
     * This is field-injected, so it must be set before isGoalIdx runs or lateinit access throws.
     */
    @Inject lateinit var appDatabase: AppDatabase

    val categoryItems = MutableLiveData<List<CategorySelectorItemModel>>()
    internal val goals = MutableLiveData<Boolean>()


    fun fetchCategories() {
        compositeDisposable += repository.getInterests()
                .compose(createObservableTransformer())
                .subscribe(CategoriesSuccessConsumer(this), ErrorLogConsumer)
    }

    fun isGoalIdx(){
        appDatabase.interestGoalTableDao().getGoalIdxByInterestIdx(getCategoryId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HasInterestsConsumer(this), EmptyErrorConsumer)
                .addTo(CompositeDisposable())
    }

    fun isGoals() : LiveData<Boolean> {
        return goals
    }

    fun setCategory(category: Interest) {
        localRepository.save("interest_id", category.id)
        localRepository.save("interest_name", category.name)
    }

    fun getCategoryId() : Long {
        return localRepository.getLong("interest_id")
    }

}
