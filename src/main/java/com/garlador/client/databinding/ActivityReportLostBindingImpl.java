/*
 * Keeps the report-lost screen's views in step with a ReportLostViewModel. setVariable and
 * onChangeViewModel set bits in dirtyFlags, and executeBindings later takes and clears those bits
 * under the object lock, then refreshes only the views whose masks they touch. Bit 0x1 stands for
 * the whole model, bits 0x2 to 0x200 each stand for one model field id, and 0x400 marks a full
 * rebind from invalidateAll; every mask includes 0x400. Texts, image, icon, button visibility and
 * three click listeners come from the model and its LostPetEntity data, while the theme colour
 * tints the buttons only on a full rebind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.AppConfig;
import app.util3.TimeFormatter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.ui.lose.ReportLostViewModel;

import app.listeners.LostPetCallListener;
import app.listeners.LostPetEmailListener;
import app.listeners.ReportLostSubmitListener;

import app.config2.BindingAdapters;

import app.analytics.ColorUtils2;

public class ActivityReportLostBindingImpl extends ActivityReportLostBinding {

    /**
     * Maps view ids to binding slots 13 to 18 for mapBindings; the constructor itself reads only
     * slots 0 to 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is created the first time executeBindings needs it and is then reused; a later
     * pass only points its viewModel field at the current model.
     */
    public LostPetEmailListener emailListener;
    public LostPetCallListener copyListener;
    public ReportLostSubmitListener submitListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x400.
     */
    public long dirtyFlags = -1L;
    /**
     * commitButton (slot 10) and contentLayout (slot 9) are assigned in this class rather than
     * passed to the superclass constructor.
     */
    public final MaterialButton commitButton;
    public final ConstraintLayout contentLayout;

    static {
        sViewsWithIds.put(2131363636, 13);
        sViewsWithIds.put(2131363745, 14);
        sViewsWithIds.put(2131363836, 15);
        sViewsWithIds.put(2131363750, 16);
        sViewsWithIds.put(2131362351, 17);
        sViewsWithIds.put(2131363923, 18);
    }

    public ActivityReportLostBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Scans the inflated view into 19 slots and hands the array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private ActivityReportLostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12, 11 and 1 through 8 become the superclass views in argument order; the root in
        // slot 0 and slots 9 and 10 are handled below.
        super(bindingComponent, root
                , (MaterialButton) bindings[12]
                , (MaterialButton) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (ShapeableImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
        );
        // Clears the tag on each bound view, including the root in slot 0, before this binding
        // takes the views over.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        this.photoImage.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commitButton = (MaterialButton) bindings[10];
        this.commitButton.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[9];
        this.contentLayout.setTag(null);
        this.labelOneText.setTag(null);
        this.labelTwoText.setTag(null);
        this.labelThreeText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set while this pass runs stay in
        // the field for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReportLostViewModel viewModel = this.viewModel;
        // 8 is View.GONE; contentVisibility uses it further down.
        int gone = 8;
        int secondaryVisibility;
        ReportLostSubmitListener submitListener;
        String linkUrl;
        int commitVisibility;
        String breedName;
        boolean canReport;
        String lostDate;
        String imageUrl;
        boolean showSecondary;
        int primaryVisibility;
        LostPetEmailListener emailListener;
        LostPetCallListener copyListener;
        String petName;
        Integer iconResId;
        String lostLocation;
        String description;
        int iconVisibility;
        boolean commitMode;
        // When no bit in 0x7ff is set, every later mask is also zero, so no view is updated in
        // this pass.
        if ((0x7ffL & dirtyFlags) != 0L) {
            long viewFlags = dirtyFlags & 0x701L;
            if (viewFlags != 0L) {
                // The secondary button is shown only when the status is "REPORT_VIEW", the user is
                // not the owner, the entity has a contact phone and reported is false; a null
                // model or null data hides it.
                if (viewModel != null && "REPORT_VIEW".equals(viewModel.status) && !viewModel.isOwner()) {
                    Object data = viewModel.data;
                    if ((data == null ? null : ((LostPetEntity) data).getContactPhone()) != null && !viewModel.reported) {
                        showSecondary = true;
                    } else {
                        showSecondary = false;
                    }
                } else {
                    showSecondary = false;
                }
                if (viewFlags != 0L) {
                    if (showSecondary) {
                        // Bits from 0x800 upward are never set from outside. They only record
                        // which branch this pass took so that later steps can test it; for
                        // example, 0x8000 means the secondary button is hidden and triggers the
                        // canReport recheck further down.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    dirtyFlags |= showSecondary ? 262144L : 131072L;
                }
                // Only a dirty 0x501 mask, which is the mask that applies secondaryVisibility, can
                // yield GONE. When only bit 0x200 is dirty, the value stays VISIBLE but is never
                // applied.
                secondaryVisibility = (dirtyFlags & 0x501L) != 0L && !showSecondary ? View.GONE : View.VISIBLE;
            } else {
                showSecondary = false;
                secondaryVisibility = View.VISIBLE;
            }
            long listenerFlags = dirtyFlags & 0x401L;
            if (listenerFlags != 0L) {
                // When a model is present, all three listeners are reused or created and pointed
                // at it. With no model they stay null, which removes the buttons' click handlers.
                if (viewModel != null) {
                    emailListener = this.emailListener;
                    if (emailListener == null) {
                        emailListener = new LostPetEmailListener();
                        this.emailListener = emailListener;
                    }
                    emailListener.viewModel = viewModel;
                    // commitMode is true only for the status "REPORT_COMMIT", and it decides
                    // whether commitButton is shown.
                    commitMode = "REPORT_COMMIT".equals(viewModel.status);
                    copyListener = this.copyListener;
                    if (copyListener == null) {
                        copyListener = new LostPetCallListener();
                        this.copyListener = copyListener;
                    }
                    copyListener.viewModel = viewModel;
                    submitListener = this.submitListener;
                    if (submitListener == null) {
                        submitListener = new ReportLostSubmitListener();
                        this.submitListener = submitListener;
                    }
                    submitListener.viewModel = viewModel;
                    Object data = viewModel.data;
                    // linkUrl is AppConfig.ossBaseUrl followed by the entity's url. It is an empty
                    // string when the data or its url is null, and null only when there is no
                    // model. For example, the url "a/1.jpg" is appended as is, with no separator
                    // added.
                    linkUrl = data != null && ((LostPetEntity) data).getUrl() != null
                            ? AppConfig.ossBaseUrl + viewModel.data.getUrl() : "";
                } else {
                    commitMode = false;
                    emailListener = null;
                    copyListener = null;
                    submitListener = null;
                    linkUrl = null;
                }
                if (listenerFlags != 0L) {
                    if (commitMode) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                commitVisibility = commitMode ? View.VISIBLE : View.GONE;
            } else {
                commitVisibility = View.VISIBLE;
                commitMode = false;
                emailListener = null;
                copyListener = null;
                submitListener = null;
                linkUrl = null;
            }
            Object data;
            // Each plain text field below is read only when its own bit, 0x1 or 0x400 is dirty,
            // and it is null when the model or its data is null.
            if ((dirtyFlags & 0x441L) != 0L && viewModel != null && (data = viewModel.data) != null) {
                breedName = ((LostPetEntity) data).getBreedName();
            } else {
                breedName = null;
            }
            long iconFlags = dirtyFlags & 0x409L;
            if (iconFlags != 0L) {
                if (viewModel != null) {
                    iconResId = viewModel.getIconResId();
                } else {
                    iconResId = null;
                }
                // A null icon resource id hides iconImage; any other id leaves it VISIBLE.
                boolean noIcon = iconResId == null;
                if (iconFlags != 0L) {
                    dirtyFlags |= noIcon ? 4194304L : 2097152L;
                }
                iconVisibility = noIcon ? View.GONE : View.VISIBLE;
            } else {
                iconVisibility = View.VISIBLE;
                iconResId = null;
            }
            if ((dirtyFlags & 0x411L) != 0L && viewModel != null && (data = viewModel.data) != null) {
                description = ((LostPetEntity) data).getDescription();
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x421L) != 0L && viewModel != null) {
                data = viewModel.data;
                // Unlike the other texts, lostDate becomes an empty string rather than null when
                // the model has no data; otherwise it is formatted with
                // TimeFormatter.formatShortDate using true.
                if (data == null) {
                    lostDate = "";
                } else {
                    lostDate = TimeFormatter.formatShortDate(((LostPetEntity) data).getLostDate(), true);
                }
            } else {
                lostDate = null;
            }
            if ((dirtyFlags & 0x481L) != 0L && viewModel != null && (data = viewModel.data) != null) {
                petName = ((LostPetEntity) data).getPetName();
            } else {
                petName = null;
            }
            long reportFlags = dirtyFlags & 0x601L;
            if (reportFlags != 0L) {
                if (viewModel != null) {
                    // canReport alone decides primaryButton's visibility: VISIBLE when it is true,
                    // GONE when it is false or when there is no model.
                    canReport = viewModel.canReport();
                } else {
                    canReport = false;
                }
                if (reportFlags != 0L) {
                    if (canReport) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if (canReport) {
                    primaryVisibility = View.VISIBLE;
                } else {
                    primaryVisibility = View.GONE;
                }
            } else {
                primaryVisibility = View.VISIBLE;
                canReport = false;
            }
            if ((dirtyFlags & 0x405L) != 0L && viewModel != null && (data = viewModel.data) != null) {
                lostLocation = ((LostPetEntity) data).getLostLocation();
            } else {
                lostLocation = null;
            }
            if ((dirtyFlags & 0x403L) != 0L && viewModel != null) {
                // The image url comes from the model's getImageUrl rather than from the entity,
                // and it is refreshed on bit 0x2.
                imageUrl = viewModel.getImageUrl();
            } else {
                imageUrl = null;
            }
        } else {
            iconVisibility = View.VISIBLE;
            primaryVisibility = View.VISIBLE;
            secondaryVisibility = View.VISIBLE;
            commitVisibility = View.VISIBLE;
            commitMode = false;
            showSecondary = false;
            canReport = false;
            lostLocation = null;
            lostDate = null;
            copyListener = null;
            emailListener = null;
            petName = null;
            submitListener = null;
            linkUrl = null;
            breedName = null;
            iconResId = null;
            description = null;
            imageUrl = null;
        }
        int primaryColor;
        int lightColor;
        // The theme colour is read only on a full rebind, so a new AppConfig.themeColor appears
        // only after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0L) {
            primaryColor = AppConfig.themeColor;
            // -1 is opaque white, so lightColor is the theme colour moved 80% of the way to white;
            // for example, 0xFF000000 blends to 0xFFCCCCCC.
            lightColor = ColorUtils.blendARGB(primaryColor, -1, 0.8F);
        } else {
            primaryColor = 0;
            lightColor = 0;
        }
        // When only bit 0x100 is dirty, the 0x601 block above is skipped and canReport stays
        // false. This step reads canReport from the model, so a hidden secondary button does not
        // hide the content while the primary button is still shown.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                canReport = viewModel.canReport();
            }
            if ((dirtyFlags & 0x601L) != 0L) {
                if (canReport) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // canReport is reused here as "any action button is shown"
        long actionFlags = dirtyFlags & 0x701L;
        if (actionFlags != 0L) {
            if (showSecondary) {
                canReport = true;
            }
            if (actionFlags != 0L) {
                if (canReport) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            canReport = false;
        }
        // 0x800 means neither action button is shown. commitMode is read again here because the
        // 0x401 block may have been skipped, for example when only bit 0x200 changed.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (viewModel != null) {
                commitMode = "REPORT_COMMIT".equals(viewModel.status);
            }
            if ((dirtyFlags & 0x401L) != 0L) {
                if (commitMode) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        long contentFlags = dirtyFlags & 0x701L;
        int contentVisibility;
        // contentLayout is visible when either action button is shown or the status is
        // "REPORT_COMMIT", and GONE otherwise. For example, status "REPORT_COMMIT" with canReport
        // false and no secondary button still shows it.
        if (contentFlags != 0L) {
            if (canReport) {
                commitMode = true;
            }
            if (contentFlags != 0L) {
                dirtyFlags |= commitMode ? 16777216L : 8388608L;
            }
            contentVisibility = commitMode ? 0 : gone;
        } else {
            contentVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // primaryButton and commitButton are tinted with the theme colour, while
            // secondaryButton uses the theme colour for its text over the lighter tint.
            ColorUtils2.applyTint(primaryColor, primaryButton);
            secondaryButton.setTextColor(primaryColor);
            ColorUtils2.applyTint(lightColor, secondaryButton);
            ColorUtils2.applyTint(primaryColor, commitButton);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            primaryButton.setVisibility(primaryVisibility);
        }
        // The listeners, the commit button's visibility and the link text depend only on the model
        // object and its status, so they share mask 0x401.
        if ((dirtyFlags & 0x401L) != 0L) {
            primaryButton.setOnClickListener(copyListener);
            secondaryButton.setOnClickListener(emailListener);
            commitButton.setVisibility(commitVisibility);
            commitButton.setOnClickListener(submitListener);
            TextViewBindingAdapter.setText(labelThreeText, linkUrl);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            secondaryButton.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            TextViewBindingAdapter.setText(titleText, lostDate);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(nameText, petName);
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            TextViewBindingAdapter.setText(detailText, breedName);
        }
        if ((dirtyFlags & 0x403L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(photoImage, imageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x409L) != 0L) {
            // The adapter may receive a null resource id; iconImage is hidden in that case by the
            // next line.
            BindingAdapters.setImageResourceOrClear(iconImage, iconResId);
            iconImage.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x701L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            TextViewBindingAdapter.setText(labelOneText, description);
        }
        if ((dirtyFlags & 0x405L) != 0L) {
            TextViewBindingAdapter.setText(labelTwoText, lostLocation);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set by invalidateAll, setVariable or a model field change means a bind is
            // still owed.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x400, so assigning this bit alone reruns
            // every binding, including the theme colours.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the view model registered in setVariable;
        // changes reported for any other field are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ReportLostViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ReportLostViewModel ViewModel, int fieldId) {
        // Each known field id sets its own bit and returns true so that a rebind follows. Id 0
        // sets 0x1, which every model mask includes, so all model-derived views refresh. Unknown
        // ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 188) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 275) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 276) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 288) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ReportLostViewModel model = (ReportLostViewModel) variable;
            // updateRegistration moves observation to the new model, so field changes on the
            // previous one no longer reach onFieldChange.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                // Bit 0x1 makes the next executeBindings recompute every model-derived view; other
                // variable ids are rejected with false.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
