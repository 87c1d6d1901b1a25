/*
 * Binds the tag main screen's views to a TagViewModel through a set of dirty bits. setVariable and
 * onChangeViewModel set one bit per changed view-model field, invalidateAll sets bit 0x8000, and
 * executeBindings snapshots and clears the bits, recomputes only the values whose masks they hit,
 * then pushes those values into the views. Each mask includes bits 0x1 and 0x8000, so replacing
 * the view model or invalidating refreshes every view, while a single field change refreshes only
 * its own views. Four click and switch listeners are created once and repointed at the current
 * view model on each full refresh.
 */
package com.garlador.client.databinding;

import app.session.UserSession;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.util3.AndroidUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.device.tag.TagViewModel;
import com.garlador.client.widget.GuideView;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

import app.listeners.BlinkerOrTagSwitchListener;
import app.listeners.TagBindEditClickListener;
import app.listeners.TagDeviceVipClickListener;

public class ActivityTagMainBindingImpl extends ActivityTagMainBinding {

    /**
     * Maps layout view ids to slots 25 to 38 of the binding array, so mapBindings can find those
     * views by id and the constructor can cast them by slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.items_panel, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.add_fence, 27);
        sViewsWithIds.put(R.id.close_fence, 28);
        sViewsWithIds.put(R.id.edit_fence, 29);
        sViewsWithIds.put(R.id.edit, 30);
        sViewsWithIds.put(R.id.delete_fence, 31);
        sViewsWithIds.put(R.id.back, 32);
        sViewsWithIds.put(R.id.go_maps, 33);
        sViewsWithIds.put(R.id.add_tag, 34);
        sViewsWithIds.put(R.id.close_panel, 35);
        sViewsWithIds.put(R.id.tag_guide, 36);
        sViewsWithIds.put(R.id.bind_instruction, 37);
        sViewsWithIds.put(R.id.nfc_instruction, 38);
    }

    /**
     * Created lazily in executeBindings and then reused, so the views keep the same listener
     * objects; only their viewModel or owner field is switched on each full refresh.
     */
    public BlinkerOrTagSwitchListener mRightFenceSwitchListener;
    public TagDeviceVipClickListener mVipClickListener;
    public BlinkerOrTagSwitchListener mLeftFenceSwitchListener;
    public TagBindEditClickListener mBindEditClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8000,
     * and hasPendingBindings reports true in both states.
     */
    public long mDirtyFlags = -1L;
    public final CollapsingToolbarLayout mboundView1;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    public final AppCompatTextView mboundView12;
    public final View mboundView13;
    public final LinearLayoutCompat mboundView14;
    public final SwitchMaterial mboundView15;
    public final View mboundView16;
    public final ConstraintLayout mboundView17;
    public final View mboundView20;
    public final AppCompatTextView mboundView21;
    public final ConstraintLayout mboundView22;
    public final AppCompatTextView mboundView24;
    public final LinearLayout mboundView3;
    public final AppCompatImageView mboundView4;
    public final ConstraintLayout mboundView6;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;

    public ActivityTagMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects the inflated layout's views into a 39-slot array indexed 0 to 38; the private
        // constructor casts each slot to its known view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityTagMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 34, 36, 2, 30, 27, 18, 19, 26, 37, 38, 23, 5 and 7 become the superclass's public
        // view fields, in the order its constructor declares them.
        super(bindingComponent, root, (ConstraintLayout) bindings[34], (GuideView) bindings[36], (AppCompatImageView) bindings[2], (View) bindings[30], (NestedScrollView) bindings[27], (SwitchMaterial) bindings[18], (SwitchMaterial) bindings[19], (Toolbar) bindings[26], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[5], (ViewPager2) bindings[7]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[25];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[35];
        AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[32];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[28];
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[33];
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) bindings[29];
        AppCompatTextView appCompatTextView10 = (AppCompatTextView) bindings[31];
        // Clears the layout tag that mapBindings used to locate this view, so only the binding
        // keeps a reference to it; every bound view below gets the same treatment.
        this.iconView.setTag((String) null);
        ((ConstraintLayout) bindings[0]).setTag((String) null);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1 = collapsingToolbarLayout;
        collapsingToolbarLayout.setTag((String) null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[10];
        this.mboundView10 = appCompatTextView2;
        appCompatTextView2.setTag((String) null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[11];
        this.mboundView11 = appCompatTextView3;
        appCompatTextView3.setTag((String) null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[12];
        this.mboundView12 = appCompatTextView4;
        appCompatTextView4.setTag((String) null);
        View view = (View) bindings[13];
        this.mboundView13 = view;
        view.setTag((String) null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[14];
        this.mboundView14 = linearLayoutCompat;
        linearLayoutCompat.setTag((String) null);
        SwitchMaterial switchMaterial = (SwitchMaterial) bindings[15];
        this.mboundView15 = switchMaterial;
        switchMaterial.setTag((String) null);
        View view2 = (View) bindings[16];
        this.mboundView16 = view2;
        view2.setTag((String) null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[17];
        this.mboundView17 = constraintLayout2;
        constraintLayout2.setTag((String) null);
        View view3 = (View) bindings[20];
        this.mboundView20 = view3;
        view3.setTag((String) null);
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[21];
        this.mboundView21 = appCompatTextView5;
        appCompatTextView5.setTag((String) null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[22];
        this.mboundView22 = constraintLayout3;
        constraintLayout3.setTag((String) null);
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[24];
        this.mboundView24 = appCompatTextView6;
        appCompatTextView6.setTag((String) null);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.mboundView3 = linearLayout;
        linearLayout.setTag((String) null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[4];
        this.mboundView4 = appCompatImageView2;
        appCompatImageView2.setTag((String) null);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[6];
        this.mboundView6 = constraintLayout4;
        constraintLayout4.setTag((String) null);
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[8];
        this.mboundView8 = appCompatTextView7;
        appCompatTextView7.setTag((String) null);
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[9];
        this.mboundView9 = appCompatTextView8;
        appCompatTextView8.setTag((String) null);
        this.primarySwitch.setTag((String) null);
        this.secondarySwitch.setTag((String) null);
        this.statusText.setTag((String) null);
        this.countText.setTag((String) null);
        this.viewPager.setTag((String) null);
        // Records this binding on the root view, then invalidateAll schedules the first pass,
        // which fills every view because bit 0x8000 matches all masks.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are read and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TagViewModel tagViewModel = this.mViewModel;
        boolean leftFenceChecked;
        boolean rightFenceChecked;
        boolean editable;
        String imageUrl;
        String title;
        int countVisibility;
        int tagVisibility;
        String countText;
        String modelText;
        boolean vipChecked;
        String deviceNameText;
        String serialText;
        String avatarUrl;
        TagDeviceVipClickListener vipClickListener;
        BlinkerOrTagSwitchListener rightSwitchListener;
        BindEnableAdapter bindEnableAdapter;
        String petTitleText;
        String bindTimeText;
        Drawable drawable;
        BlinkerOrTagSwitchListener leftSwitchListener;
        TagBindEditClickListener bindEditClickListener;
        int editVisibility;
        int unbindVisibility;
        // Bits 0 to 15 are the ones set by setVariable, onChangeViewModel and invalidateAll; when
        // none is set, every value keeps the default from the else branch below and no view is
        // touched.
        if ((j & 0xffffL) != 0L) {
            // Mask 0x8005 covers a full refresh or bit 0x4 (field id 271). For example, a lone 271
            // change gives j = 0x4, so only the avatar is recomputed here and only iconView is
            // reloaded below.
            if ((j & 0x8005L) != 0L && tagViewModel != null) {
                TagDetail detail = tagViewModel.detail;
                if (detail != null) {
                    String profileUrl = detail.getDetail().getPet().getProfileUrl();
                    if (profileUrl != null) {
                        // The avatar address is AppConfig.ossBaseUrl followed by the pet's profile
                        // path. A null path, a null detail or a null view model leaves it null,
                        // and that null is passed to the image loader with the ic_pet drawable.
                        avatarUrl = StringAndMathUtils.appendAllToString(new StringBuilder(), AppConfig.ossBaseUrl, profileUrl);
                    } else {
                        avatarUrl = null;
                    }
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            // Only a full refresh, meaning bit 0x1 (view model replaced or field id 0) or bit
            // 0x8000, rewires listeners, the pager adapter and the edit and unbind visibilities.
            long viewModelFlags = j & 0x8001L;
            if (viewModelFlags != 0L) {
                boolean unbindable;
                if (tagViewModel != null) {
                    editable = tagViewModel.editable;
                    unbindable = tagViewModel.unbindable;
                    rightSwitchListener = this.mRightFenceSwitchListener;
                    if (rightSwitchListener == null) {
                        rightSwitchListener = new BlinkerOrTagSwitchListener(1);
                        this.mRightFenceSwitchListener = rightSwitchListener;
                    }
                    // The right-side listener is built with 1 and drives secondarySwitch, and the
                    // left-side one is built with 0 and drives primarySwitch. Both point at the
                    // current view model.
                    rightSwitchListener.viewModel = tagViewModel;
                    vipClickListener = this.mVipClickListener;
                    if (vipClickListener == null) {
                        vipClickListener = new TagDeviceVipClickListener();
                        this.mVipClickListener = vipClickListener;
                    }
                    vipClickListener.owner = tagViewModel;
                    leftSwitchListener = this.mLeftFenceSwitchListener;
                    if (leftSwitchListener == null) {
                        leftSwitchListener = new BlinkerOrTagSwitchListener(0);
                        this.mLeftFenceSwitchListener = leftSwitchListener;
                    }
                    leftSwitchListener.viewModel = tagViewModel;
                    bindEnableAdapter = tagViewModel.getAdapter();
                    bindEditClickListener = this.mBindEditClickListener;
                    if (bindEditClickListener == null) {
                        bindEditClickListener = new TagBindEditClickListener();
                        this.mBindEditClickListener = bindEditClickListener;
                    }
                    bindEditClickListener.viewModel = tagViewModel;
                } else {
                    unbindable = false;
                    editable = false;
                    rightSwitchListener = null;
                    vipClickListener = null;
                    leftSwitchListener = null;
                    bindEnableAdapter = null;
                    bindEditClickListener = null;
                }
                if (viewModelFlags != 0L) {
                    j |= editable ? 34078720L : 17039360L;
                }
                if ((j & 0x8001L) != 0L) {
                    j |= unbindable ? 8388608L : 4194304L;
                }
                // editable true gives VISIBLE plus the border_orange end drawable on mboundView9;
                // false gives GONE and no drawable. unbindable decides mboundView20 and
                // mboundView21 the same way.
                editVisibility = editable ? View.VISIBLE : View.GONE;
                drawable = editable ? AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.border_orange) : null;
                unbindVisibility = unbindable ? View.VISIBLE : View.GONE;
            } else {
                // These defaults never reach a view: the matching apply block checks the same
                // 0x8001 mask, so it is skipped whenever this branch runs.
                editVisibility = View.VISIBLE;
                unbindVisibility = View.VISIBLE;
                editable = false;
                rightSwitchListener = null;
                vipClickListener = null;
                leftSwitchListener = null;
                bindEnableAdapter = null;
                bindEditClickListener = null;
                drawable = null;
            }
            if ((j & 0x8009L) != 0L && tagViewModel != null) {
                imageUrl = tagViewModel.getImageUrl();
            } else {
                imageUrl = null;
            }
            // Mask 0x8401 adds bit 0x400 (field id 431). The value computed here only sets
            // mboundView15's checked state.
            if ((j & 0x8401L) != 0L && tagViewModel != null) {
                // When uploadState is 1 the VIP switch is always checked. Otherwise it is checked only
                // for a signed-in user whose VIP level is 1 or more, and with no user it stays
                // off.
                if (AppConfig.uploadState != 1) {
                    UserEntity user = UserSession.getCurrentUser();
                    vipChecked = user != null && user.getVipLevel().intValue() >= 1;
                } else {
                    vipChecked = true;
                }
            } else {
                vipChecked = false;
            }
            if ((j & 0x8101L) != 0L && tagViewModel != null) {
                modelText = tagViewModel.detail != null ? tagViewModel.detail.getDetail().getContactPhone() : null;
            } else {
                modelText = null;
            }
            // The message-board text goes to mboundView8 on bit 0x40 (field id 225). With no view
            // model or no detail it is null, and the text view is set to null.
            bindTimeText = (j & 0x8041L) != 0L && tagViewModel != null && tagViewModel.detail != null ? tagViewModel.detail.getDetail().getMessageBoard() : null;
            // The display text for countText refreshes on bit 0x10 (field id 119).
            countText = (j & 0x8011L) != 0L && tagViewModel != null ? tagViewModel.getDisplayText() : null;
            if ((j & 0xc001L) != 0L && tagViewModel != null) {
                // Fills the text_detail_pet_name format string with the nickname, or with an empty
                // string when detail is null. The result goes to statusText on bit 0x4000 (field
                // id 402).
                String format = AndroidUtils.getString(R.string.text_detail_pet_name);
                TagDetail detail = tagViewModel.detail;
                petTitleText = String.format(format, detail == null ? "" : detail.getDetail().getPet().getNickName());
            } else {
                petTitleText = null;
            }
            long tagVisibleFlags = j & 0xa001L;
            if (tagVisibleFlags != 0L) {
                boolean tagVisible;
                if (tagViewModel != null) {
                    // The view model's unbound flag decides mboundView22's visibility: true gives
                    // VISIBLE, and false or no view model gives GONE. It refreshes on bit 0x2000
                    // (field id 131).
                    tagVisible = tagViewModel.unbound;
                } else {
                    tagVisible = false;
                }
                tagVisibility = tagVisible ? View.VISIBLE : View.GONE;
                if (tagVisibleFlags != 0L) {
                    j |= tagVisible ? 131072L : 65536L;
                }
            } else {
                tagVisibility = View.VISIBLE;
            }
            if ((j & 0x8201L) != 0L && tagViewModel != null) {
                serialText = tagViewModel.detail != null ? tagViewModel.detail.getDetail().getContactAddress() : null;
            } else {
                serialText = null;
            }
            deviceNameText = (j & 0x8081L) != 0L && tagViewModel != null && tagViewModel.detail != null ? tagViewModel.detail.getDetail().getContactName() : null;
            long countFlags = j & 0x8021L;
            if (countFlags != 0L) {
                // A missing view model counts as a count of 0. For example, count 0 gives GONE for
                // mboundView6, and count 3 gives VISIBLE. It refreshes on bit 0x20 (field id 28).
                boolean hasCount = (tagViewModel != null ? tagViewModel.count : 0) > 0;
                if (countFlags != 0L) {
                    j |= hasCount ? 2097152L : 1048576L;
                }
                countVisibility = hasCount ? View.VISIBLE : View.GONE;
            } else {
                countVisibility = View.VISIBLE;
            }
            // Title rules: no view model gives null, a view model without detail gives an empty
            // title, and otherwise the pet's nickname is used. It is applied to the collapsing
            // toolbar on bit 0x2 (field id 275).
            if ((j & 0x8003L) != 0L && tagViewModel != null) {
                TagDetail detail = tagViewModel.detail;
                if (detail == null) {
                    title = "";
                } else {
                    title = detail.getDetail().getPet().getNickName();
                }
            } else {
                title = null;
            }
            // tagVisible feeds secondarySwitch's checked state on bit 0x1000 (field id 302), and
            // tagEnabled feeds primarySwitch's on bit 0x800 (field id 301).
            if ((j & 0x9001L) != 0L && tagViewModel != null) {
                rightFenceChecked = tagViewModel.tagVisible;
            } else {
                rightFenceChecked = false;
            }
            if ((j & 0x8801L) != 0L && tagViewModel != null) {
                leftFenceChecked = tagViewModel.tagEnabled;
            } else {
                leftFenceChecked = false;
            }
        } else {
            editVisibility = View.VISIBLE;
            unbindVisibility = View.VISIBLE;
            editable = false;
            vipChecked = false;
            tagVisibility = View.VISIBLE;
            countVisibility = View.VISIBLE;
            leftFenceChecked = false;
            rightFenceChecked = false;
            title = null;
            serialText = null;
            petTitleText = null;
            deviceNameText = null;
            modelText = null;
            bindTimeText = null;
            rightSwitchListener = null;
            avatarUrl = null;
            vipClickListener = null;
            leftSwitchListener = null;
            bindEnableAdapter = null;
            bindEditClickListener = null;
            drawable = null;
            imageUrl = null;
            countText = null;
        }
        // Each apply block tests the same mask that computed its value, so a view is written only
        // when its own input, or the whole view model, changed.
        if ((j & 0x8005L) != 0L) {
            AppCompatImageView tagName = this.iconView;
            BindingAdapters.loadImageWithPlaceholders(tagName, avatarUrl, AppCompatResources.getDrawable(tagName.getContext(), R.drawable.ic_pet), null, null, false, null);
        }
        if ((j & 0x8003L) != 0L) {
            this.mboundView1.setTitle(title);
        }
        if ((j & 0x8081L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, deviceNameText);
        }
        if ((j & 0x8101L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, modelText);
        }
        if ((j & 0x8201L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, serialText);
        }
        // Runs only on a full refresh. It applies the edit and unbind visibilities and attaches
        // the listeners and the pager adapter; all of these are null or GONE when there is no view
        // model.
        if ((j & 0x8001L) != 0L) {
            this.mboundView13.setVisibility(editVisibility);
            this.mboundView14.setVisibility(editVisibility);
            this.mboundView15.setOnClickListener(vipClickListener);
            this.mboundView16.setVisibility(editVisibility);
            this.mboundView17.setVisibility(editVisibility);
            this.mboundView20.setVisibility(unbindVisibility);
            this.mboundView21.setVisibility(unbindVisibility);
            this.mboundView24.setOnClickListener(bindEditClickListener);
            this.mboundView3.setVisibility(editVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView9, drawable);
            // Sets the bind-edit listener on mboundView9 and makes it clickable only while
            // editable is true.
            ViewBindingAdapter.setOnClick(this.mboundView9, bindEditClickListener, editable);
            // The null inverse listener means the switches report changes only through the two
            // BlinkerOrTagSwitchListener instances, not through two-way binding.
            CompoundButtonBindingAdapter.setListeners(this.primarySwitch, leftSwitchListener, null);
            CompoundButtonBindingAdapter.setListeners(this.secondarySwitch, rightSwitchListener, null);
            this.viewPager.setAdapter(bindEnableAdapter);
        }
        if ((j & 0x8401L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView15, vipChecked);
        }
        if ((j & 0xa001L) != 0L) {
            this.mboundView22.setVisibility(tagVisibility);
        }
        if ((j & 0x8009L) != 0L) {
            AppCompatImageView imageView = this.mboundView4;
            // The item image uses ic_default_image where the avatar uses ic_pet, and it is
            // reloaded only on bit 0x8 (field id 185) or a full refresh.
            BindingAdapters.loadImageWithPlaceholders(imageView, imageUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_default_image), null, null, true, null);
        }
        if ((j & 0x8021L) != 0L) {
            this.mboundView6.setVisibility(countVisibility);
        }
        if ((j & 0x8041L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, bindTimeText);
        }
        if ((j & 0x8801L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.primarySwitch, leftFenceChecked);
        }
        if ((j & 0x9001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondarySwitch, rightFenceChecked);
        }
        if ((j & 0xc001L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, petTitleText);
        }
        if ((j & 0x8011L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set dirty bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x8000 instead of adding to them. That bit is in every
            // mask, so the next pass recomputes and applies everything.
            this.mDirtyFlags = 32768;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 is used, and setVariable registers the TagViewModel there; changes
        // from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((TagViewModel) object, fieldId);
    }

    /**
     * Field id 0 sets bit 0x1, which every mask contains, so it refreshes everything. Each other
     * listed id sets one bit from 0x2 to 0x4000 that is tied to its own views. Unlisted ids return
     * false, and no rebind follows.
     */
    private boolean onChangeViewModel(TagViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 275) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 271) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 225) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 285) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 431) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 301) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 302) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId != 402) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted. The model is registered in observer slot 0 so its field
        // changes reach onFieldChange, and bit 0x1 is set so the next pass redoes every view. Any
        // other id returns false.
        if (variableId == 0) {
            TagViewModel model = (TagViewModel) variable;
            updateRegistration(0, model);
            this.mViewModel = model;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
