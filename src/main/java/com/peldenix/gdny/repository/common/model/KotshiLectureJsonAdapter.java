/*
 * Converts Lecture objects to and from JSON objects using Moshi through the Kotshi named-adapter
 * base class. The constructor fetches one Moshi adapter for each nested type, and both directions
 * reuse them for list and object fields. fromJson reads the keys in any order into local variables
 * and skips unknown keys. It then builds a Lecture without checking for required fields, so a
 * missing key or a JSON null simply gives null for that field. toJson writes every field back
 * under the same key names in one fixed order.
 */
package com.peldenix.gdny.repository.common.model;

import chat.rocket.common.model.CurrentUserActions;
import chat.rocket.common.model.attachment.Attachment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLectureJsonAdapter extends NamedJsonAdapter<Lecture> {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * adding, removing or reordering a key means renumbering the matching cases in the switch.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "course_id", "owner", "lecture_type", "name", "introduction", "description", "target", "cover_images", "cover_media", "tag_list", "bookmarks_count", "user_count", "likes_count", "comments", "post_count", "post_open", "publish", "view_count", "current_user_actions", "lecture_categories", "dangi_products", "teachers");

  /**
   * Shared by both cover_images and cover_media, since both are lists of Attachment.
   */
  private final JsonAdapter<List<Attachment>> adapter0;

  /**
   * Shared by tag_list and dangi_products, since both are lists of String.
   */
  private final JsonAdapter<List<String>> adapter1;

  private final JsonAdapter<List<Review>> adapter2;

  private final JsonAdapter<CurrentUserActions> adapter3;

  private final JsonAdapter<List<LectureCategories>> adapter4;

  private final JsonAdapter<List<Teacher>> adapter5;

  /**
   * The nested adapters are resolved from the given Moshi instance once, here, rather than on
   * every read or write.
   */
  public KotshiLectureJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(Lecture)");
    this.adapter0 = moshi.adapter(Types.newParameterizedType(List.class, Attachment.class));
    this.adapter1 = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    this.adapter2 = moshi.adapter(Types.newParameterizedType(List.class, Review.class));
    this.adapter3 = moshi.adapter(CurrentUserActions.class);
    this.adapter4 = moshi.adapter(Types.newParameterizedType(List.class, LectureCategories.class));
    this.adapter5 = moshi.adapter(Types.newParameterizedType(List.class, Teacher.class));
  }

  @Override
  public Lecture fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null yields a null Lecture rather than an exception.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Every local starts as null and no required-field check follows the loop, so a key missing
    // from the input becomes a null constructor argument.
    Long id = null;
    Long course_id = null;
    Boolean owner = null;
    String lecture_type = null;
    String name = null;
    String introduction = null;
    String description = null;
    String target = null;
    List<Attachment> cover_images = null;
    List<Attachment> cover_media = null;
    List<String> tag_list = null;
    Long bookmarks_count = null;
    Long user_count = null;
    Long likes_count = null;
    List<Review> comments = null;
    Long post_count = null;
    Boolean post_open = null;
    Boolean publish = null;
    Long view_count = null;
    CurrentUserActions current_user_actions = null;
    List<LectureCategories> lecture_categories = null;
    List<String> dangi_products = null;
    List<Teacher> teachers = null;
    while (reader.hasNext()) {
      // selectName gives the key's index in OPTIONS, or -1 when the key is not listed there.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit JSON null is consumed and leaves id null. A non-null value that is not an
          // integer makes nextLong throw.
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          id = reader.nextLong();}
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          course_id = reader.nextLong();}
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          owner = reader.nextBoolean();}
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          lecture_type = reader.nextString();}
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          name = reader.nextString();}
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          introduction = reader.nextString();}
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          description = reader.nextString();}
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          target = reader.nextString();}
          break;
        case 8:
          // Nested values go to the delegate adapter, so how a JSON null in this position is
          // handled depends on that adapter.
          cover_images = this.adapter0.fromJson(reader);
          break;
        case 9:
          cover_media = this.adapter0.fromJson(reader);
          break;
        case 10:
          tag_list = this.adapter1.fromJson(reader);
          break;
        case 11:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          bookmarks_count = reader.nextLong();}
          break;
        case 12:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          user_count = reader.nextLong();}
          break;
        case 13:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          likes_count = reader.nextLong();}
          break;
        case 14:
          comments = this.adapter2.fromJson(reader);
          break;
        case 15:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          post_count = reader.nextLong();}
          break;
        case 16:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          post_open = reader.nextBoolean();}
          break;
        case 17:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          publish = reader.nextBoolean();}
          break;
        case 18:
          if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull();
          } else {
          view_count = reader.nextLong();}
          break;
        case 19:
          current_user_actions = this.adapter3.fromJson(reader);
          break;
        case 20:
          lecture_categories = this.adapter4.fromJson(reader);
          break;
        case 21:
          dangi_products = this.adapter1.fromJson(reader);
          break;
        case 22:
          teachers = this.adapter5.fromJson(reader);
          break;
        // On -1 the unknown name has not been consumed yet, so it is read and its whole value
        // skipped, including nested objects or arrays.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    // If a key appears twice, the later value has already overwritten the earlier one by this
    // point.
    reader.endObject();
    // The arguments are positional, so their order must match the Lecture constructor exactly.
    return new Lecture(id,
        course_id,
        owner,
        lecture_type,
        name,
        introduction,
        description,
        target,
        cover_images,
        cover_media,
        tag_list,
        bookmarks_count,
        user_count,
        likes_count,
        comments,
        post_count,
        post_open,
        publish,
        view_count,
        current_user_actions,
        lecture_categories,
        dangi_products,
        teachers);
  }

  @Override
  public void toJson(JsonWriter writer, Lecture value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Keys are always written in this fixed order, while fromJson accepts any order. Whether null
    // fields appear as explicit JSON nulls depends on the writer's serializeNulls setting.
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("course_id");
    writer.value(value.getCourse_id());
    writer.name("owner");
    writer.value(value.getOwner());
    writer.name("lecture_type");
    writer.value(value.getLecture_type());
    writer.name("name");
    writer.value(value.getName());
    writer.name("introduction");
    writer.value(value.getIntroduction());
    writer.name("description");
    writer.value(value.getDescription());
    writer.name("target");
    writer.value(value.getTarget());
    writer.name("cover_images");
    this.adapter0.toJson(writer, value.getCover_images());
    writer.name("cover_media");
    this.adapter0.toJson(writer, value.getCover_media());
    writer.name("tag_list");
    this.adapter1.toJson(writer, value.getTag_list());
    writer.name("bookmarks_count");
    writer.value(value.getBookmarks_count());
    writer.name("user_count");
    writer.value(value.getUser_count());
    writer.name("likes_count");
    writer.value(value.getLikes_count());
    writer.name("comments");
    this.adapter2.toJson(writer, value.getComments());
    writer.name("post_count");
    writer.value(value.getPost_count());
    writer.name("post_open");
    writer.value(value.getPost_open());
    writer.name("publish");
    writer.value(value.getPublish());
    writer.name("view_count");
    writer.value(value.getView_count());
    writer.name("current_user_actions");
    this.adapter3.toJson(writer, value.getCurrent_user_actions());
    writer.name("lecture_categories");
    this.adapter4.toJson(writer, value.getLecture_categories());
    writer.name("dangi_products");
    this.adapter1.toJson(writer, value.getDangi_products());
    writer.name("teachers");
    this.adapter5.toJson(writer, value.getTeachers());
    writer.endObject();
  }
}
