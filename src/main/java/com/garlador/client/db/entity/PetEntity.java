/*
 * Describes one pet as a Room row in the Pets table and lets it move between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel form a pair that must read and write the
 * same fields in the same order, with a presence byte before each nullable boxed value. clone
 * copies every field into a new instance, and isSameAs compares most fields by value, which lets
 * callers tell whether an edited copy differs from another pet. The rest is plain getters and
 * setters with no validation.
 */
package com.garlador.client.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Pets")
public class PetEntity implements Cloneable, Parcelable {

    /**
     * Parcelable hook: createFromParcel rebuilds a PetEntity from the bytes writeToParcel produced
     * by delegating to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<PetEntity> CREATOR = new Creator<PetEntity>() {
        @Override
        public PetEntity createFromParcel(Parcel in) {
            return new PetEntity(in);
        }

        @Override
        public PetEntity[] newArray(int size) {
            return new PetEntity[size];
        }
    };

    /**
     * Codes kept in status; STATUS_NORMAL (2) is what both the no-arg constructor and the column
     * default assign, while archive and delete are 1 and 0.
     */
    public static final int STATUS_DELETE = 0, STATUS_ARCHIVE = 1, STATUS_NORMAL = 2;
    /**
     * Boxed primary key, so a pet built in code has a null petId until setPetId is called; the
     * Parcel format and isSameAs both handle the null case explicitly.
     */
    @PrimaryKey
    private Long petId;
    private String nickName;
    private int sex;
    private Long birthday;
    private Integer breedId;
    private Float weight;
    private Long adoptionDate;
    /**
     * Primitive, so false when unset, while neuterDate is a separate nullable Long that nothing
     * here ties to this flag.
     */
    private boolean neuter;
    private Long neuterDate;
    private String address;
    private String profileUrl;
    private String avatarFrameUrl;
    /**
     * The SQL column default is 2, the same value the constructor sets, so rows built in Java and
     * rows given the schema default agree on STATUS_NORMAL.
     */
    @ColumnInfo(defaultValue = "2")
    private int status;
    @ColumnInfo(defaultValue = "0")
    private int sort;
    private Long ownMemberId;
    private Float weightGoal;
    private String conditionResult;
    private String microchip;
    private String licence;
    private String otherBreedName;
    private Integer furColorId;
    /**
     * The column default of 1 lives in the schema only; a PetEntity created with the no-arg
     * constructor still holds null here until setOwnType runs.
     */
    @ColumnInfo(defaultValue = "1")
    private Integer ownType;
    private Boolean deceased;
    private Long deceasedDate;

    /**
     * Only status is initialised; every other field keeps its Java default, which is null for
     * boxed and String fields, 0 for sex and sort, and false for neuter.
     */
    public PetEntity() {
        status = 2;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel carries no field
     * names. Each nullable number is preceded by a presence byte: 0 means null and nothing else
     * follows, any other value means the number comes next. For example, a null birthday consumes
     * one byte, while a birthday of 1000 consumes the flag byte and then a long. Adding, removing
     * or reordering a field on one side only shifts every later read and corrupts the rest of the
     * object.
     */
    public PetEntity(Parcel in) {
        if (in.readByte() == 0) {
            petId = null;
        } else {
            petId = in.readLong();
        }
        nickName = in.readString();
        sex = in.readInt();
        if (in.readByte() == 0) {
            birthday = null;
        } else {
            birthday = in.readLong();
        }
        if (in.readByte() == 0) {
            breedId = null;
        } else {
            breedId = in.readInt();
        }
        if (in.readByte() == 0) {
            weight = null;
        } else {
            weight = in.readFloat();
        }
        if (in.readByte() == 0) {
            adoptionDate = null;
        } else {
            adoptionDate = in.readLong();
        }
        // neuter is primitive, so it travels as a single byte with no presence flag; any non-zero
        // byte reads back as true.
        neuter = in.readByte() != 0;
        if (in.readByte() == 0) {
            neuterDate = null;
        } else {
            neuterDate = in.readLong();
        }
        // Strings need no presence byte because readString and writeString carry null themselves.
        address = in.readString();
        profileUrl = in.readString();
        if (in.readByte() == 0) {
            ownMemberId = null;
        } else {
            ownMemberId = in.readLong();
        }
        // status and sort are primitives, read as plain ints between ownMemberId and weightGoal.
        status = in.readInt();
        sort = in.readInt();
        if (in.readByte() == 0) {
            weightGoal = null;
        } else {
            weightGoal = in.readFloat();
        }
        conditionResult = in.readString();
        microchip = in.readString();
        licence = in.readString();
        // avatarFrameUrl is read here, after licence rather than next to profileUrl, because that
        // is where writeToParcel places it.
        avatarFrameUrl = in.readString();
        otherBreedName = in.readString();
        if (in.readByte() == 0) {
            furColorId = null;
        } else {
            furColorId = in.readInt();
        }
        if (in.readByte() == 0) {
            ownType = null;
        } else {
            ownType = in.readInt();
        }
        // deceased uses two bytes when present: the presence flag and then the value, so null is
        // 0, true is 1 then 1, and false is 1 then 0.
        if (in.readByte() == 0) {
            deceased = null;
        } else {
            deceased = in.readByte() != 0;
        }
        if (in.readByte() == 0) {
            deceasedDate = null;
        } else {
            deceasedDate = in.readLong();
        }
    }

    public String getMicrochip() {
        return microchip;
    }

    public boolean isNeuter() {
        return neuter;
    }

    public Long getNeuterDate() {
        return neuterDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOtherBreedName() {
        return otherBreedName;
    }

    public Long getOwnMemberId() {
        return ownMemberId;
    }

    public Integer getOwnType() {
        return ownType;
    }

    public Long getPetId() {
        return petId;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public int getSex() {
        return sex;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public Float getWeight() {
        return weight;
    }

    public Float getWeightGoal() {
        return weightGoal;
    }

    public Boolean getDeceased() {
        return deceased;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdoptionDate(Long adoptionDate) {
        this.adoptionDate = adoptionDate;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    /**
     * Builds a fresh object with new PetEntity() instead of super.clone(), so no
     * CloneNotSupportedException can arise, and the constructor's status of 2 is overwritten
     * below. It copies all 24 fields one by one; each is a primitive, String or boxed value, so
     * changing a field on the clone through a setter never alters the original. A new field must
     * be added here too, or clones will keep its default.
     */
    @Override
    public PetEntity clone() {
        PetEntity clone = new PetEntity();
        clone.petId = this.petId;
        clone.nickName = this.nickName;
        clone.sex = this.sex;
        clone.birthday = this.birthday;
        clone.breedId = this.breedId;
        clone.weight = this.weight;
        clone.adoptionDate = this.adoptionDate;
        clone.neuter = this.neuter;
        clone.neuterDate = this.neuterDate;
        clone.address = this.address;
        clone.profileUrl = this.profileUrl;
        clone.status = this.status;
        clone.sort = this.sort;
        clone.ownMemberId = this.ownMemberId;
        clone.weightGoal = this.weightGoal;
        clone.conditionResult = this.conditionResult;
        clone.microchip = this.microchip;
        clone.licence = this.licence;
        clone.avatarFrameUrl = this.avatarFrameUrl;
        clone.otherBreedName = this.otherBreedName;
        clone.furColorId = this.furColorId;
        clone.ownType = this.ownType;
        clone.deceased = this.deceased;
        clone.deceasedDate = this.deceasedDate;
        return clone;
    }

    /**
     * Field-by-field comparison that returns false for a null argument. Each boxed or String field
     * uses the pattern (a != null && a.equals(b)) || a == b, which matches when both hold equal
     * values or both are null; for example petId 5 against null fails both halves and yields
     * false. address, otherBreedName and furColorId are not compared, so a change confined to
     * those fields still reports the two pets as the same.
     */
    public boolean isSameAs(PetEntity other) {
        if (other == null) {
            return false;
        }
        return ((this.petId != null && this.petId.equals(other.petId)) || this.petId == other.petId)
                && ((this.nickName != null && this.nickName.equals(other.nickName)) || this.nickName == other.nickName)
                && this.sex == other.sex
                && this.status == other.status
                && this.sort == other.sort
                && ((this.avatarFrameUrl != null && this.avatarFrameUrl.equals(other.avatarFrameUrl)) || this.avatarFrameUrl == other.avatarFrameUrl)
                && ((this.ownMemberId != null && this.ownMemberId.equals(other.ownMemberId)) || this.ownMemberId == other.ownMemberId)
                && ((this.weightGoal != null && this.weightGoal.equals(other.weightGoal)) || this.weightGoal == other.weightGoal)
                && ((this.conditionResult != null && this.conditionResult.equals(other.conditionResult)) || this.conditionResult == other.conditionResult)
                && ((this.birthday != null && this.birthday.equals(other.birthday)) || this.birthday == other.birthday)
                && ((this.breedId != null && this.breedId.equals(other.breedId)) || this.breedId == other.breedId)
                && ((this.weight != null && this.weight.equals(other.weight)) || this.weight == other.weight)
                && ((this.adoptionDate != null && this.adoptionDate.equals(other.adoptionDate)) || this.adoptionDate == other.adoptionDate)
                && this.neuter == other.neuter
                && ((this.neuterDate != null && this.neuterDate.equals(other.neuterDate)) || this.neuterDate == other.neuterDate)
                && ((this.profileUrl != null && this.profileUrl.equals(other.profileUrl)) || this.profileUrl == other.profileUrl)
                && ((this.microchip != null && this.microchip.equals(other.microchip)) || this.microchip == other.microchip)
                && ((this.licence != null && this.licence.equals(other.licence)) || this.licence == other.licence)
                && ((this.ownType != null && this.ownType.equals(other.ownType)) || this.ownType == other.ownType)
                && ((this.deceased != null && this.deceased.equals(other.deceased)) || this.deceased == other.deceased)
                && ((this.deceasedDate != null && this.deceasedDate.equals(other.deceasedDate)) || this.deceasedDate == other.deceasedDate);
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setBreedId(Integer breedId) {
        this.breedId = breedId;
    }

    public void setConditionResult(String conditionResult) {
        this.conditionResult = conditionResult;
    }

    public String getAddress() {
        return address;
    }

    public void setDeceased(Boolean deceased) {
        this.deceased = deceased;
    }

    public Long getAdoptionDate() {
        return adoptionDate;
    }

    public void setDeceasedDate(Long deceasedDate) {
        this.deceasedDate = deceasedDate;
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public void setFurColorId(Integer furColorId) {
        this.furColorId = furColorId;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setMicrochip(String microchip) {
        this.microchip = microchip;
    }

    public void setNeuter(boolean neuter) {
        this.neuter = neuter;
    }

    public void setNeuterDate(Long neuterDate) {
        this.neuterDate = neuterDate;
    }

    public Integer getBreedId() {
        return breedId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOtherBreedName(String otherBreedName) {
        this.otherBreedName = otherBreedName;
    }

    public void setOwnMemberId(Long ownMemberId) {
        this.ownMemberId = ownMemberId;
    }

    public void setOwnType(Integer ownType) {
        this.ownType = ownType;
    }

    public void setPetId(Long petId) {
        this.petId = petId;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public void setWeightGoal(Float weightGoal) {
        this.weightGoal = weightGoal;
    }

    public String getConditionResult() {
        return conditionResult;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the layout the Parcel constructor reads back; flags is not consulted. Every nullable
     * Long, Integer, Float or Boolean gets a leading byte, 0 for null or 1 followed by the value,
     * so the order here and in the constructor must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (petId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(petId);
        }
        dest.writeString(nickName);
        dest.writeInt(sex);
        if (birthday == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(birthday);
        }
        if (breedId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(breedId);
        }
        if (weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(weight);
        }
        if (adoptionDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(adoptionDate);
        }
        // neuter goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (neuter ? 1 : 0));
        if (neuterDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(neuterDate);
        }
        dest.writeString(address);
        dest.writeString(profileUrl);
        if (ownMemberId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(ownMemberId);
        }
        // status and sort have no presence flag; the reader expects them as two consecutive ints.
        dest.writeInt(status);
        dest.writeInt(sort);
        if (weightGoal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(weightGoal);
        }
        dest.writeString(conditionResult);
        dest.writeString(microchip);
        dest.writeString(licence);
        dest.writeString(avatarFrameUrl);
        dest.writeString(otherBreedName);
        if (furColorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(furColorId);
        }
        if (ownType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ownType);
        }
        if (deceased == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // The Boolean value is written as a second byte after the presence flag, matching the
            // two reads in the constructor.
            dest.writeByte((byte) (deceased ? 1 : 0));
        }
        if (deceasedDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deceasedDate);
        }
    }

    public Long getDeceasedDate() {
        return deceasedDate;
    }

    public Integer getFurColorId() {
        return furColorId;
    }

    public String getLicence() {
        return licence;
    }
}
