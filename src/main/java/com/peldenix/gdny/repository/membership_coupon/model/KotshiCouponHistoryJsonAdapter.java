/*
 * Reads and writes CouponHistory, a JSON record that nests user_coupon, coupon_type and
 * coupon_attr objects beside ids, two long values, a timestamp, a cause and a label. Nested
 * objects, created_at and cause are handed to adapters obtained from Moshi in the constructor,
 * while the scalar fields are read directly. After one pass over the keys, fromJson requires
 * user_id, both user_coupon values, cause and label, and throws one NullPointerException naming
 * every one that is missing. id, the three nested objects and created_at may be absent.
 */
package com.peldenix.gdny.repository.membership_coupon.model;

import chat.rocket.common.internal.ISO8601Date;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiCouponHistoryJsonAdapter extends NamedJsonAdapter<CouponHistory> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of(
          "id",
          "user_coupon",
          "coupon_type",
          "coupon_attr",
          "user_id",
          "user_coupon_current_value",
          "user_coupon_compare_value",
          "created_at",
          "cause",
          "label"
      );

  /**
   * These five adapters are fetched once per instance. An exception that one of them throws while
   * reading a nested value aborts the whole fromJson call.
   */
  private final JsonAdapter<UserCoupon> userCouponAdapter;

  private final JsonAdapter<CouponType> couponTypeAdapter;

  private final JsonAdapter<CouponAttribute> couponAttributeAdapter;

  /**
   * Long adapter carrying the ISO8601Date qualifier, used only for created_at.
   */
  private final JsonAdapter<Long> dateAdapter;

  private final JsonAdapter<HistoryCauseType> causeAdapter;

  public KotshiCouponHistoryJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(CouponHistory)");
    this.userCouponAdapter = moshi.adapter(UserCoupon.class);
    this.couponTypeAdapter = moshi.adapter(CouponType.class);
    this.couponAttributeAdapter = moshi.adapter(CouponAttribute.class);
    this.dateAdapter = moshi.adapter(Long.class, ISO8601Date.class);
    this.causeAdapter = moshi.adapter(HistoryCauseType.class);
  }

  @Override public CouponHistory fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return (CouponHistory) reader.nextNull();
    reader.beginObject();
    // id is a boxed Long with no flag because it is optional, and null marks its absence.
    Long id = null;
    UserCoupon user_coupon = null;
    CouponType coupon_type = null;
    CouponAttribute coupon_attr = null;
    long user_id = 0;
    // The three flag pairs exist because the primitive longs start at 0; without them, a missing
    // user_id could not be told apart from "user_id": 0.
    boolean user_idIsSet = false;
    long user_coupon_current_value = 0;
    boolean user_coupon_current_valueIsSet = false;
    long user_coupon_compare_value = 0;
    boolean user_coupon_compare_valueIsSet = false;
    Long created_at = null;
    HistoryCauseType cause = null;
    String label = null;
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
          // There is no null check: the nested adapter receives the JSON null itself, and its
          // result becomes the field.
          user_coupon = userCouponAdapter.fromJson(reader);
          break;
        case 2:
          coupon_type = couponTypeAdapter.fromJson(reader);
          break;
        case 3:
          coupon_attr = couponAttributeAdapter.fromJson(reader);
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            user_id = reader.nextLong();
            user_idIsSet = true;
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextLong throws for a non-integral number such as 2.5, which fails the parse before
            // the required checks run.
            user_coupon_current_value = reader.nextLong();
            user_coupon_current_valueIsSet = true;
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            user_coupon_compare_value = reader.nextLong();
            user_coupon_compare_valueIsSet = true;
          }
          break;
        case 7:
          created_at = dateAdapter.fromJson(reader);
          break;
        case 8:
          // cause is required, so if causeAdapter returns null here, the error after the loop
          // reports it.
          cause = causeAdapter.fromJson(reader);
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            label = reader.nextString();
          }
          break;
        default:
          reader.nextName();
          // Unmatched keys need nextName first because selectName leaves them unconsumed.
          // skipValue then drops the value whatever its shape.
          reader.skipValue();
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // The checks run in this order, and each appends to the same builder. For example,
    // {"user_id":7,"user_coupon_current_value":3,"label":"x"} fails with a message naming
    // user_coupon_compare_value and cause.
    if (!user_idIsSet) error = KotshiUtils.appendNullableError(error, "user_id");
    if (!user_coupon_current_valueIsSet) error = KotshiUtils.appendNullableError(error, "user_coupon_current_value");
    if (!user_coupon_compare_valueIsSet) error = KotshiUtils.appendNullableError(error, "user_coupon_compare_value");
    if (cause == null) error = KotshiUtils.appendNullableError(error, "cause");
    if (label == null) error = KotshiUtils.appendNullableError(error, "label");
    if (error != null) throw new NullPointerException(error.toString());
    return new CouponHistory(
        id, user_coupon, coupon_type, coupon_attr, user_id, user_coupon_current_value, user_coupon_compare_value, created_at, cause, label
       );
  }

  @Override public void toJson(JsonWriter writer, CouponHistory value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("user_coupon");
    userCouponAdapter.toJson(writer, value.getUser_coupon());
    writer.name("coupon_type");
    couponTypeAdapter.toJson(writer, value.getCoupon_type());
    writer.name("coupon_attr");
    couponAttributeAdapter.toJson(writer, value.getCoupon_attr());
    writer.name("user_id");
    // Primitive fields are written directly and nested ones through the same adapters fromJson
    // used, so keys come out in OPTIONS order.
    writer.value(value.getUser_id());
    writer.name("user_coupon_current_value");
    writer.value(value.getUser_coupon_current_value());
    writer.name("user_coupon_compare_value");
    writer.value(value.getUser_coupon_compare_value());
    writer.name("created_at");
    dateAdapter.toJson(writer, value.getCreated_at());
    writer.name("cause");
    causeAdapter.toJson(writer, value.getCause());
    writer.name("label");
    writer.value(value.getLabel());
    writer.endObject();
  }
}
