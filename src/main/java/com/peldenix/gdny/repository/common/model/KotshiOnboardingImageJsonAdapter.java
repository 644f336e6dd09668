/*
 * Converts OnboardingImage values to and from a JSON object with the single key image_url. Reading
 * skips unknown keys and throws a NullPointerException when image_url is absent or null.
 */
package com.peldenix.gdny.repository.common.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiOnboardingImageJsonAdapter extends NamedJsonAdapter<OnboardingImage> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("image_url");

  /**
   * The Moshi instance is not needed because there are no nested types to delegate to.
   */
  public KotshiOnboardingImageJsonAdapter() {
    super("KotshiJsonAdapter(OnboardingImage)");
  }

  @Override
  public OnboardingImage fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String image_url = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          image_url = reader.nextString();}
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder missingProperties = null;
    // image_url is required: both a missing key and a JSON null leave it null, and either causes
    // the exception below instead of returning an OnboardingImage.
    if (image_url == null) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "image_url");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new OnboardingImage(image_url);
  }

  @Override
  public void toJson(JsonWriter writer, OnboardingImage value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("image_url");
    writer.value(value.getImage_url());
    writer.endObject();
  }
}
