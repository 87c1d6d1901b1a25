package app.chat;

import app.annotations.AlternateName;
import app.util3.TimeFormatter;

public class ChatConversation {

  public String formattedTime;

  @AlternateName("conversationId")
  public String conversationId;

  @AlternateName("title")
  public String title;

  @AlternateName("timeAdd")
  public long timeAdd;

  @AlternateName("timeUpdate")
  public Long timeUpdate;

  /**
   * Computed on first call and cached, so later changes to timeUpdate or timeAdd are not
   * reflected. A non-null timeUpdate takes precedence.
   */
  public final String getFormattedTime() {
    if (this.formattedTime == null) {
      Long updated = this.timeUpdate;
      this.formattedTime =
          updated != null
              ? TimeFormatter.formatRelativeDay(updated)
              : TimeFormatter.formatRelativeDay(this.timeAdd);
    }
    return this.formattedTime;
  }

  /**
   * The label of a title row (one with a null conversationId), which the chat history separator
   * stores in title.
   */
  public final String getSectionTitle() {
    return this.title;
  }
}
