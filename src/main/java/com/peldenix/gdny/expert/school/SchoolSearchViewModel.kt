/*
 * Keeps the screen's state in LiveData: pick requests fill ourSchool and recommendSchool, keyword
 * searches fill searchedSchoolList, and a clicked School goes to selectedSchool. Each repository
 * call goes through the base transformer, joins compositeDisposable, and is answered by a consumer
 * class that writes the backing fields directly.
 */
package com.peldenix.gdny.expert.school

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.expert.domain.School
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SchoolSearchViewModel @Inject constructor(
    private val repository: ExpertRepository
) : BaseViewModel() {
    /**
     * Internal rather than private so the consumer classes in this package can set these values.
     */
    internal val _ourSchool = MutableLiveData<School>()
    val ourSchool: LiveData<School> get() = _ourSchool
    internal val _recommendSchool = MutableLiveData<List<School>>()
    val recommendSchool: LiveData<List<School>> get() = _recommendSchool
    internal val _searchedSchoolList = MutableLiveData<List<School>>()
    val searchedSchoolList: LiveData<List<School>> get() = _searchedSchoolList

    private val _selectedSchool = MutableLiveData<School>()
    val selectedSchool: LiveData<School> get() = _selectedSchool

    val search: (String) -> Unit = this::searchSchoolList

    override fun onClick(item: Any?) {
        // Null clicks and clicks on anything but a School are ignored.
        item ?: return
        when (item) {
            is School -> {
                _selectedSchool.value = item
            }
        }
    }

    fun getSchoolsPick() {
        compositeDisposable += repository.getSchoolsPick()
            .compose(createObservableTransformer())
            .subscribe(SchoolsPickSuccessConsumer(this), SchoolsPickErrorConsumer(this))
    }

    fun searchSchoolList(keyword: String) {
        // The keyword reaches the repository unchanged, empty or not.
        compositeDisposable += repository.getSchools(keyword)
            .compose(createObservableTransformer())
            .subscribe(SchoolsSuccessConsumer(this), SchoolsErrorConsumer(this))
    }
}
