/*
 * Holds four per-post integer counters. Each field carries an AlternateName annotation whose
 * string equals the field's own name.
 */
package app.bean;

import app.annotations.AlternateName;

public class PostStats {
    @AlternateName("postId")
    public int postId;
    @AlternateName("blessingCommentCount")
    public int blessingCommentCount;
    @AlternateName("blessingFlowerCount")
    public int blessingFlowerCount;
    @AlternateName("flowerCount")
    public int flowerCount;
}
