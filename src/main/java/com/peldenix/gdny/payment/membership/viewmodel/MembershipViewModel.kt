/*
 * Loads the subscription status through an Rx stream and publishes the product name and next
 * payment text as MembershipInfo LiveData. It also reads the token and id of the account returned
 * for the chat server host. The fetch subscription joins compositeDisposable from BaseViewModel.
 * MembershipInfoConsumer posts successful results, and MembershipInfoErrorLogger logs failures.
 */
package com.peldenix.gdny.payment.membership.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.ServerConfig
import com.peldenix.gdny.repository.billing.BillingRepository
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class MembershipViewModel @Inject constructor(
        private val billingRepository: BillingRepository,
        private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : BaseViewModel() {

    /**
     * Internal so MembershipInfoConsumer can post to it; observers use membershipInfo.
     */
    internal val mutableMembershipInfo = MutableLiveData<MembershipInfo>()
    val membershipInfo: LiveData<MembershipInfo>
        get() = mutableMembershipInfo


    data class MembershipInfo(val productName: String?, val nextPaymentAt: String?)

    fun fetchMembershipInfo() {
        this.compositeDisposable += this.billingRepository.getSubscriptionStatus()
                .compose(this.createObservableTransformer())
                .subscribe(MembershipInfoConsumer(this), MembershipInfoErrorLogger)
    }

    fun getAccessToken(): String? = runBlocking {
        return@runBlocking getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.api_token
    }

    /**
     * Blocks the caller until the lookup ends and returns null when no account comes back for the
     * chat server host.
     */
    fun getUid(): String? = runBlocking {
        getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.id
    }
}
