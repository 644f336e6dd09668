/*
 * Maps a JSON object with twelve keys to a QuestResult and back, using Moshi's streaming API. The
 * constructor obtains from the given Moshi a qualified adapter, which both fromJson and toJson use
 * for created_at and updated_at. Every other key is read and written directly with the reader's
 * and writer's primitive calls. fromJson accepts keys in any order and skips unknown ones. Once
 * the object is closed, it throws a single NullPointerException listing every property that was
 * absent or null.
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
 * JsonAdapter for {@link QuestResult}.
 */
public final class KotshiQuestResultJsonAdapter extends NamedJsonAdapter<QuestResult> {

    /**
     * selectName returns a key's index in this list, and that index picks the case in fromJson, so
     * reordering the names here without reordering the cases would store values in the wrong
     * variables.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "channel_id", "total_count", "excellent_count", "very_good_count", "good_count", "poor_count", "total_success_pay_amt", "total_pay_amt", "total_penalty", "created_at", "updated_at");

    /**
     * The type is the boxed Long because Moshi adapters are generic. A value this adapter returns
     * can therefore be null, which fromJson checks after the loop.
     */
    private final JsonAdapter<java.lang.Long> longAdapter;

    public KotshiQuestResultJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(QuestResult)");
        // The lookup asks for an adapter of long qualified by the ISO8601Date annotation, so it
        // resolves to whatever adapter the supplied Moshi has registered for that qualifier. It
        // runs once per adapter instance rather than once per parse.
        this.longAdapter = moshi.adapter(long.class, ISO8601Date.class);
    }

    @Override
    public QuestResult fromJson(JsonReader reader) throws IOException {
        // A JSON null for the whole object returns null instead of throwing.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        java.lang.StringBuilder nullValueError = null;
        // Each primitive count gets its own flag int, because zero is a valid count and cannot
        // mark a key that never arrived. A flag bit is set only after a value has been read.
        long id = 0L;
        int bitpattern = 0;
        long channel_id = 0L;
        int bitpattern0 = 0;
        long total_count = 0L;
        int bitpattern1 = 0;
        long excellent_count = 0L;
        int bitpattern2 = 0;
        long very_good_count = 0L;
        int bitpattern3 = 0;
        long good_count = 0L;
        int bitpattern4 = 0;
        long poor_count = 0L;
        int bitpattern5 = 0;
        // The money-like fields are Strings. nextString also accepts a JSON number and returns its
        // text, so either form in the payload ends up as a String here.
        java.lang.String total_success_pay_amt = null;
        java.lang.String total_pay_amt = null;
        java.lang.String total_penalty = null;
        // The timestamps are boxed, so null serves as the "not seen" marker and no flag is needed.
        java.lang.Long created_at = null;
        java.lang.Long updated_at = null;
        // If a key repeats, the last non-null value is kept, since each null branch only consumes
        // the token.
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // An explicit null leaves the flag clear, so {"id":null} is rejected the same
                    // way as an object with no id key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // nextLong throws if the value cannot be read as a long, for instance a number
                    // with a fractional part, and that aborts the whole parse.
                    id = reader.nextLong();
                    bitpattern |= 0x1;
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    channel_id = reader.nextLong();
                    bitpattern0 |= 0x1;
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    total_count = reader.nextLong();
                    bitpattern1 |= 0x1;
                    break;
                }
                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    excellent_count = reader.nextLong();
                    bitpattern2 |= 0x1;
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    very_good_count = reader.nextLong();
                    bitpattern3 |= 0x1;
                    break;
                }
                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    good_count = reader.nextLong();
                    bitpattern4 |= 0x1;
                    break;
                }
                case 6: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    poor_count = reader.nextLong();
                    bitpattern5 |= 0x1;
                    break;
                }
                case 7: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    total_success_pay_amt = reader.nextString();
                    break;
                }
                case 8: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    total_pay_amt = reader.nextString();
                    break;
                }
                case 9: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    total_penalty = reader.nextString();
                    break;
                }
                // No null precheck here: the token, null or not, goes straight to the qualified
                // adapter. If that adapter returns null, the check after the loop reports
                // created_at.
                case 10: {
                    created_at = longAdapter.fromJson(reader);
                    break;
                }
                case 11: {
                    updated_at = longAdapter.fromJson(reader);
                    break;
                }
                // An unrecognised key is reported as -1; its name and value are both consumed so
                // the loop can move on to the next entry.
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
        // The checks accumulate into one builder before anything is thrown. For example, an object
        // with only id and channel_id produces a single message naming the remaining ten
        // properties, in this order.
        if ((bitpattern & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "id");
        }
        if ((bitpattern0 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "channel_id");
        }
        if ((bitpattern1 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "total_count");
        }
        if ((bitpattern2 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "excellent_count");
        }
        if ((bitpattern3 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "very_good_count");
        }
        if ((bitpattern4 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "good_count");
        }
        if ((bitpattern5 & 0x1) != 0x1) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "poor_count");
        }
        if (total_success_pay_amt == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "total_success_pay_amt");
        }
        if (total_pay_amt == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "total_pay_amt");
        }
        if (total_penalty == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "total_penalty");
        }
        if (created_at == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "created_at");
        }
        if (updated_at == null) {
            nullValueError = KotshiUtils.appendNullableError(nullValueError, "updated_at");
        }
        // One exception carries every missing name, so callers see all of the gaps in a payload at
        // once.
        if (nullValueError != null) {
            throw new java.lang.NullPointerException(nullValueError.toString());
        }
        // The constructor receives its arguments in the same order as the OPTIONS keys; a change
        // to one must be mirrored in the other.
        return new QuestResult(id, channel_id, total_count, excellent_count, very_good_count, good_count, poor_count, total_success_pay_amt, total_pay_amt, total_penalty, created_at, updated_at);
    }

    @Override
    public void toJson(JsonWriter writer, QuestResult value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // All twelve keys are written every time, in OPTIONS order.
        writer.beginObject();
        writer.name("id");
        writer.value(value.getId());
        writer.name("channel_id");
        writer.value(value.getChannel_id());
        writer.name("total_count");
        writer.value(value.getTotal_count());
        writer.name("excellent_count");
        writer.value(value.getExcellent_count());
        writer.name("very_good_count");
        writer.value(value.getVery_good_count());
        writer.name("good_count");
        writer.value(value.getGood_count());
        writer.name("poor_count");
        writer.value(value.getPoor_count());
        writer.name("total_success_pay_amt");
        writer.value(value.getTotal_success_pay_amt());
        writer.name("total_pay_amt");
        writer.value(value.getTotal_pay_amt());
        writer.name("total_penalty");
        writer.value(value.getTotal_penalty());
        // The timestamps go back through the same qualified adapter used for reading, so their
        // written form matches what fromJson expects.
        writer.name("created_at");
        longAdapter.toJson(writer, value.getCreated_at());
        writer.name("updated_at");
        longAdapter.toJson(writer, value.getUpdated_at());
        writer.endObject();
    }
}
