/*
 * Converts QnaDetail values to and from JSON objects for Moshi. fromJson reads 17 keys by their
 * index in OPTIONS: ids, counts, flags and text are read inline, and the four timestamps go
 * through one shared ISO8601Date-qualified Long adapter. Unknown keys are skipped, and the
 * gathered values are passed positionally to the QnaDetail constructor. toJson writes those 17
 * keys and then two more that fromJson does not read.
 */
package com.peldenix.gdny.repository.common.model;

import chat.rocket.common.internal.ISO8601Date;

import java.io.IOException;

public final class KotshiQnaDetailJsonAdapter extends se.ansman.kotshi.NamedJsonAdapter<QnaDetail> {
  /**
   * Index order here is the case order in fromJson, from "id" at 0 to "updated_at" at 16, so both
   * must be edited together.
   */
  private static final com.squareup.moshi.JsonReader.Options OPTIONS = com.squareup.moshi.JsonReader.Options.of("id", "board_id", "qna_group_id", "qna_type", "mentioned_user_id", "mentioned_user_nickname", "is_anonymous", "reports_count", "total_selected_count", "infinite_likes_count", "video_count", "video_grade", "accuses_count", "started_at", "finished_at", "created_at", "updated_at");

  /**
   * The only delegate this adapter needs, shared by started_at, finished_at, created_at and
   * updated_at.
   */
  private final com.squareup.moshi.JsonAdapter<Long> dateAdapter;

  public KotshiQnaDetailJsonAdapter(com.squareup.moshi.Moshi moshi) {
    super("KotshiJsonAdapter(QnaDetail)");
    // Moshi must have an adapter registered for Long with the ISO8601Date qualifier, or this
    // lookup throws when the adapter is built.
    com.squareup.moshi.JsonAdapter<Long> dateAdapter = moshi.adapter(Long.class, ISO8601Date.class);
    this.dateAdapter = dateAdapter;
  }

  @Override
  public QnaDetail fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
    // A top-level JSON null yields a null QnaDetail without entering the object.
    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull();
    Long id_ = null;
    Long board_id_ = null;
    Long qna_group_id_ = null;
    String qna_type_ = null;
    Long mentioned_user_id_ = null;
    String mentioned_user_nickname_ = null;
    Boolean is_anonymous_ = null;
    Long reports_count_ = null;
    Long total_selected_count_ = null;
    Long infinite_likes_count_ = null;
    Long video_count_ = null;
    String video_grade_ = null;
    Long accuses_count_ = null;
    Long started_at_ = null;
    Long finished_at_ = null;
    Long created_at_ = null;
    Long updated_at_ = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A JSON null is consumed without assignment, so a key that is missing or null stays
          // null. With duplicate keys, a later null keeps the earlier non-null value.
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            id_ = reader.nextLong();
          }
          break;
        }
        case 1: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            board_id_ = reader.nextLong();
          }
          break;
        }
        case 2: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            qna_group_id_ = reader.nextLong();
          }
          break;
        }
        case 3: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            qna_type_ = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            mentioned_user_id_ = reader.nextLong();
          }
          break;
        }
        case 5: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            mentioned_user_nickname_ = reader.nextString();
          }
          break;
        }
        case 6: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // Only a JSON true or false is accepted. A quoted "true" or a number throws instead of
            // being coerced.
            is_anonymous_ = reader.nextBoolean();
          }
          break;
        }
        case 7: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            reports_count_ = reader.nextLong();
          }
          break;
        }
        case 8: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            total_selected_count_ = reader.nextLong();
          }
          break;
        }
        case 9: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            infinite_likes_count_ = reader.nextLong();
          }
          break;
        }
        case 10: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            video_count_ = reader.nextLong();
          }
          break;
        }
        case 11: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            video_grade_ = reader.nextString();
          }
          break;
        }
        case 12: {
          if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            accuses_count_ = reader.nextLong();
          }
          break;
        }
        case 13: {
          // Timestamps are decoded by the qualified delegate, which also handles their null token,
          // so no inline null check is needed.
          started_at_ = dateAdapter.fromJson(reader);
          break;
        }
        case 14: {
          finished_at_ = dateAdapter.fromJson(reader);
          break;
        }
        case 15: {
          created_at_ = dateAdapter.fromJson(reader);
          break;
        }
        case 16: {
          updated_at_ = dateAdapter.fromJson(reader);
          break;
        }
        // Reads the unmatched name and skips its whole value, nested structures included, so extra
        // keys do not break parsing.
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Argument order mirrors OPTIONS, so QnaDetail's constructor parameters must keep that order.
    QnaDetail result = new QnaDetail(id_, board_id_, qna_group_id_, qna_type_, mentioned_user_id_, mentioned_user_nickname_, is_anonymous_, reports_count_, total_selected_count_, infinite_likes_count_, video_count_, video_grade_, accuses_count_, started_at_, finished_at_, created_at_, updated_at_);
    return result;
  }

  @Override
  public void toJson(com.squareup.moshi.JsonWriter writer, QnaDetail value) throws IOException {
    // A null QnaDetail is written as a JSON null, matching what fromJson returns for one.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("board_id");
    writer.value(value.getBoard_id());
    writer.name("qna_group_id");
    writer.value(value.getQna_group_id());
    writer.name("qna_type");
    writer.value(value.getQna_type());
    writer.name("mentioned_user_id");
    writer.value(value.getMentioned_user_id());
    writer.name("mentioned_user_nickname");
    writer.value(value.getMentioned_user_nickname());
    writer.name("is_anonymous");
    // The "is_anonymous" key is filled from is_anonymous(), a separate getter from the
    // isAnonymous() used for the camel-case key below.
    writer.value(value.is_anonymous());
    writer.name("reports_count");
    writer.value(value.getReports_count());
    writer.name("total_selected_count");
    writer.value(value.getTotal_selected_count());
    writer.name("infinite_likes_count");
    writer.value(value.getInfinite_likes_count());
    writer.name("video_count");
    writer.value(value.getVideo_count());
    writer.name("video_grade");
    writer.value(value.getVideo_grade());
    writer.name("accuses_count");
    writer.value(value.getAccuses_count());
    writer.name("started_at");
    dateAdapter.toJson(writer, value.getStarted_at());
    writer.name("finished_at");
    dateAdapter.toJson(writer, value.getFinished_at());
    writer.name("created_at");
    dateAdapter.toJson(writer, value.getCreated_at());
    writer.name("updated_at");
    dateAdapter.toJson(writer, value.getUpdated_at());
    // A question put to one master carries the master and whether it is asked anonymously.
    writer.name("master_id");
    // Neither "master_id" nor "isAnonymous" appears in OPTIONS, so when this output is read back
    // through fromJson, both keys fall to the default branch and are skipped.
    writer.value(value.getMaster_id());
    writer.name("isAnonymous");
    writer.value(value.isAnonymous());
    // Closes the object after 19 keys, the 17 that fromJson reads plus the two extras written
    // above.
    writer.endObject();
  }
}
