/*
 * Holds one chat exchange: query, answer, rating, message and conversation ids and timeAdd, each
 * under its @AlternateName key.
 */
package app.chat;

import app.annotations.AlternateName;

public class ChatReply {
  @AlternateName("query")
  public String query;

  @AlternateName("answer")
  public String answer;

  @AlternateName("rating")
  public String rating;

  @AlternateName("messageId")
  public String messageId;

  @AlternateName("timeAdd")
  public long timeAdd;

  @AlternateName("conversationId")
  public String conversationId;
}
