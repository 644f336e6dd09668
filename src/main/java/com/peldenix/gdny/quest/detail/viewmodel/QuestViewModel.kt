/*
 * Holds the state of a quest's payment screen as LiveData: the quest channel, held cash, entry
 * fee, cash to apply and the resulting total. The quest loads lazily on the first getQuest, which
 * needs setQuestId first, and fetchHoldingCash fills the balance. The update methods keep total
 * equal to coaching fee plus entry fee minus cash. getPaymentQuery turns the current values into a
 * payment parameter map.
 */
package com.peldenix.gdny.quest.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.QuestBillingConfig
import com.peldenix.gdny.repository.billing.BillingRepository
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.member.MemberRepository
import com.peldenix.gdny.repository.quest.QuestRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class QuestViewModel @Inject constructor(
        internal val repository: QuestRepository,
        private val billingRepository: BillingRepository,
        private val localRepository: LocalRepository,
        private val memberRepository: MemberRepository) : BaseViewModel() {

    /**
     * lazy runs QuestInfoSupplier, and so starts the request, at most once per view model.
     */
    private val questLazy: Lazy<MutableLiveData<Channel>> =
            lazy(QuestInfoSupplier(this))

    private fun getQuestLiveData(): MutableLiveData<Channel> = questLazy.value

    internal val holdingCash = MutableLiveData<Long>()
    private val cashToUse = MutableLiveData<Long>()
    internal val totalFee = MutableLiveData<Long>()
    internal val entryFee = MutableLiveData<Long>()
    private val parentAuthorized = MutableLiveData<Boolean>()
    /**
     * Stays -1 until setQuestId is called.
     */
    private var questId: Long = -1
    /**
     * Set by QuestInfoConsumer when the quest loads and 0 before that.
     */
    internal var coachingFee: Long = 0
    internal var minEntryFee: Long = 0
    private val maxEntryFee: Long = 200000L

    /**
     * Every value starts at 0 or false, so the !! reads below have a value before any response
     * arrives.
     */
    init {
        holdingCash.value = 0L
        cashToUse.value = 0L
        totalFee.value = 0L
        entryFee.value = 0L
        parentAuthorized.value = false
    }

    fun fetchHoldingCash() {
        val disposable =
                billingRepository.fetchHoldingCash()
                        .compose(createObservableTransformer())
                        .subscribe(
                                HoldingCashConsumer(this),
                                HoldingCashErrorConsumer
                        )
        compositeDisposable += disposable
    }

    fun getCoachingFee(): Long = coachingFee

    fun getCashToUse(): LiveData<Long> = cashToUse

    fun getEntryFee(): LiveData<Long> = entryFee

    fun getHoldingCash(): LiveData<Long> = holdingCash

    fun getQuest(): LiveData<Channel> = getQuestLiveData()

    fun setQuestId(id: Long) {
        questId = id
    }

    // The total price, capped by the cash the user holds.
    fun getMaxCashToUse(): Long {
        // value reflects a postValue only after the main thread has delivered it.
        val totalPrice: Long = coachingFee + entryFee.getValue()!!
        val cash: Long = holdingCash.getValue()!!
        // E.g. a total of 8000 with 5000 held returns 5000, and with 10000 held it returns 8000.
        return if (totalPrice < cash) totalPrice
        else holdingCash.getValue()!!
    }

    fun getMaxEntryFee() = maxEntryFee

    fun getParentAuthorized(): LiveData<Boolean> = parentAuthorized

    /**
     * E.g. entry 5000 with 2000 cash sends price 3000 and cpoint 2000. The coaching fee is not
     * part of the map.
     */
    fun getPaymentQuery(): Map<String, Long> {
        val userIdx = localRepository.getLong("lounge_user_idx_")
        return mapOf(
                QuestBillingConfig.CHANNEL_ID_KEY to questId,
                QuestBillingConfig.USER_ID_KEY to userIdx,
                // the part of the entry fee not paid with cash
                QuestBillingConfig.PRICE_KEY to (entryFee.value!! - cashToUse.value!!),
                QuestBillingConfig.CPOINT_KEY to cashToUse.value!!
        )
    }

    fun getQuestId(): Long = questId

    fun getTotalFee(): LiveData<Long> = totalFee

    /**
     * Inclusive at both ends: with a minimum of 5000, the values 5000 and 200000 pass and 4999
     * fails.
     */
    fun isInRangeOfEntryFee(fee: Long) = fee in minEntryFee..maxEntryFee

    /**
     * init sets false, so the !! has a value to read.
     */
    fun isParentAuthorized(): Boolean = parentAuthorized.value!!

    /**
     * Posts true, and no method in this class sets it back to false.
     */
    fun parentAuthorized(): Unit = parentAuthorized.postValue(true)

    fun postUserTerms() {
        // Throws before any request starts if no username is stored.
        val username: String = localRepository.get("username_")!!
        val disposable =
                memberRepository.postUserTerms(username, listOf("200"))
                        .compose(createObservableTransformer())
                        .subscribe(
                                UserTermsConsumer,
                                UserTermsErrorConsumer
                        )
        compositeDisposable += disposable
    }

    fun updateCashToUse(cash: Long) {
        cashToUse.postValue(cash)
        // E.g. coaching 3000, entry 5000 and cash 2000 post a total of 6000.
        totalFee.postValue((coachingFee + entryFee.value!!) - cash)
    }

    fun updateEntryFee(fee: Long) {
        entryFee.postValue(fee)
        // Uses the fee argument rather than entryFee.value, since the post just above has not been
        // delivered yet.
        totalFee.postValue((coachingFee + fee) - cashToUse.getValue()!!)
    }
}
