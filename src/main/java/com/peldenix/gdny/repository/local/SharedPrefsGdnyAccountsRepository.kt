/*
 * Defines the preferences key under which the accounts JSON array lives.
 */
package com.peldenix.gdny.repository.local

internal const val ATLOUNGE_ACCOUNTS_KEY = "ATLOUNGE_ACCOUNTS_KEY"
