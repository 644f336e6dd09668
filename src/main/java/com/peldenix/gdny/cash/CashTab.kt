/*
 * Names the two cash screens: history and withdrawal.
 */
package com.peldenix.gdny.cash

enum class CashTab {
    History, Withdraw
}
