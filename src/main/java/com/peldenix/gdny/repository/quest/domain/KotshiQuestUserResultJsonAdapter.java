/*
 * Maps a JSON object with fifteen keys to a QuestUserResult and back, using Moshi's streaming API.
 * The constructor takes from the supplied Moshi a qualified adapter that handles accepted_at,
 * created_at and updated_at in both directions. The remaining keys go through the reader's and
 * writer's own calls, with a Kotshi helper used for the float. fromJson takes keys in any order
 * and skips unknown ones. After the object closes, it raises one NullPointerException listing
 * every property that was missing or null, so a partial object is never built.
 */
package com.peldenix.gdny.repository.quest.domain;

import chat.rocket.common.internal.ISO8601Date;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link QuestUserResult}.
 */
public final class KotshiQuestUserResultJsonAdapter extends NamedJsonAdapter<QuestUserResult> {

    /**
     * The index of each name in this list is the case number used in fromJson. Cases 0 to 4 are
     * the primitives, 5 to 11 are Strings and 12 to 14 go through the qualified adapter, so
     * inserting a name shifts every case after it.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "user_id", "channel_id", "success_rate", "off_count_yn", "order_pay_amt", "cpoint_pay_amt", "final_return_cash", "final_penalty", "final_prize", "final_scholar", "workflow_state", "accepted_at", "created_at", "updated_at");

    /**
     * The adapter is typed as the boxed Long, so its results can be null; the three timestamp
     * variables are boxed to hold that.
     */
    private final JsonAdapter<java.lang.Long> longAdapter;

    public KotshiQuestUserResultJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(QuestUserResult)");
        // The adapter is resolved once, as the one registered for long under the ISO8601Date
        // qualifier, and reused for every read and write.
        this.longAdapter = moshi.adapter(long.class, ISO8601Date.class);
    }

    @Override
    public QuestUserResult fromJson(JsonReader reader) throws IOException {
        // A JSON null in place of the object gives null rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        java.lang.StringBuilder nullValueError = null;
        // Five primitives, namely the three ids, success_rate and off_count_yn, each have a flag
        // int, because their defaults (0, 0.0 and false) are valid values and cannot show absence.
        // Only a successful read sets the bit.
        long id = 0L;
        int bitpattern = 0;
        long user_id = 0L;
        int bitpattern0 = 0;
        long channel_id = 0L;
        int bitpattern1 = 0;
        float success_rate = 0.0F;
        int bitpattern2 = 0;
        boolean off_count_yn = false;
        int bitpattern3 = 0;
        // The seven String fields and three Long fields use null as their "not seen" marker, so
        // they need no flags.
        java.lang.String order_pay_amt = null;
        java.lang.String cpoint_pay_amt = null;
        java.lang.String final_return_cash = null;
        java.lang.String final_penalty = null;
        java.lang.String final_prize = null;
        java.lang.String final_scholar = null;
        java.lang.String workflow_state = null;
        java.lang.Long accepted_at = null;
        java.lang.Long created_at = null;
        java.lang.Long updated_at = null;
        // If a key appears twice, the last non-null value is kept; a later null is consumed
        // without clearing what was read before.
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // An explicit null is swallowed and the flag stays clear, so a null id fails
                    // in the same way as a missing one.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    id = reader.nextLong();
                    bitpattern |= 0x1;
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    user_id = reader.nextLong();
                    bitpattern0 |= 0x1;
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    channel_id = reader.nextLong();
                    bitpattern1 |= 0x1;
                    break;
                }
                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // JsonReader has no float read of its own, so a Kotshi helper produces the
                    // float; the flag is set only if that call returns without throwing.
                    success_rate = KotshiUtils.nextFloat(reader);
                    bitpattern2 |= 0x1;
                    break;
                }
                case 4: {
                    // nextBoolean needs a JSON true or false; any other token throws and stops the
                    // parse, so a value such as "Y" is rejected rather than mapped.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    off_count_yn = reader.nextBoolean();
                    bitpattern3 |= 0x1;
                    break;
                }
                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // nextString also accepts a numeric token and returns its text, so an amount
                    // sent as a number still arrives as a String.
                    order_pay_amt = reader.nextString();
                    break;
                }
                case 6: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    cpoint_pay_amt = reader.nextString();
                    break;
                }
                case 7: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    final_return_cash = reader.nextString();
                    break;
                }
                case 8: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    final_penalty = reader.nextString();
                    break;
                }
                case 9: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    final_prize = reader.nextString();
                    break;
                }
                case 10: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    final_scholar = reader.nextString();
                    break;
                }
                case 11: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    workflow_state = reader.nextString();
                    break;
                }
                case 12: {
                    // The timestamp tokens, including a JSON null, are passed unchecked to the
                    // qualified adapter; a null result is reported by the check after the loop.
                    accepted_at = longAdapter.fromJson(reader);
                    break;
                }
                case 13: {
                    created_at = longAdapter.fromJson(reader);
                    break;
                }
                case 14: {
                    updated_at = longAdapter.fromJson(reader);
                    break;
                }
                // selectName gives -1 for a name outside OPTIONS; both the name and the value must
                // be consumed before the loop continues.
                case -1: {
                    reader.nextName();
                    reader.skipValue();
                    break;
                }
                default:
                    break;
            }
        }
        reader.endObject();
        // Every check runs before the throw, in OPTIONS order. For example, an object holding only
        // id, user_id and channel_id yields one message naming the other twelve properties.
        if ((bitpattern & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "id");
        }
        if ((bitpattern0 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "user_id");
        }
        if ((bitpattern1 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "channel_id");
        }
        if ((bitpattern2 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "success_rate");
        }
        if ((bitpattern3 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "off_count_yn");
        }
        if (order_pay_amt == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "order_pay_amt");
        }
        if (cpoint_pay_amt == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "cpoint_pay_amt");
        }
        if (final_return_cash == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "final_return_cash");
        }
        if (final_penalty == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "final_penalty");
        }
        if (final_prize == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "final_prize");
        }
        if (final_scholar == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "final_scholar");
        }
        if (workflow_state == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "workflow_state");
        }
        if (accepted_at == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "accepted_at");
        }
        if (created_at == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "created_at");
        }
        if (updated_at == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "updated_at");
        }
        // A single exception carries the whole list, so callers see every gap in the payload at
        // once.
        if (nullValueError != null) {
            throw new java.lang.NullPointerException(nullValueError.toString());
        }
        // The argument order matches the OPTIONS order; both must change together.
        return new QuestUserResult(id, user_id, channel_id, success_rate, off_count_yn, order_pay_amt, cpoint_pay_amt, final_return_cash, final_penalty, final_prize, final_scholar, workflow_state, accepted_at, created_at, updated_at);
    }

    @Override
    public void toJson(JsonWriter writer, QuestUserResult value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // All fifteen keys are written unconditionally, in OPTIONS order and with the key names
        // fromJson matches.
        writer.beginObject();
        writer.name("id");
        writer.value(value.getId());
        writer.name("user_id");
        writer.value(value.getUser_id());
        writer.name("channel_id");
        writer.value(value.getChannel_id());
        writer.name("success_rate");
        writer.value(value.getSuccess_rate());
        writer.name("off_count_yn");
        writer.value(value.getOff_count_yn());
        writer.name("order_pay_amt");
        writer.value(value.getOrder_pay_amt());
        writer.name("cpoint_pay_amt");
        writer.value(value.getCpoint_pay_amt());
        writer.name("final_return_cash");
        writer.value(value.getFinal_return_cash());
        writer.name("final_penalty");
        writer.value(value.getFinal_penalty());
        writer.name("final_prize");
        writer.value(value.getFinal_prize());
        writer.name("final_scholar");
        writer.value(value.getFinal_scholar());
        writer.name("workflow_state");
        writer.value(value.getWorkflow_state());
        // The three timestamps are written by the same qualified adapter that reads them, which
        // keeps their written form readable by fromJson.
        writer.name("accepted_at");
        longAdapter.toJson(writer, value.getAccepted_at());
        writer.name("created_at");
        longAdapter.toJson(writer, value.getCreated_at());
        writer.name("updated_at");
        longAdapter.toJson(writer, value.getUpdated_at());
        writer.endObject();
    }
}
