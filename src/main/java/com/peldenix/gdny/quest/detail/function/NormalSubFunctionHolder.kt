/*
 * Top-level mutable variable, initialised to a new NormalSubFunction, that can be reassigned.
 */
package com.peldenix.gdny.quest.detail.function

var questNormalSubFunction: QuestSubFunction = NormalSubFunction()
