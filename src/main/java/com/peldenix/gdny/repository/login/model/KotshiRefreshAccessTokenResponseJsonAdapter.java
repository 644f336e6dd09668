/*
 * Converts RefreshAccessTokenResponse to and from a JSON object with result and meta keys. Each
 * nested value goes to an adapter that Moshi supplies in the constructor: AccessToken for result
 * and LoginApiMeta for meta. Only result is required. If result is absent or its adapter returns
 * null, reading throws a NullPointerException naming result, while a missing meta simply stays
 * null.
 */
package com.peldenix.gdny.repository.login.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiRefreshAccessTokenResponseJsonAdapter extends NamedJsonAdapter<RefreshAccessTokenResponse> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("result", "meta");

  private final JsonAdapter<AccessToken> resultAdapter;
  private final JsonAdapter<LoginApiMeta> metaAdapter;

  public KotshiRefreshAccessTokenResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(RefreshAccessTokenResponse)");

    this.resultAdapter = moshi.adapter(AccessToken.class);
    this.metaAdapter = moshi.adapter(LoginApiMeta.class);
  }

  @Override
  public RefreshAccessTokenResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    AccessToken result1 = null;
    LoginApiMeta meta1 = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // Any exception the AccessToken adapter throws for a malformed token object passes out
          // of this method unchanged, since nothing here catches it.
          result1 = resultAdapter.fromJson(reader);
          break;
        }
        case 1: {
          meta1 = metaAdapter.fromJson(reader);
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();

    StringBuilder error = null;
    // This check runs only after endObject, so the whole object is consumed even when the call
    // ends in an exception. meta is never checked.
    if (result1 == null) error = KotshiUtils.appendNullableError(error, "result");
    if (error != null) throw new NullPointerException(error.toString());
    return new RefreshAccessTokenResponse(result1, meta1);
  }

  @Override
  public void toJson(JsonWriter writer, RefreshAccessTokenResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("result");
    resultAdapter.toJson(writer, value.getResult());
    writer.name("meta");
    metaAdapter.toJson(writer, value.getMeta());
    writer.endObject();
  }

}
