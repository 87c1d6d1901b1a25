/*
 * Plain data holder for a blessing record: a list of timestamped milestones, a status, comment and
 * flower counts, and a nullable post id.
 */
package app.bean;

import app.annotations.AlternateName;

import java.util.List;

public class BlessingInfo {
    @AlternateName("milestones")
    public List<Milestone> milestones;
    @AlternateName("status")
    public int status;
    @AlternateName("blessingCommentCount")
    public int blessingCommentCount;
    @AlternateName("blessingFlowerCount")
    public int blessingFlowerCount;
    @AlternateName("postId")
    public Long postId;

    /**
     * Milestone entry: content text, a long time value and an int type, each tagged with an
     * AlternateName equal to its own field name.
     */
    public static class Milestone {
        @AlternateName("content")
        public String content;
        @AlternateName("time")
        public long time;
        @AlternateName("type")
        public int type;
    }
}
