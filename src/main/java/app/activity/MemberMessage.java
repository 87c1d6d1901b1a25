/*
 * Data holder for one member message, each field tagged with an AlternateName key equal to its own
 * name.
 */
package app.activity;

import app.annotations.AlternateName;

public class MemberMessage {

    @AlternateName("id") public long id;

    @AlternateName("memberId") public long memberId;

    @AlternateName("message") public String message;

    @AlternateName("nickName") public String nickName;

    @AlternateName("profileUrl") public String profileUrl;
}
