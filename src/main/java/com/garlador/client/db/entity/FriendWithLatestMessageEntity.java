/*
 * Holds a friend together with a P2PChatMessageEntity in two public fields that are assigned
 * directly.
 */
package com.garlador.client.db.entity;

public class FriendWithLatestMessageEntity {

  public FriendEntity friend;

  public P2PChatMessageEntity latestMessage;
}
