/*
 * Wraps a single challenges value as this payload's only field.
 */
package com.peldenix.gdny.repository.quest.domain

data class QuestData(val challenges:Challenges)
