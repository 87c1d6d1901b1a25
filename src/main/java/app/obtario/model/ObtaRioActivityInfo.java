/*
 * Holds one activity's details together with its team list, the current user's team and the
 * current user's result, with each field tagged by an AlternateName key. The top-level equals
 * delegates the user's team and result to their own equals overrides and compares the team list
 * through ArrayUtils.contentEquals. ObtaRioTeam can be written to a Parcel and rebuilt from one,
 * with its Parcel constructor reading fields in the same order writeToParcel writes them. It also
 * builds image links by prefixing AppConfig.ossBaseUrl to its stored paths.
 */
package app.obtario.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.analytics.ArrayUtils;
import app.annotations.AlternateName;
import app.config2.AppConfig;

public class ObtaRioActivityInfo {

    @AlternateName("activityId")
    public long activityId;

    @AlternateName("status")
    public int status;

    @AlternateName("timeStart")
    public long timeStart;

    @AlternateName("timeEnd")
    public long timeEnd;

    @AlternateName("activityName")
    public String activityName;

    @AlternateName("ruleUrl")
    public String ruleUrl;

    @AlternateName("teamList")
    public ObtaRioTeam[] teamList;

    @AlternateName("myTeam")
    public ObtaRioMyTeam myTeam;

    @AlternateName("myResult")
    public ObtaRioMyResult myResult;

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof ObtaRioActivityInfo) {
            ObtaRioActivityInfo obtaRioActivityInfo = (ObtaRioActivityInfo) o;
            // timeStart, timeEnd and ruleUrl are not compared, so two records that differ only in
            // those fields are equal.
            return activityId == obtaRioActivityInfo.activityId
                    && status == obtaRioActivityInfo.status
                    && Objects.equals(myTeam, obtaRioActivityInfo.myTeam)
                    && Objects.equals(myResult, obtaRioActivityInfo.myResult)
                    && ArrayUtils.contentEquals(teamList, obtaRioActivityInfo.teamList)
                    && Objects.equals(activityName, obtaRioActivityInfo.activityName);
        }

        return false;
    }

    /**
     * The icon and resource paths are private and reach callers only as full links through the
     * getters below.
     */
    public static class ObtaRioTeam implements Parcelable {
        @AlternateName("teamId")
        public int teamId;

        @AlternateName("teamName")
        public String teamName;

        @AlternateName("teamIcon")
        private String teamIcon;

        @AlternateName("teamResource")
        private String teamResource;

        @AlternateName("score")
        public int score;

        @AlternateName("isMyTeam")
        public Boolean isMyTeam;

        @AlternateName("isWin")
        public Boolean isWin;

        /**
         * Hands the helper a builder already holding ossBaseUrl, plus the icon path and the
         * "_w320" suffix; returns null when no icon path is set.
         */
        public final String getIconUrl320() {
            if (teamIcon == null) {
                return null;
            }
            return androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl), teamIcon, "_w320");
        }

        /**
         * Plain concatenation with no size suffix, unlike the two icon getters; null when no
         * resource path is set.
         */
        public final String getResourceUrl() {
            if (teamResource == null) {
                return null;
            }
            return AppConfig.ossBaseUrl + teamResource;
        }

        public final String getIconUrl150() {
            if (teamIcon == null) {
                return null;
            }
            return androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl), teamIcon, "_w150");
        }

        /**
         * Rebuilds teams through ObtaRioTeamCreator, which calls the Parcel constructor below.
         */
        public static final Creator<ObtaRioTeam> CREATOR = new ObtaRioTeamCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * The write order must match the Parcel constructor field for field; TeamEffect writes its
         * own field after these, so inserting a field here also shifts where its data is read.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(teamId);
            parcel.writeString(teamName);
            parcel.writeString(teamIcon);
            parcel.writeInt(score);
            // Each nullable Boolean becomes one byte, with 0 for null, 1 for true and 2 for false.
            parcel.writeByte((byte) (isMyTeam == null ? 0 : (isMyTeam ? 1 : 2)));
            parcel.writeByte((byte) (isWin == null ? 0 : (isWin ? 1 : 2)));
            parcel.writeString(teamResource);
        }

        public ObtaRioTeam() {
        }

        public ObtaRioTeam(Parcel parcel) {
            teamId = parcel.readInt();
            teamName = parcel.readString();
            teamIcon = parcel.readString();
            score = parcel.readInt();
            // 0 = null, 1 = true, otherwise false
            byte myTeamByte = parcel.readByte();
            isMyTeam = myTeamByte == 0 ? null : Boolean.valueOf(myTeamByte == 1);
            byte winByte = parcel.readByte();
            // Same decoding as for isMyTeam, written with the condition reversed.
            isWin = winByte != 0 ? Boolean.valueOf(winByte == 1) : null;
            teamResource = parcel.readString();
        }
    }

    public static class ObtaRioMyResult {

        @AlternateName("fail")
        public int fail;

        @AlternateName("prizeList")
        public String[] prizeList;

        @AlternateName("success")
        public int success;

        @AlternateName("win")
        public boolean win;

        @AlternateName("defeatedRate")
        public int defeatedRate;

        /**
         * All five fields take part; prizeList is compared through ArrayUtils.contentEquals rather
         * than by reference.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == null) {
                return false;
            }

            if (o instanceof ObtaRioMyResult) {
                ObtaRioMyResult obtaRioMyResult = (ObtaRioMyResult) o;
                return win == obtaRioMyResult.win
                        && success == obtaRioMyResult.success
                        && fail == obtaRioMyResult.fail
                        && defeatedRate == obtaRioMyResult.defeatedRate
                        && ArrayUtils.contentEquals(prizeList, obtaRioMyResult.prizeList);
            }

            return false;
        }
    }

    public static class ObtaRioMyTeam {

        @AlternateName("teamId")
        public int teamId;

        @AlternateName("score")
        public int score;

        @AlternateName("inviteCode")
        public String inviteCode;

        /**
         * All three fields take part, and Objects.equals lets a null inviteCode match another
         * null.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == null) {
                return false;
            }

            if (o instanceof ObtaRioMyTeam) {
                ObtaRioMyTeam obtaRioMyTeam = (ObtaRioMyTeam) o;
                return teamId == obtaRioMyTeam.teamId
                        && score == obtaRioMyTeam.score
                        && Objects.equals(inviteCode, obtaRioMyTeam.inviteCode);
            }

            return false;
        }
    }
}
