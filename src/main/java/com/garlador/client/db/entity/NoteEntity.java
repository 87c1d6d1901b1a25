/*
 * Room row for the Notes table, keyed by memoId, holding one pet note. It carries brand, date,
 * duration, place, free text, image and file-name lists, and type codes. copy and clone both route
 * through copyTo, and NoteDetail reuses copyTo before adding its own fields. equals compares
 * content field by field, while getKey and getTime expose the note to Keyed users.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlador.client.model.Keyed;

import java.util.ArrayList;
import java.util.List;

@Entity(
    tableName = "Notes"
)
public class NoteEntity implements Keyed {
    /**
     * The boxed fields (Long, Integer, Float) may hold null, which equals and copyTo carry through
     * unchanged.
     */
    private Long addMemberId;
    private String brand;
    private Integer brandId;
    private Long date;
    private Float duration;
    /**
     * copyTo gives the copy its own list for images and for fileNames, so adding to a copy's list
     * leaves the source untouched. The strings themselves are shared.
     */
    private List<String> fileNames;
    private String flexText1;
    private String flexText2;
    private List<String> images;
    /**
     * Primary key as a boxed Long. getKey builds "NOTE_" plus this value, so a null memoId yields
     * "NOTE_null".
     */
    @PrimaryKey
    private Long memoId;
    private Integer memoType;
    private String memoTypeName;
    private String note;
    private Long petId;
    private String place;
    private int type;

    /**
     * No-argument constructor, used by copy and by Room when it builds rows.
     */
    public NoteEntity() {
    }


    public final void setFlexText2(String flexText2) {
        this.flexText2 = flexText2;
    }

    /**
     * Raw List parameter. The list is stored as given, not copied, so later changes by the caller
     * show through this note.
     */
    public final void setImages(List images) {
        this.images = images;
    }

    public final void setMemoId(Long memoId) {
        this.memoId = memoId;
    }

    public final void setMemoType(Integer memoType) {
        this.memoType = memoType;
    }

    public final void setMemoTypeName(String memoTypeName) {
        this.memoTypeName = memoTypeName;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setPetId(Long petId) {
        this.petId = petId;
    }

    public final void setPlace(String place) {
        this.place = place;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * The Keyed time is the note's date field, unboxed to a long.
     */
    @Override
    public final long getTime(){
        return this.date;
    }

    /**
     * Overridable so NoteDetail can return its own subtype. It builds an empty NoteEntity and
     * fills it through copyTo.
     */
    public NoteEntity copy(){
        NoteEntity copy;
        copy = new NoteEntity();
        copyTo(copy);
        return copy;
    }

    /**
     * Copies every field into target, overwriting what it held. The images and fileNames lists are
     * rebuilt as new ArrayLists with the same elements, so each copy owns its lists. A null source
     * list leaves target's existing list in place, which matters when target is reused.
     */
    public final void copyTo(NoteEntity target) {
        target.memoId = this.memoId;
        target.date = this.date;
        target.brand = this.brand;
        target.brandId = this.brandId;
        target.memoTypeName = this.memoTypeName;
        target.duration = this.duration;
        target.place = this.place;
        target.flexText1 = this.flexText1;
        target.flexText2 = this.flexText2;
        target.note = this.note;
        if (this.images != null) {
            target.images = new ArrayList<>();
            // The index loop copies element by element, so an empty source list yields an empty
            // new list, not null.
            for (int i = 0, length = this.images.size(); i < length; i++) {
                target.images.add(this.images.get(i));
            }
        }
        if (this.fileNames != null) {
            target.fileNames = new ArrayList<>();
            for (int i = 0, length = this.fileNames.size(); i < length; i++) {
                target.fileNames.add(this.fileNames.get(i));
            }
        }
        target.petId = this.petId;
        target.type = this.type;
        target.memoType = this.memoType;
        target.memoTypeName = this.memoTypeName;
        target.brandId = this.brandId;
        target.addMemberId = this.addMemberId;
    }

    /**
     * Returns copy() instead of calling Object.clone. No Cloneable is needed, and the result
     * follows the subtype's copy, e.g. a NoteDetail for a NoteDetail.
     */
    @Override
    public Object clone(){
        return copy();
    }

    public final Long getAddMemberId() {
        return this.addMemberId;
    }
    public final String getBrand() {
        return this.brand;
    }

    /**
     * Compares, in order: memoId, date, brand, duration, place, flexText1, flexText2, note, type,
     * memoType, petId, then images and fileNames. It returns false at the first mismatch, and null
     * o or another type returns false. brandId, memoTypeName and addMemberId are not compared, so
     * two notes that differ only there are equal.
     */
    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if(o == null) {
            return result;
        }

        if(!(o instanceof NoteEntity)) {
            return result;
        }

        // The test "a != null && a.equals(b) || a == b" treats two nulls as a match and a null
        // against a value as a mismatch. Every boxed or string field below is compared this way.
        if(this.memoId != null && this.memoId.equals(((NoteEntity)o).memoId) || this.memoId == ((NoteEntity)o).memoId) {
            if(this.date != null && this.date.equals(((NoteEntity)o).date) || this.date == ((NoteEntity)o).date) {
                if(this.brand != null && this.brand.equals(((NoteEntity)o).brand) || this.brand == ((NoteEntity)o).brand) {
                    if(this.duration != null && this.duration.equals(((NoteEntity)o).duration) || this.duration == ((NoteEntity)o).duration) {
                        if(this.place != null && this.place.equals(((NoteEntity)o).place) || this.place == ((NoteEntity)o).place) {
                            if(this.flexText1 != null && this.flexText1.equals(((NoteEntity)o).flexText1) || this.flexText1 == ((NoteEntity)o).flexText1) {
                                if(this.flexText2 != null && this.flexText2.equals(((NoteEntity)o).flexText2) || this.flexText2 == ((NoteEntity)o).flexText2) {
                                    if(this.note != null && this.note.equals(((NoteEntity)o).note) || this.note == ((NoteEntity)o).note) {
                                        // type is a primitive int, so it is compared directly with
                                        // !=.
                                        if(this.type != ((NoteEntity)o).type) {
                                            return result;
                                        }

                                        if(this.memoType != null && this.memoType.equals(((NoteEntity)o).memoType) || this.memoType == ((NoteEntity)o).memoType) {
                                            if(this.petId != null && this.petId.equals(((NoteEntity)o).petId) || this.petId == ((NoteEntity)o).petId) {
                                                // The two image lists must be both null or both
                                                // present; one null and one not fails at once.
                                                if((this.images == null && ((NoteEntity)o).images != null || this.images != null && ((NoteEntity)o).images == null)) {
                                                    return false;
                                                }

                                                // Lists match only with the same size and equal
                                                // strings in the same order, so ["a","b"] against
                                                // ["b","a"] is not equal.
                                                if(this.images != null) {
                                                    int size = this.images.size();
                                                    if(size != ((NoteEntity)o).images.size()) {
                                                        return result;
                                                    }

                                                    for(int i = 0; i < size; ++i) {
                                                        if(!this.images.get(i).equals(((NoteEntity)o).images.get(i))) {
                                                            return false;
                                                        }
                                                    }
                                                }

                                                // fileNames follows the same null-pairing and order
                                                // rule as images. Passing this last check is the
                                                // only path that returns true.
                                                if(this.fileNames == null && ((NoteEntity)o).fileNames == null || this.fileNames != null && ((NoteEntity)o).fileNames != null) {
                                                    if(this.fileNames != null) {
                                                        int size = this.fileNames.size();
                                                        if(size != ((NoteEntity)o).fileNames.size()) {
                                                            return result;
                                                        }

                                                        for(int i = 0; i < size; ++i) {
                                                            if(!this.fileNames.get(i).equals(((NoteEntity)o).fileNames.get(i))) {
                                                                return false;
                                                            }
                                                        }
                                                    }

                                                    return true;
                                                }

                                                return false;
                                            }

                                            return false;
                                        }

                                        return false;
                                    }

                                    return false;
                                }

                                return false;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            }

            return false;
        }

        return false;
    }

    public final Integer getBrandId() {
        return this.brandId;
    }
    public final Long getDate(){
        return this.date;
    }
    /**
     * The key is "NOTE_" plus memoId, so memoId 15 gives "NOTE_15".
     */
    @Override
    public final String getKey() {
        return "NOTE_"+this.memoId;
    }

    public final Float getDuration() {
        return this.duration;
    }
    public final List<String> getFileNames() {
        return this.fileNames;
    }
    public final String getFlexText1() {
        return this.flexText1;
    }
    public final String getFlexText2() {
        return this.flexText2;
    }
    public final List<String> getImages() {
        return this.images;
    }
    public final Long getMemoId() {
        return this.memoId;
    }
    public final Integer getMemoType() {
        return this.memoType;
    }
    public final String getMemoTypeName() {
        return this.memoTypeName;
    }
    public final String getNote() {
        return this.note;
    }
    public final Long getPetId() {
        return this.petId;
    }
    public final String getPlace() {
        return this.place;
    }
    public final int getType() {
        return this.type;
    }

    public final void setAddMemberId(final Long addMemberId) {
        this.addMemberId = addMemberId;
    }

    public final void setBrand(final String brand) {
        this.brand = brand;
    }

    public final void setBrandId(final Integer brandId) {
        this.brandId = brandId;
    }

    public final void setDate(final Long date) {
        this.date = date;
    }

    public final void setDuration(final Float duration) {
        this.duration = duration;
    }

    /**
     * Raw List, stored as given without copying.
     */
    public final void setFileNames(final List fileNames) {
        this.fileNames = fileNames;
    }

    public final void setFlexText1(final String flexText1) {
        this.flexText1 = flexText1;
    }
}
