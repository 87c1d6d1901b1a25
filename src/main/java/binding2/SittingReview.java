/*
 * Plain data holder for one sitting review: its id, rating, text, start and end times, the
 * reviewing member and the pets involved. Each field is tagged with an AlternateName equal to its
 * own name.
 */
package binding2;

import app.annotations.AlternateName;

import com.garlador.client.db.entity.PetDetail;

import java.util.List;

public class SittingReview {

    @AlternateName("sittingId")
    public long sittingId;
    @AlternateName("rating")
    public float rating;
    @AlternateName("review")
    public String review;
    @AlternateName("timeStart")
    public long timeStart;
    @AlternateName("timeEnd")
    public long timeEnd;
    @AlternateName("member")
    public ReviewMember member;
    @AlternateName("pets")
    public List<PetDetail> pets;

    /**
     * Profile summary of the member who wrote the review, including a rating of its own.
     */
    public static class ReviewMember {
        @AlternateName("memberId")
        public long memberId;
        @AlternateName("nickName")
        public String nickName;
        @AlternateName("profileUrl")
        public String profileUrl;
        @AlternateName("avatarFrameUrl")
        public String avatarFrameUrl;
        @AlternateName("sittingLevel")
        public int sittingLevel;
        @AlternateName("rating")
        public float rating;
    }
}
