/*
 * Drives a bank-account registration screen. Each request goes through a repository, and the
 * matching Success and Error consumer classes write results back into the internal MutableLiveData
 * fields, which the public read-only LiveData properties expose. Authorization takes two steps:
 * authorizeNameAndUniqueId sets authorized and lessThan19 from the server check, and
 * onAuthorizedByParent covers the under-19 case; getAuthorizationState combines all three.
 * addBankAccount and updateBankAccount pick the bank by its position in the list that
 * fetchBankNames delivers, so that list must arrive first. Each subscription made here is added to
 * compositeDisposable.
 */
package com.peldenix.gdny.bankaccount.register.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.bankaccount.register.residentid.checkLessthan19
import com.peldenix.gdny.bankaccount.register.residentid.makeDateFromResidentId
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Bank
import com.peldenix.gdny.repository.legacy.model.CheckNameRequest
import com.peldenix.gdny.repository.legacy.model.Settlement
import com.peldenix.gdny.repository.legacy.model.SettlementInfoRequest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.member.MemberRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class BankAccountViewModel @Inject constructor(
        private val repository: Repository,
        private val localRepository: LocalRepository,
        private val memberRepository: MemberRepository)
    : BaseViewModel() {

    /**
     * Edit mode of the screen, read by isModifyingState and isModifyingBankInfo; the subtypes are
     * plain classes without equality, so checks must use is.
     */
    sealed class ModificationState {
        class Idle : ModificationState()
        class ModifyingBankInfo : ModificationState()
        class ModifyingAllInfo : ModificationState()
    }

    /**
     * Result type of getAuthorizationState; each call returns a new instance, so callers must
     * match with is rather than equality.
     */
    sealed class AuthorizationState {
        class Unauthorized : AuthorizationState()
        class Restricted : AuthorizationState()

        class Authorized : AuthorizationState()
    }

    /**
     * Both flags start as false, so the value!! reads in getAuthorizationState never see null
     * before the first server reply.
     */
    internal val _authorized = MutableLiveData<Boolean>().apply { value = false }
    internal val _lessThan19 = MutableLiveData<Boolean>().apply { value = false }
    /**
     * _bankAccount and _banks start with no value, so readers of value must handle null;
     * FetchBankAccountError also posts null explicitly.
     */
    internal val _bankAccount = MutableLiveData<Settlement>()
    internal val _banks = MutableLiveData<List<Bank>>()
    /**
     * Set by onAuthorizedByParent and cleared by setAllInfoModification; consulted only when
     * lessThan19 is true.
     */
    private var parentAuthorized = false
    private var state: ModificationState = ModificationState.Idle()

    val authorized: LiveData<Boolean>
        get() = _authorized

    val lessThan19: LiveData<Boolean>
        get() = _lessThan19

    val bankAccount: LiveData<Settlement>
        get() = _bankAccount

    val banks: LiveData<List<Bank>>
        get() = _banks

    fun postUserTerms() {
        // Throws NullPointerException if nothing is stored under this key, before any request is
        // sent.
        val username = localRepository.get("username_")!!
        compositeDisposable.plusAssign(memberRepository.postUserTerms(username, listOf("201", "202")).
                compose(createObservableTransformer()).
                subscribe(

                        PostUserTermsSuccess
                        , PostUserTermsError
                )
        )
    }

    fun authorizeNameAndUniqueId(residentNo1: String, residentNo2: String, name: String) {
        // The resident id parts also go to the success handler, because the under-19 check is made
        // locally from them, not from the reply.
        compositeDisposable.plusAssign(repository.checkName(CheckNameRequest(residentNo1, residentNo2, name)).
                compose(createObservableTransformer()).
                subscribe(
                        AuthorizeNameSuccess(this, residentNo1, residentNo2)
                        , AuthorizeNameError
                )
        )
    }

    /**
     * Builds a YYYYMMDD string from the two id parts and compares it with today's date; it throws
     * when the date comes back null.
     */
    internal fun isUnder19ByResidentId(uniqueId1: String, uniqueId2: String) = checkLessthan19(makeDateFromResidentId(uniqueId1, uniqueId2))

    fun onAuthorizedByParent() {
        parentAuthorized = true
    }

    /**
     * Reads current values, so posted results count only after the main thread has applied them.
     * Example: authorized true and lessThan19 true with no parent step gives Restricted; after
     * onAuthorizedByParent the same flags give Authorized.
     */
    fun getAuthorizationState(): AuthorizationState =
            if (!authorized.value!!) {
                AuthorizationState.Unauthorized()
            } else if (lessThan19.value!! && !parentAuthorized) {
                AuthorizationState.Restricted()
            } else {
                AuthorizationState.Authorized()
            }

    fun fetchBankNames() {
        compositeDisposable.plusAssign(repository.fetchBanks().
                compose(createObservableTransformer()).
                subscribe(
                        FetchBanksSuccess(this)
                        , FetchBanksError
                )
        )
    }

    fun fetchBankAccount() {
        compositeDisposable.plusAssign(repository.fetchBankAccount().
                compose(createObservableTransformer()).
                subscribe(
                        FetchBankAccountSuccess(this)
                        , FetchBankAccountError(this)
                )
        )
    }

    fun addBankAccount(residentNo1: String, residentNo2: String, name: String, bankNamePosition: Int, accountNo: String, incomeType: String) {
        // Does nothing while the bank list is missing; a position outside the list makes get throw
        // IndexOutOfBoundsException, since ?. only guards against null.
        banks.value?.get(bankNamePosition)?.let { bankName ->
            compositeDisposable.plusAssign(repository.addBankAccount(SettlementInfoRequest(Settlement(resident_no_1 = residentNo1, resident_no_2 = residentNo2, name = name, bank = bankName, account_no = accountNo, income_type = incomeType))).
                    compose(createObservableTransformer()).
                    subscribe(
                            AddBankAccountSuccess(this, residentNo1, residentNo2, name, bankName, accountNo, incomeType)
                            , AddBankAccountError
                    )
            )
        }
    }

    fun updateBankAccount(residentNo1: String, residentNo2: String, name: String, bankNamePosition: Int, accountNo: String, incomeType: String) {
        // Same flow as addBankAccount, but it calls the update endpoint and its own handlers.
        banks.value?.get(bankNamePosition)?.let { bankName ->
            compositeDisposable.plusAssign(repository.updateBankAccount(SettlementInfoRequest(Settlement(resident_no_1 = residentNo1, resident_no_2 = residentNo2, name = name, bank = bankName, account_no = accountNo, income_type = incomeType))).
                    compose(createObservableTransformer()).
                    subscribe(
                            UpdateBankAccountSuccess(this, residentNo1, residentNo2, name, bankName, accountNo, incomeType)
                            , UpdateBankAccountError
                    )
            )
        }
    }

    fun isModifyingState(): Boolean = state is ModificationState.ModifyingBankInfo || state is ModificationState.ModifyingAllInfo

    fun isModifyingBankInfo(): Boolean = state is ModificationState.ModifyingBankInfo

    /**
     * Finds the stored account's bank in the current list by equality. It returns -1 when either
     * value is missing or the bank is not listed; for example, a list [A, B] with account bank B
     * gives 1.
     */
    fun getCurrentBankNamePosition(): Int = bankAccount.value?.bank?.let {
        banks.value?.indexOf(it) ?: -1
    } ?: -1

    /**
     * Resets every authorization input, so the user must pass the name check again, and the parent
     * step too if under 19. It uses value, not postValue, so it must run on the main thread.
     */
    fun setAllInfoModification() {
        state = ModificationState.ModifyingAllInfo()
        parentAuthorized = false
        _authorized.value = false
        _lessThan19.value = false
    }
}
