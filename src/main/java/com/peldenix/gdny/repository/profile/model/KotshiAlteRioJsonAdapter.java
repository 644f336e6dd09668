/*
 * Converts AlteRio to and from a flat JSON object of 29 keys: 28 are read as strings and
 * is_bookmarked is read as a boolean. fromJson keeps one local for each key and fills it as
 * selectName matches names, in whatever order they arrive. It builds the AlteRio once the object
 * ends, and toJson writes every key back under the same names. No field is required, so missing
 * keys, JSON nulls and an empty object all give null fields rather than errors.
 */
package com.peldenix.gdny.repository.profile.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for AlteRio. The OPTIONS key order must match the case numbers in fromJson,
 * because selectName returns an index into this list. Inserting a key shifts every case after it.
 */
public final class KotshiAlteRioJsonAdapter extends NamedJsonAdapter<AlteRio> {
  /**
   * The 29 names are indexed 0 to 28. Index 23, is_bookmarked, is the only one whose case reads a
   * boolean, so a new boolean key needs its own nextBoolean case rather than a copy of a string
   * case.
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("id", "user_id", "user_nickname", "question_image_path", "contents", "answer", "interest_category", "interest_name", "subject_category", "subject_name", "course_category", "course_name", "status", "user_grade", "user_level", "view_cnt", "like_cnt", "hate_cnt", "bookmark_cnt", "saving_amount", "point_payment_yn", "auto_choosed", "created_at", "is_bookmarked", "like_check", "hate_check", "master_nickname", "master_avatar", "user_avatar");

  public KotshiAlteRioJsonAdapter() {
    super("KotshiJsonAdapter(AlteRio)");
  }

  @Override
  public AlteRio fromJson(JsonReader reader) throws IOException {
    // A JSON null where an AlteRio is expected is consumed and returned as null, instead of
    // failing at beginObject.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Each local starts null and is overwritten only by a non-null JSON value, so any key the
    // server leaves out reaches the constructor as null.
    String id1 = null;
    String userId1 = null;
    String userNickName1 = null;
    String questionImagePath1 = null;
    String contents1 = null;
    String answer1 = null;
    String categoryId1 = null;
    String categoryName1 = null;
    String subjectCategory1 = null;
    String subjectName1 = null;
    String courseCategory1 = null;
    String courseName1 = null;
    String status1 = null;
    String userGrade1 = null;
    String userLevel1 = null;
    String viewCount1 = null;
    String likeCount1 = null;
    String hateCount1 = null;
    String bookmarkCount1 = null;
    String saveAmount1 = null;
    String pointPayment1 = null;
    String autoChoosed1 = null;
    String createdAt1 = null;
    // This is a boxed Boolean rather than boolean, so an absent or null is_bookmarked stays null
    // instead of becoming false.
    Boolean bookmarked1 = null;
    String likeChecked1 = null;
    String hateChecked1 = null;
    String masterNickName1 = null;
    String avatar1 = null;
    String userAvatar1 = null;

    while (reader.hasNext()) {
      // selectName returns the index of the key in the prebuilt OPTIONS, so keys can arrive in any
      // order, and a repeated key overwrites the earlier value.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // The peek check consumes a JSON null without assigning anything, so for
          // {"id":"7","id":null} id1 keeps "7". Calling nextString on a null token would throw
          // instead.
          if (reader.peek() != JsonReader.Token.NULL) {
            id1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            userId1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 2: {
          if (reader.peek() != JsonReader.Token.NULL) {
            userNickName1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 3: {
          if (reader.peek() != JsonReader.Token.NULL) {
            questionImagePath1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 4: {
          if (reader.peek() != JsonReader.Token.NULL) {
            contents1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 5: {
          if (reader.peek() != JsonReader.Token.NULL) {
            answer1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // interest_category goes into categoryId1 rather than a local named after the key.
        case 6: {
          if (reader.peek() != JsonReader.Token.NULL) {
            categoryId1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 7: {
          if (reader.peek() != JsonReader.Token.NULL) {
            categoryName1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 8: {
          if (reader.peek() != JsonReader.Token.NULL) {
            subjectCategory1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 9: {
          if (reader.peek() != JsonReader.Token.NULL) {
            subjectName1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 10: {
          if (reader.peek() != JsonReader.Token.NULL) {
            courseCategory1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 11: {
          if (reader.peek() != JsonReader.Token.NULL) {
            courseName1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 12: {
          if (reader.peek() != JsonReader.Token.NULL) {
            status1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 13: {
          if (reader.peek() != JsonReader.Token.NULL) {
            userGrade1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 14: {
          if (reader.peek() != JsonReader.Token.NULL) {
            userLevel1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // Counts are kept as strings. nextString also accepts JSON numbers, so "view_cnt": 15 and
        // "view_cnt": "15" both give "15".
        case 15: {
          if (reader.peek() != JsonReader.Token.NULL) {
            viewCount1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 16: {
          if (reader.peek() != JsonReader.Token.NULL) {
            likeCount1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 17: {
          if (reader.peek() != JsonReader.Token.NULL) {
            hateCount1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 18: {
          if (reader.peek() != JsonReader.Token.NULL) {
            bookmarkCount1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 19: {
          if (reader.peek() != JsonReader.Token.NULL) {
            saveAmount1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 20: {
          if (reader.peek() != JsonReader.Token.NULL) {
            pointPayment1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 21: {
          if (reader.peek() != JsonReader.Token.NULL) {
            autoChoosed1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 22: {
          if (reader.peek() != JsonReader.Token.NULL) {
            createdAt1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // nextBoolean accepts only true or false. A string such as "Y", or a number, makes Moshi
        // throw a JsonDataException here and fails the whole AlteRio.
        case 23: {
          if (reader.peek() != JsonReader.Token.NULL) {
            bookmarked1 = reader.nextBoolean();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 24: {
          if (reader.peek() != JsonReader.Token.NULL) {
            likeChecked1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 25: {
          if (reader.peek() != JsonReader.Token.NULL) {
            hateChecked1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 26: {
          if (reader.peek() != JsonReader.Token.NULL) {
            masterNickName1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // master_avatar is stored in avatar1, kept apart from user_avatar in case 28.
        case 27: {
          if (reader.peek() != JsonReader.Token.NULL) {
            avatar1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 28: {
          if (reader.peek() != JsonReader.Token.NULL) {
            userAvatar1 = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // selectName leaves an unmatched name unread, so it is read here and skipValue then
        // discards its value, including any nested object or array.
        case -1: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    // No field is checked once the object closes, so an object that holds none of the keys still
    // produces an AlteRio with every field null.
    reader.endObject();

    // The argument order must match the AlteRio constructor exactly. Every argument is a
    // String except one Boolean, so swapping two string arguments still compiles and silently
    // exchanges the fields.
    return new AlteRio(id1, userId1, userNickName1, questionImagePath1, contents1, answer1, categoryId1, categoryName1, subjectCategory1, subjectName1, courseCategory1, courseName1, status1, userGrade1, userLevel1, viewCount1, likeCount1, hateCount1, bookmarkCount1, saveAmount1, pointPayment1, autoChoosed1, createdAt1, bookmarked1, likeChecked1, hateChecked1, masterNickName1, avatar1, userAvatar1);
  }

  @Override
  public void toJson(JsonWriter writer, AlteRio value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    // Keys are written in the same order as OPTIONS; fromJson does not depend on that order.
    writer.beginObject();
    // value(String) with a null argument writes a JSON null, and the writer drops that null
    // together with its name unless it is set to serialize nulls, so null fields can be missing
    // from the output.
    writer.name("id").value(value.getId());
    writer.name("user_id").value(value.getUserId());
    writer.name("user_nickname").value(value.getUserNickName());
    writer.name("question_image_path").value(value.getQuestionImagePath());
    writer.name("contents").value(value.getContents());
    writer.name("answer").value(value.getAnswer());
    // interest_category and interest_name are written from getCategoryId and getCategoryName,
    // matching cases 6 and 7 of the reader.
    writer.name("interest_category").value(value.getCategoryId());
    writer.name("interest_name").value(value.getCategoryName());
    writer.name("subject_category").value(value.getSubjectCategory());
    writer.name("subject_name").value(value.getSubjectName());
    writer.name("course_category").value(value.getCourseCategory());
    writer.name("course_name").value(value.getCourseName());
    writer.name("status").value(value.getStatus());
    writer.name("user_grade").value(value.getUserGrade());
    writer.name("user_level").value(value.getUserLevel());
    writer.name("view_cnt").value(value.getViewCount());
    writer.name("like_cnt").value(value.getLikeCount());
    writer.name("hate_cnt").value(value.getHateCount());
    writer.name("bookmark_cnt").value(value.getBookmarkCount());
    writer.name("saving_amount").value(value.getSaveAmount());
    writer.name("point_payment_yn").value(value.getPointPayment());
    writer.name("auto_choosed").value(value.getAutoChoosed());
    writer.name("created_at").value(value.getCreatedAt());
    // isBookmarked supplies the Boolean, and the writer's Boolean overload writes true, false or
    // null, matching the nextBoolean case on read.
    writer.name("is_bookmarked").value(value.isBookmarked());
    writer.name("like_check").value(value.getLikeChecked());
    writer.name("hate_check").value(value.getHateChecked());
    writer.name("master_nickname").value(value.getMasterNickName());
    // master_avatar is written from getAvatar, the other half of the mapping in case 27.
    writer.name("master_avatar").value(value.getAvatar());
    writer.name("user_avatar").value(value.getUserAvatar());
    writer.endObject();
  }

}
