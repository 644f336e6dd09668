/*
 * Maps ContentType ordinals to switch case numbers: QNA_TYPE gets 1, every other constant stays 0.
 */
package com.peldenix.gdny.quest.adapter2;

import common.helper.app.types.ContentType;

public final class QuestTypeMapping
{
    public static final int[] $EnumSwitchMapping$0 = new int[ContentType.values().length];

    static
    {
        $EnumSwitchMapping$0[ContentType.QNA_TYPE.ordinal()] = 1;
    }
}
