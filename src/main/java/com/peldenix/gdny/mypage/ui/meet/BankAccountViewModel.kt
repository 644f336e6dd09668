/*
 * Fetches the user's bank account settlement info and exposes whether it is complete as LiveData,
 * with the two consumers writing the result.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.legacy.Repository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class BankAccountViewModel @Inject constructor(private val repository: Repository): BaseViewModel(){
    /**
     * Written with postValue by the consumers, so updates may come from any thread; the UI reads
     * bankAccountState.
     */
    internal val bankAccountStateData = MutableLiveData<Boolean>()

    val bankAccountState: LiveData<Boolean>
        get() = bankAccountStateData

    fun fetchBankAccount(): Boolean{
        compositeDisposable += repository.fetchBankAccount()
                .compose(createObservableTransformer())
                .subscribe(BankAccountSuccessConsumer(this), BankAccountErrorConsumer(this))
        // Returns true once the request is subscribed, not when it finishes; the outcome arrives
        // later through bankAccountState.
        return true
    }
}
