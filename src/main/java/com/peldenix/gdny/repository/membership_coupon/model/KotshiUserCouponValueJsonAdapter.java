/*
 * Reads and writes a UserCouponValue as a JSON object with keys id, coupon_attr, value and
 * user_coupon. fromJson loops over the keys, handing coupon_attr to an adapter obtained from Moshi
 * and reading the three numbers as longs. It then checks that value was supplied before building
 * the object. toJson emits the four keys in a fixed order.
 */
package com.peldenix.gdny.repository.membership_coupon.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserCouponValueJsonAdapter extends NamedJsonAdapter<UserCouponValue> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id",
            "coupon_attr",
            "value",
            "user_coupon");

    private final JsonAdapter<CouponAttribute> couponAttrAdapter;

    public KotshiUserCouponValueJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(UserCouponValue)");
        this.couponAttrAdapter = moshi.adapter(CouponAttribute.class);
    }

    @Override public UserCouponValue fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        Long id = null;
        CouponAttribute coupon_attr = null;
        // value is a primitive long, so valueFound, not a null check, records whether it was
        // supplied; the 0L default never reaches the constructor on its own.
        long value = 0L;
        Long user_coupon = null;
        boolean valueFound = false;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        id = reader.nextLong();
                    }
                    break;
                case 1:
                    coupon_attr = couponAttrAdapter.fromJson(reader);
                    break;
                case 2:
                    // A JSON null for value is consumed but leaves valueFound false, so
                    // {"value":null} fails the same way as a missing key, while
                    // {"value":3,"value":null} keeps 3.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        value = reader.nextLong();
                        valueFound = true;
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        user_coupon = reader.nextLong();
                    }
                    break;
                case -1:
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        StringBuilder errorBuilder = null;
        // id, coupon_attr and user_coupon are not checked and may be null. Only value is required,
        // and its absence throws a NullPointerException whose message names "value".
        if (!valueFound) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "value");
        }
        if (errorBuilder != null) {
            throw new NullPointerException(errorBuilder.toString());
        }
        return new UserCouponValue(id, coupon_attr, value, user_coupon);
    }

    @Override public void toJson(JsonWriter writer, UserCouponValue object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id");
        writer.value(object.getId());
        writer.name("coupon_attr");
        couponAttrAdapter.toJson(writer, object.getCoupon_attr());
        writer.name("value");
        writer.value(object.getValue());
        writer.name("user_coupon");
        writer.value(object.getUser_coupon());
        writer.endObject();
    }
}
