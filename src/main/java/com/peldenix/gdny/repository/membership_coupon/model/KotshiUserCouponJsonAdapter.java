/*
 * Reads and writes a UserCoupon as a JSON object with ten snake_case keys. fromJson walks the
 * object once, matching each key against OPTIONS by index and storing its value in a local, then
 * builds the UserCoupon from those locals. No key is required, so an absent or null key leaves
 * that field null. The values list, reason, coupon type and five timestamp fields go to adapters
 * looked up once from Moshi in the constructor, while id and user_id are read as plain longs.
 * toJson writes all ten keys in one fixed order.
 */
package com.peldenix.gdny.repository.membership_coupon.model;

import chat.rocket.common.internal.ISO8601Date;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserCouponJsonAdapter extends NamedJsonAdapter<UserCoupon> {
    /**
     * The position of each name here is the index selectName returns, so reordering or inserting a
     * name shifts the case labels in fromJson, which must change to match.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id",
            "values",
            "reason",
            "coupon_type",
            "created_at",
            "updated_at",
            "deleted_at",
            "user_id",
            "start_date",
            "end_date");

    private final JsonAdapter<List<UserCouponValue>> valuesAdapter;

    private final JsonAdapter<CouponReason> reasonAdapter;

    private final JsonAdapter<CouponType> couponTypeAdapter;

    /**
     * One adapter is shared by created_at, updated_at, deleted_at, start_date and end_date. It is
     * looked up for Long with the ISO8601Date qualifier, so those keys go through that qualified
     * adapter rather than plain number reading.
     */
    private final JsonAdapter<Long> dateAdapter;

    public KotshiUserCouponJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(UserCoupon)");
        this.valuesAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserCouponValue.class));
        this.reasonAdapter = moshi.adapter(CouponReason.class);
        this.couponTypeAdapter = moshi.adapter(CouponType.class);
        this.dateAdapter = moshi.adapter(Long.class, ISO8601Date.class);
    }

    @Override public UserCoupon fromJson(JsonReader reader) throws IOException {
        // A JSON null for the whole object yields null rather than an empty coupon, and nextNull
        // consumes the token.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        Long id = null;
        List<UserCouponValue> values = null;
        CouponReason reason = null;
        CouponType coupon_type = null;
        Long created_at = null;
        Long updated_at = null;
        Long deleted_at = null;
        Long user_id = null;
        Long start_date = null;
        Long end_date = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // An explicit null is consumed and leaves id null. A repeated key overwrites
                    // the earlier value, so the last occurrence wins.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        id = reader.nextLong();
                    }
                    break;
                case 1:
                    values = valuesAdapter.fromJson(reader);
                    break;
                case 2:
                    reason = reasonAdapter.fromJson(reader);
                    break;
                case 3:
                    coupon_type = couponTypeAdapter.fromJson(reader);
                    break;
                case 4:
                    created_at = dateAdapter.fromJson(reader);
                    break;
                case 5:
                    updated_at = dateAdapter.fromJson(reader);
                    break;
                case 6:
                    deleted_at = dateAdapter.fromJson(reader);
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        user_id = reader.nextLong();
                    }
                    break;
                case 8:
                    start_date = dateAdapter.fromJson(reader);
                    break;
                case 9:
                    end_date = dateAdapter.fromJson(reader);
                    break;
                // selectName returns -1 without consuming an unknown key, so the name and its
                // whole value, even a nested object, must be skipped here, or the next turn of the
                // loop would misread them.
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Any argument may still be null here; an empty object {} produces a coupon with all ten
        // fields null.
        return new UserCoupon(id, values, reason, coupon_type, created_at, updated_at, deleted_at, user_id, start_date, end_date);
    }

    @Override public void toJson(JsonWriter writer, UserCoupon object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Each name call must come before its value. Nested and timestamp values are encoded by
        // the same adapters that fromJson uses.
        writer.name("id");
        writer.value(object.getId());
        writer.name("values");
        valuesAdapter.toJson(writer, object.getValues());
        writer.name("reason");
        reasonAdapter.toJson(writer, object.getReason());
        writer.name("coupon_type");
        couponTypeAdapter.toJson(writer, object.getCoupon_type());
        writer.name("created_at");
        dateAdapter.toJson(writer, object.getCreated_at());
        writer.name("updated_at");
        dateAdapter.toJson(writer, object.getUpdated_at());
        writer.name("deleted_at");
        dateAdapter.toJson(writer, object.getDeleted_at());
        writer.name("user_id");
        writer.value(object.getUser_id());
        writer.name("start_date");
        dateAdapter.toJson(writer, object.getStart_date());
        writer.name("end_date");
        dateAdapter.toJson(writer, object.getEnd_date());
        writer.endObject();
    }
}
