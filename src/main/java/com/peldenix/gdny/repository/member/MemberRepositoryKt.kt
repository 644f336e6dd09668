/*
 * Gathers the term id strings and the agreement flags, exposed to Java as static members of
 * MemberRepositoryKt.
 */
@file:JvmName("MemberRepositoryKt")

package com.peldenix.gdny.repository.member

const val TERM_ID_FOR_QUEST = "200"
const val TERM_ID_FOR_UNIQUE_ID = "201"
const val TERM_ID_FOR_FINANCIAL_INFO = "202"
const val TERM_ID_FOR_MEET_INFO = "203"

/**
 * postUserTerms writes this value for every id it sends.
 */
const val VALID_TERM_STATE = "Y"
const val INVALID_TERM_STATE = "N"
