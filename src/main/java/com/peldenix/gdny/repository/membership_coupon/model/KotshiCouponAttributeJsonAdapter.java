/*
 * Reads and writes CouponAttribute, whose JSON holds an id, three *_at values, name, label and
 * description text, category and attr_type values, and two long bounds. fromJson collects every
 * key in one pass. It then checks the required keys together and throws a single
 * NullPointerException that lists each one that is missing or null; only deleted_at may be left
 * out. The *_at values go through Moshi adapters with the ISO8601Date qualifier, while category
 * and attr_type go through the adapters Moshi has for their types. toJson writes the keys back in
 * OPTIONS order.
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

public final class KotshiCouponAttributeJsonAdapter extends NamedJsonAdapter<CouponAttribute> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of(
          "id",
          "created_at",
          "updated_at",
          "deleted_at",
          "name",
          "category",
          "attr_type",
          "label",
          "description",
          "lbound",
          "ubound"
      );

  /**
   * Adapter for primitive long with the ISO8601Date qualifier, used for created_at and updated_at.
   * Its result is boxed into the Long locals, so the null checks after the loop can see a missing
   * value.
   */
  private final JsonAdapter<Long> primitiveLongAdapter;

  /**
   * Boxed Long counterpart with the same qualifier, used only for the optional deleted_at.
   */
  private final JsonAdapter<Long> longAdapter;

  private final JsonAdapter<AttributeCategoryType> categoryAdapter;

  private final JsonAdapter<AttributeType> attributeTypeAdapter;

  public KotshiCouponAttributeJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(CouponAttribute)");
    this.primitiveLongAdapter = moshi.adapter(long.class, ISO8601Date.class);
    this.longAdapter = moshi.adapter(Long.class, ISO8601Date.class);
    this.categoryAdapter = moshi.adapter(AttributeCategoryType.class);
    this.attributeTypeAdapter = moshi.adapter(AttributeType.class);
  }

  @Override public CouponAttribute fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return (CouponAttribute) reader.nextNull();
    reader.beginObject();
    long id = 0;
    // A primitive long cannot be null and defaults to 0. This flag is what tells a real 0 apart
    // from an absent or null id; lboundIsSet and uboundIsSet do the same for the bounds.
    boolean idIsSet = false;
    Long created_at = null;
    Long updated_at = null;
    Long deleted_at = null;
    String name = null;
    AttributeCategoryType category = null;
    AttributeType attr_type = null;
    String label = null;
    String description = null;
    long lbound = 0;
    boolean lboundIsSet = false;
    long ubound = 0;
    boolean uboundIsSet = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            id = reader.nextLong();
            idIsSet = true;
          }
          break;
        case 1:
          // Stays null if the key is absent, and the required check after the loop then reports
          // it.
          created_at = primitiveLongAdapter.fromJson(reader);
          break;
        case 2:
          updated_at = primitiveLongAdapter.fromJson(reader);
          break;
        case 3:
          deleted_at = longAdapter.fromJson(reader);
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        case 5:
          // Whatever categoryAdapter returns for the value, null included, is kept and checked
          // after the loop.
          category = categoryAdapter.fromJson(reader);
          break;
        case 6:
          attr_type = attributeTypeAdapter.fromJson(reader);
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            label = reader.nextString();
          }
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            description = reader.nextString();
          }
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            lbound = reader.nextLong();
            lboundIsSet = true;
          }
          break;
        case 10:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            ubound = reader.nextLong();
            uboundIsSet = true;
          }
          break;
        default:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // error stays null until the first missing field, and each call appends a name, so every
    // missing field is reported at once. For example, {"name":"a","label":"b"} yields a message
    // naming id, created_at, updated_at, category, attr_type, description, lbound and ubound, in
    // that order.
    StringBuilder error = null;
    if (!idIsSet) error = KotshiUtils.appendNullableError(error, "id");
    if (created_at == null) error = KotshiUtils.appendNullableError(error, "created_at");
    if (updated_at == null) error = KotshiUtils.appendNullableError(error, "updated_at");
    if (name == null) error = KotshiUtils.appendNullableError(error, "name");
    if (category == null) error = KotshiUtils.appendNullableError(error, "category");
    if (attr_type == null) error = KotshiUtils.appendNullableError(error, "attr_type");
    if (label == null) error = KotshiUtils.appendNullableError(error, "label");
    if (description == null) error = KotshiUtils.appendNullableError(error, "description");
    // "lbound": 0 passes because the flag is set, while "lbound": null fails just like an absent
    // key.
    if (!lboundIsSet) error = KotshiUtils.appendNullableError(error, "lbound");
    if (!uboundIsSet) error = KotshiUtils.appendNullableError(error, "ubound");
    // This is thrown only after endObject, so the reader is already past this object when the
    // exception surfaces.
    if (error != null) throw new NullPointerException(error.toString());
    return new CouponAttribute(
        id, created_at, updated_at, deleted_at, name, category, attr_type, label, description, lbound, ubound
       );
  }

  @Override public void toJson(JsonWriter writer, CouponAttribute value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("created_at");
    // getCreated_at goes through the primitive-long adapter, the same one fromJson used to read
    // it.
    primitiveLongAdapter.toJson(writer, value.getCreated_at());
    writer.name("updated_at");
    primitiveLongAdapter.toJson(writer, value.getUpdated_at());
    writer.name("deleted_at");
    longAdapter.toJson(writer, value.getDeleted_at());
    writer.name("name");
    writer.value(value.getName());
    writer.name("category");
    categoryAdapter.toJson(writer, value.getCategory());
    writer.name("attr_type");
    attributeTypeAdapter.toJson(writer, value.getAttr_type());
    writer.name("label");
    writer.value(value.getLabel());
    writer.name("description");
    writer.value(value.getDescription());
    writer.name("lbound");
    writer.value(value.getLbound());
    writer.name("ubound");
    writer.value(value.getUbound());
    writer.endObject();
  }
}
