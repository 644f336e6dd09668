/*
 * Holds the shared, replaceable quest helper instance, which defaults to QuestSubFunctionImpl.
 */
@file:JvmName("QuestSubFunctionHolder")

package com.peldenix.gdny.quest.detail.function

var questSecretSubFunction: QuestSubFunction = QuestSubFunctionImpl()
