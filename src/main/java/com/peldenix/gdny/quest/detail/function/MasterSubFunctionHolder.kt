/*
 * Top-level mutable variable, initialised to a new MasterSubFunction, that can be reassigned.
 */
package com.peldenix.gdny.quest.detail.function

var questMasterSubFunction: QuestSubFunction = MasterSubFunction()
