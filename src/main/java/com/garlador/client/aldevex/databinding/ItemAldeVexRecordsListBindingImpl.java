/*
 * Fills a records-list row from an AldeVexItemView and keeps it current. setVariable stores the
 * item, registers it as observable slot 0 and sets a dirty bit. onFieldChange sets bits when the
 * item reports a change, and invalidateAll sets the bit for everything. executeBindings then takes
 * and clears the bits under the lock and writes only the views those bits cover, so every view
 * update happens there and all these methods share one bit layout.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.BindingAdapters;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.aldevex.AldeVexItemView;

import app.aldevex.click.ItemClickListener;

public class ItemAldeVexRecordsListBindingImpl extends ItemAldeVexRecordsListBinding  {

    /**
     * Created on the first bind and reused afterwards, with its itemView repointed to the current
     * item on each bind.
     */
    public ItemClickListener clickHandler;
    /**
     * Bit 0 (1) means the item was replaced or its field 0 changed, bit 1 (2) means its field 42
     * changed, and bit 2 (4) means full invalidation. Every read and write is made inside
     * synchronized(this).
     */
    public long dirtyFlags;

    public ItemAldeVexRecordsListBindingImpl(DataBindingComponent dataBindingComponent, View rootView, AppCompatTextView nameText, ShapeableImageView petAvatar, AppCompatTextView timeText, AppCompatTextView dateText, AppCompatTextView detailText, AppCompatTextView statusText) {
        super(dataBindingComponent, rootView, nameText, petAvatar, timeText, dateText, detailText, statusText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 is enough, because both masks in executeBindings include it, so
            // every view is rewritten on the next pass.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 0:
                AldeVexItemView item = (AldeVexItemView) variable;
                // Registers the item in slot 0 so its later change notifications reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, item);
                this.item = item;
                synchronized (this) {
                    dirtyFlags |= 0b1L;
                }
                notifyPropertyChanged(0);
                super.requestRebind();
                return true;
        }
        // Any variable id other than 0 is refused and nothing is marked dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsNow;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits set while binding runs for the
            // next pass instead of losing them.
            dirtyFlagsNow = dirtyFlags;
            dirtyFlags = 0L;
        }
        AldeVexItemView item = this.item;

        final long dirtyFlagsSnapshot = dirtyFlagsNow & 0b111L;

        String petAvatarUrl = null;
        String timeTextContent = null;
        String orderDateTimeRange = null;
        String petNickName = null;
        ItemClickListener clickHandler = null;
        int drawableResId = 0;
        String breedLabel = null;

        if (dirtyFlagsSnapshot != 0) {
            // Mask 0b101 selects item replacement or full invalidation. Example: if only field 42
            // changed, dirtyFlags is 0b10, and 0b10 & 0b101 is 0, so this block and the view
            // writes below are skipped and only statusText's text is refreshed.
            if ((dirtyFlagsNow & 0b101L) != 0L) {

                Integer drawableResIdBox = null;

                if (item != null) {

                    {
                        // With no order data the detail text is empty. Otherwise it is two lines,
                        // start then end, each prefixed by its label string.
                        if (item.data == null) {
                            orderDateTimeRange = "";
                        } else {
                            String startTime = TimeFormatter.formatTimeOrDate(((AldeVexOrderEntity) item.data).getTimeStart());
                            String endTime = TimeFormatter.formatTimeOrDate(((AldeVexOrderEntity) item.data).getTimeEnd());
                            orderDateTimeRange = AndroidUtils.getString(R.string.start_time) + ": " + startTime + "\n" + AndroidUtils.getString(R.string.end_time) + ": " + endTime;
                        }
                    }

                    {
                        petAvatarUrl = item.getAvatarUrl();
                    }

                    {
                        // Age is counted from the birthday, or from the adoption date if unknown
                        PetEntity pet = item.pet;
                        Long ageTimestamp = pet.getBirthday();
                        if (ageTimestamp == null) {
                            ageTimestamp = pet.getAdoptionDate();
                        }
                        if (ageTimestamp == null) {
                            timeTextContent = "";
                        } else {
                            timeTextContent = TimeFormatter.formatMonthsAndDaysAgo(ageTimestamp);
                        }
                    }

                    {
                        petNickName = item.pet.getNickName();
                    }

                    if (this.clickHandler == null) {
                        clickHandler = new ItemClickListener();
                        this.clickHandler = clickHandler;
                    } else {
                        clickHandler = this.clickHandler;
                    }
                    // Repointed each time so a click on nameText acts on the item bound now, not a
                    // previously bound one.
                    clickHandler.itemView = item;

                    // Sex 1 and 2 choose the male and female icon. Any other value leaves the box
                    // null, which safeUnbox turns into 0, so statusText gets no start drawable.
                    int sex = item.pet.getSex();
                    switch (sex) {
                        case 1 -> drawableResIdBox = R.drawable.ic_male;
                        case 2 -> drawableResIdBox = R.drawable.ic_female;
                    }
                }

                drawableResId = safeUnbox(drawableResIdBox);
            }

            // The breed label is read for any dirty bit, including bit 1 alone.
            if (item != null) {
                breedLabel = item.getBreedLabel();
            }
        }

        // When item is null these values stay null or 0: the texts are cleared, the avatar falls
        // back to the round placeholder and the click listener is set to null.
        if ((dirtyFlagsNow & 0b101L) != 0) {
            nameText.setOnClickListener(clickHandler);
            {
                ShapeableImageView v = this.petAvatar;
                BindingAdapters.loadImageWithPlaceholders(v, petAvatarUrl, AppCompatResources.getDrawable(v.getContext(), R.drawable.image_dog_placeholder_round), null, null, false, null);
            }
            TextViewBindingAdapter.setText(timeText, timeTextContent);
            TextViewBindingAdapter.setText(dateText, petNickName);
            TextViewBindingAdapter.setText(detailText, orderDateTimeRange);
            statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableResId, 0, 0, 0);
        }

        if (dirtyFlagsSnapshot != 0) {
            // statusText's text is written under this broader check, while its drawable is written
            // only under mask 0b101 above.
            TextViewBindingAdapter.setText(statusText, breedLabel);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((AldeVexItemView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(AldeVexItemView item, int fieldId) {
        // Field id 0 sets bit 0, the same as replacing the item, so the whole row is rebound.
        // Field id 42 sets only bit 1, which refreshes statusText's text. Returning false for
        // other ids requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
}
