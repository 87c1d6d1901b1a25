/*
 * Holds a member's profile and carries it between components as a Parcelable, with clone building
 * a fresh instance field by field. Most accessors come from per-field Lombok annotations and a few
 * are written by hand; language and enableNotification have no accessor, so only clone and the two
 * parcel methods reach them. passwordSet and signToday lack setters and change only through their
 * mark methods. The parcel layout encodes nullable numbers with a presence byte and nullable
 * Booleans with a three-state byte, and writer and reader must keep the same order.
 */
package com.garlador.client.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("unused")
public class UserEntity implements Cloneable, Parcelable {

    @Setter
    private Long memberId;

    // Written out rather than left to Lombok: Kotlin callers are compiled before Lombok runs.
    public Long getMemberId() {
        return memberId;
    }
    @Getter
    @Setter
    private String nickName;
    @Getter
    @Setter
    private Integer sex;
    @Getter
    @Setter
    private Long birthday;
    @Getter
    @Setter
    private String mobile;
    /**
     * Getter only, so outside code cannot change email; it is filled by clone or by unparceling.
     */
    @Getter
    private String email;
    private String language;
    @Getter
    @Setter
    private String profileUrl;
    private Boolean enableNotification;
    /**
     * No setter; markPasswordSet is the only way to change it after construction, and it can only
     * set it to true.
     */
    @Getter
    private Boolean passwordSet;
    private Integer[] thirdList;
    @Getter
    @Setter
    private String avatarFrameUrl;
    @Getter
    @Setter
    private Integer level;
    @Getter
    @Setter
    private String levelIcon;
    @Getter
    @Setter
    private String levelName;
    @Getter
    @Setter
    private Integer pawprints;
    /**
     * Getter only, like email, so it is filled only by clone or by unparceling.
     */
    @Getter
    private Integer pawprintsNext;
    @Getter
    @Setter
    private Integer vipLevel;
    /**
     * No setter; markSignedToday can only move it to true.
     */
    @Getter
    private Boolean signToday;
    @Getter
    @Setter
    private Integer statusFollowed;
    @Getter
    @Setter
    private Boolean enableKol;
    /**
     * The Lombok getter returns the array itself rather than a copy, and clone shares that same
     * array.
     */
    @Getter
    private String[] badges;
    private String inviteCode;

    /**
     * inviteCode carries no Lombok annotation, so this is its only accessor and there is no
     * setter.
     */
    public String getInviteCode() {
        return inviteCode;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    /**
     * Leaves every field null; clone starts from this constructor.
     */
    public UserEntity() {
    }

    /**
     * Copies field by field instead of calling super.clone(), so no CloneNotSupportedException can
     * arise. Strings and boxed values cannot change, but thirdList and badges are arrays, so the
     * copy and the original share the same array instances.
     */
    @Override
    public UserEntity clone() {
        UserEntity u = new UserEntity();
        u.memberId = this.memberId;
        u.nickName = this.nickName;
        u.sex = this.sex;
        u.birthday = this.birthday;
        u.mobile = this.mobile;
        u.profileUrl = this.profileUrl;
        u.enableNotification = this.enableNotification;
        u.language = this.language;
        u.email = this.email;
        u.thirdList = this.thirdList;
        u.passwordSet = this.passwordSet;
        u.badges = this.badges;
        u.avatarFrameUrl = this.avatarFrameUrl;
        u.level = this.level;
        u.levelIcon = this.levelIcon;
        u.levelName = this.levelName;
        u.pawprints = this.pawprints;
        u.pawprintsNext = this.pawprintsNext;
        u.signToday = this.signToday;
        u.statusFollowed = this.statusFollowed;
        u.enableKol = this.enableKol;
        u.vipLevel = this.vipLevel;
        u.inviteCode = this.inviteCode;
        return u;
    }

    /**
     * True when every listed field matches. Each pair counts as equal when equals() holds or both
     * are null. email, language, enableNotification, passwordSet, levelIcon, levelName, enableKol,
     * badges, inviteCode and thirdList are not compared. A null argument gives false.
     */
    public boolean matchesContent(UserEntity o) {
        if (o == null) {
            return false;
        }
        // The == fallback only decides the case where this side is null: two nulls match, while
        // null against a value fails both sides. When this side is non-null, equals() decides, so
        // boxed identity never matters. The chain stops at the first mismatch.
        return (this.memberId != null && this.memberId.equals(o.memberId) || this.memberId == o.memberId)
                && (this.nickName != null && this.nickName.equals(o.nickName) || this.nickName == o.nickName)
                && (this.mobile != null && this.mobile.equals(o.mobile) || this.mobile == o.mobile)
                && (this.sex != null && this.sex.equals(o.sex) || this.sex == o.sex)
                && (this.birthday != null && this.birthday.equals(o.birthday) || this.birthday == o.birthday)
                && (this.profileUrl != null && this.profileUrl.equals(o.profileUrl) || this.profileUrl == o.profileUrl)
                && (this.avatarFrameUrl != null && this.avatarFrameUrl.equals(o.avatarFrameUrl) || this.avatarFrameUrl == o.avatarFrameUrl)
                && (this.level != null && this.level.equals(o.level) || this.level == o.level)
                && (this.pawprints != null && this.pawprints.equals(o.pawprints) || this.pawprints == o.pawprints)
                && (this.pawprintsNext != null && this.pawprintsNext.equals(o.pawprintsNext) || this.pawprintsNext == o.pawprintsNext)
                && (this.signToday != null && this.signToday.equals(o.signToday) || this.signToday == o.signToday)
                && (this.statusFollowed != null && this.statusFollowed.equals(o.statusFollowed) || this.statusFollowed == o.statusFollowed)
                && (this.vipLevel != null && this.vipLevel.equals(o.vipLevel) || this.vipLevel == o.vipLevel);
    }

    public void markPasswordSet() {
        this.passwordSet = true;
    }

    public void markSignedToday() {
        this.signToday = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is the contract with UserEntity(Parcel): each field must be read back with the same
     * type at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte: 0 alone for null, or 1 followed by the long.
        if (this.memberId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.memberId);
        }
        dest.writeString(this.nickName);
        if (this.sex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.sex);
        }
        if (this.birthday == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.birthday);
        }
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.profileUrl);
        // Nullable Booleans take one byte, 0 for null, 1 for true and 2 for false, so a false
        // enableNotification writes 2.
        dest.writeByte((byte) (this.enableNotification == null ? 0 : this.enableNotification ? 1 : 2));
        dest.writeString(this.language);
        dest.writeByte((byte) (this.passwordSet == null ? 0 : this.passwordSet ? 1 : 2));
        dest.writeString(this.avatarFrameUrl);
        if (this.level == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.level);
        }
        dest.writeString(this.levelName);
        dest.writeString(this.levelIcon);
        if (this.pawprints == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pawprints);
        }
        if (this.pawprintsNext == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pawprintsNext);
        }
        if (this.vipLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.vipLevel);
        }
        dest.writeByte((byte) (this.signToday == null ? 0 : this.signToday ? 1 : 2));
        if (this.statusFollowed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.statusFollowed);
        }
        dest.writeByte((byte) (this.enableKol == null ? 0 : this.enableKol ? 1 : 2));
        // writeStringArray records the length or a null marker first, which createStringArray on
        // the read side reverses, giving back null for a null array.
        dest.writeStringArray(this.badges);
        dest.writeString(this.inviteCode);
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    /**
     * Mirrors writeToParcel read for read; a 0 presence byte leaves the field null and skips the
     * value read, since none was written.
     */
    public UserEntity(Parcel in) {
        if (in.readByte() == 0) {
            this.memberId = null;
        } else {
            this.memberId = in.readLong();
        }
        this.nickName = in.readString();
        if (in.readByte() == 0) {
            this.sex = null;
        } else {
            this.sex = in.readInt();
        }
        if (in.readByte() == 0) {
            this.birthday = null;
        } else {
            this.birthday = in.readLong();
        }
        this.mobile = in.readString();
        this.email = in.readString();
        this.profileUrl = in.readString();
        // 0 restores null, and any other byte is true only when it is 1, so the 2 written for
        // false decodes back to false.
        byte tmpEnableNotification = in.readByte();
        this.enableNotification = tmpEnableNotification == 0 ? null : tmpEnableNotification == 1;
        this.language = in.readString();
        byte tmpPasswordSet = in.readByte();
        this.passwordSet = tmpPasswordSet == 0 ? null : tmpPasswordSet == 1;
        this.avatarFrameUrl = in.readString();
        if (in.readByte() == 0) {
            this.level = null;
        } else {
            this.level = in.readInt();
        }
        this.levelName = in.readString();
        this.levelIcon = in.readString();
        if (in.readByte() == 0) {
            this.pawprints = null;
        } else {
            this.pawprints = in.readInt();
        }
        if (in.readByte() == 0) {
            this.pawprintsNext = null;
        } else {
            this.pawprintsNext = in.readInt();
        }
        if (in.readByte() == 0) {
            this.vipLevel = null;
        } else {
            this.vipLevel = in.readInt();
        }
        byte tmpSignToday = in.readByte();
        this.signToday = tmpSignToday == 0 ? null : tmpSignToday == 1;
        if (in.readByte() == 0) {
            this.statusFollowed = null;
        } else {
            this.statusFollowed = in.readInt();
        }
        byte tmpEnableKol = in.readByte();
        this.enableKol = tmpEnableKol == 0 ? null : tmpEnableKol == 1;
        // Returns null when the writer recorded a null array, otherwise a new array of the written
        // length.
        this.badges = in.createStringArray();
        this.inviteCode = in.readString();
    }

    public Integer getVipLevel() {
        return vipLevel;
    }
}
