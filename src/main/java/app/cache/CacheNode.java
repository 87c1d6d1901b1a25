package app.cache;

import java.util.ArrayList;

/**
 * One group of a grouped linked map: the values stored under one key, kept in a circular
 * doubly linked list of groups ordered by last use. A new node links to itself; the node with a
 * null key is the list's head sentinel.
 */
public final class CacheNode {
    public final CacheKey key;
    public ArrayList<Object> list;
    public CacheNode next;
    public CacheNode prev;

    public CacheNode(CacheKey key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
