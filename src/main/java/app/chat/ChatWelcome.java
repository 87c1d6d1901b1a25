/*
 * Holds a welcome text and question strings, each under its @AlternateName key.
 */
package app.chat;

import app.annotations.AlternateName;

public class ChatWelcome {
  @AlternateName("welcome")
  public String welcome;

  @AlternateName("questions")
  public String[] questions;
}
