package com.peldenix.gdny.cash.data

/**
 * 적립금
 */
data class HoldingCash(
    val amount: Long,               // 총 적립금
    val prizeAmount: Long,          // 발생 적립금
    val amountToExtinction: Long    // 적립 소멸 예정금
)
