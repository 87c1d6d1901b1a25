package trie;

/**
 * A node of a binary code trie (one bit per level): zero and one are the children, a leaf holds
 * the decoded character index in code, and flag marks nodes on an all-zero code path.
 */
public final class TrieNode {
    public TrieNode zero;
    public TrieNode one;
    public int code;
    public boolean leaf;
    public boolean flag;
}
