/*
 * Binds the views of a check-in screen to a CheckInViewModel and to the LuckySpinViewModel it
 * holds. Three things each set a bit in mDirtyFlags and ask for a rebind: setting the view model
 * through setVariable, a property change reported to onFieldChange, and a change of the loading
 * LiveData. executeBindings later takes and clears those bits, computes only the values whose
 * inputs are marked, and writes them to the lucky spin button, the labels, the progress bar, the
 * spin wheel and the two lists. The flags are read and written under the binding's lock, and
 * invalidateAll sets a bit that every mask tests, which forces a full pass.
 */
package com.garlador.client.databinding;

import app.checkin.CheckInDayAdapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.task.CheckInViewModel;
import com.garlador.client.widget.luckySpin.LuckySpinView;

import app.listeners.CheckInAdClickListener;
import app.listeners.AllBadgesClickListener;
import app.listeners.LuckySpinRulesClickListener;
import app.listeners.LuckySpinPrizesClickListener;

/**
 * The dirty bits are laid out as follows: 0x1 is the loading LiveData, 0x2 is the view model as a
 * whole, and 0x4 is the lucky spin model as a whole. Bits 0x8, 0x10, 0x20, 0x40 and 0x80 are view
 * model property IDs 364, 365, 378, 264 and 116. Bits 0x100 and 0x200 are lucky spin property IDs
 * 172 and 65, and 0x400 is a full refresh from invalidateAll.
 */
public class ActivityCheckInBindingImpl extends ActivityCheckInBinding  {

    /**
     * Maps the IDs of views that are found by ID to their slot in the 17-entry array built by
     * mapBindings; those views take slots 12 to 16, and mapBindings fills the lower slots from the
     * layout's tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
        sViewsWithIds.put(R.id.trim_lucky_spin, 14);
        sViewsWithIds.put(R.id.lucky_spin_decorated, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }
    // views
    public final AppCompatTextView mboundView1;
    /**
     * Shown or hidden from the loading LiveData; mboundView1 above takes the rules click listener.
     */
    public final ProgressBar mboundView11;
    /**
     * Takes the prizes click listener.
     */
    public final AppCompatTextView mboundView2;
    /**
     * Shows the formatted check-in limit; its visibility and its text are driven by separate
     * masks.
     */
    public final AppCompatTextView mboundView5;
    /**
     * Shows the user's pawprints count.
     */
    public final AppCompatTextView mboundView7;
    /**
     * Shows the sign-days text with the number coloured.
     */
    public final AppCompatTextView mboundView8;
    // variables
    public LuckySpinPrizesClickListener mViewModelLuckySpinOnPrizesClickedAndroidViewViewOnClickListener;
    /**
     * The four listener fields are created once and then reused, and each pass only reassigns
     * their viewModel field, so the views keep the same listener instances.
     */
    public CheckInAdClickListener mViewModelOnClickedAndroidViewViewOnClickListener;
    public AllBadgesClickListener mViewModelOnSeeAllClickedAndroidViewViewOnClickListener;
    public LuckySpinRulesClickListener mViewModelLuckySpinOnRulesClickedAndroidViewViewOnClickListener;

    public ActivityCheckInBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills an array of 17 views, which the private constructor
        // then casts by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[4]
            , (LinearLayoutCompat) bindings[6]
            , (LuckySpinView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[9]
            , (Toolbar) bindings[16]
            , (AppCompatTextView) bindings[13]
            , (View) bindings[14]
            );
        // Each bound view has its tag cleared once its slot has been read.
        this.btnLuckySpin.setTag(null);
        this.llSeeAll.setTag(null);
        this.luckySpinView.setTag(null);
        this.clBody.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvTasks.setTag(null);
        this.rvDays.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get values before setVariable is called. With
        // a null view model, most outputs fall to null or false; for example, the progress bar is
        // set to GONE because safeUnbox of null gives false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bits are assigned here, not ORed. Pending bits that this overwrites are not
                // lost, because every mask in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the moment any change bit is set until executeBindings takes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ID 0 is accepted; any other ID returns false, so the caller can tell that
        // this binding does not use it.
        if (0 == variableId) {
            CheckInViewModel viewModel = (CheckInViewModel) variable;
            // Registers the view model under local ID 1, so its property notifications reach
            // onFieldChange case 1; setting a new model replaces that registration.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Every output mask includes 0x2, so a new view model refreshes every view.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the IDs passed to the registration calls: 0 is the loading
        // LiveData, 1 the view model and 2 the lucky spin model. The method returns true only when
        // it set a bit; unknown IDs return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAction((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((CheckInViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLuckySpin((LuckySpinViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAction(LiveData<Boolean> ViewModelAction, int fieldId) {
        // Only fieldId 0 marks the LiveData as changed; any other value is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CheckInViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and sets the same bit as setVariable; each
        // listed property ID sets its own bit, so only the views that read it are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 378) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLuckySpin(LuckySpinViewModel ViewModelLuckySpin, int fieldId) {
        // A whole-object change sets 0x4, while IDs 172 and 65 set only the bits for the prize
        // list and the spin count visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock. A change that arrives during the
        // pass then sets fresh bits and leads to another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so the whole pass works on one instance.
        CheckInViewModel viewModel = mViewModel;
        int progressVisibility;
        int buttonTextColor;
        Drawable buttonBackground;
        Paging3Adapter taskAdapter;
        AllBadgesClickListener seeAllClickListener;
        String[] prizes;
        CheckInDayAdapter dayAdapter;
        boolean buttonEnabled;
        String spinCountText;
        CharSequence signDaysText;
        LuckySpinRulesClickListener rulesClickListener;
        int spinCountVisibility;
        String buttonText;
        CheckInAdClickListener buttonClickListener;
        LuckySpinPrizesClickListener prizesClickListener;
        String pointsText;

        // 0x7ff covers every change bit. The defaults in the else branch are never written to
        // views, because every later mask lies inside 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // text of the lucky spin button
            if ((dirtyFlags & 0x412L) != 0L && viewModel != null) {
                LuckySpinViewModel luckySpin = viewModel.luckySpinViewModel;
                // Text choice: a non-zero check-in limit above checkInDays with no spins left gives
                // 2132018435. In every other case spins left gives 2132017403, none 2132017312.
                // Example: limit 5, checkInDays 3, no spins left gives 2132018435.
                if (luckySpin.getCheckInLimit() != 0) {
                    if (luckySpin.hasSpinsLeft) {
                        buttonText = AndroidUtils.getString(2132017403);
                    } else if (luckySpin.getCheckInLimit() > viewModel.checkInRepository.checkInDays) {
                        buttonText = AndroidUtils.getString(2132018435);
                    } else {
                        // hasSpinsLeft is already known to be false here, so this always yields
                        // 2132017312.
                        buttonText = luckySpin.hasSpinsLeft ? AndroidUtils.getString(2132017403) : AndroidUtils.getString(2132017312);
                    }
                } else {
                    buttonText = luckySpin.hasSpinsLeft ? AndroidUtils.getString(2132017403) : AndroidUtils.getString(2132017312);
                }
            } else {
                buttonText = null;
            }

            // progress bar follows viewModel.action
            long progressFlags = dirtyFlags & 0x403L;
            if (progressFlags != 0L) {
                LiveData action;
                if (viewModel != null) {
                    action = viewModel.loading;
                } else {
                    action = null;
                }
                // Registers the loading LiveData under local ID 0 again on each pass. Passing null
                // when there is no view model clears the observation.
                updateLiveDataRegistration(0, action);
                // A missing LiveData or a null value counts as false. For example, a value of true
                // gives VISIBLE, and a value of null gives GONE.
                boolean showProgress = ViewDataBinding.safeUnbox(action != null ? (Boolean) action.getValue() : null);
                if (progressFlags != 0L) {
                    dirtyFlags |= showProgress ? 0x10000L : 0x8000L;
                }
                if (!showProgress) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                progressVisibility = View.VISIBLE;
            }

            // enabled state, color and background of the lucky spin button
            long buttonStateFlags = dirtyFlags & 0x40aL;
            // With no check-in limit the button is enabled only with spins left. Otherwise it is
            // disabled only when the user has already checked in today and has no spins left.
            // Example: limit 2, checkInToday true, hasSpinsLeft false gives disabled.
            if (buttonStateFlags != 0L) {
                if (viewModel != null) {
                    LuckySpinViewModel luckySpin = viewModel.luckySpinViewModel;
                    if (luckySpin.getCheckInLimit() == 0) {
                        buttonEnabled = luckySpin.hasSpinsLeft;
                    } else if (!viewModel.checkInRepository.checkInToday || luckySpin.hasSpinsLeft) {
                        buttonEnabled = true;
                    } else {
                        buttonEnabled = false;
                    }
                } else {
                    buttonEnabled = false;
                }
                if (buttonStateFlags != 0L) {
                    dirtyFlags |= buttonEnabled ? 0x41000L : 0x20800L;
                }
                // The colour and the drawable are picked by the enabled state. An enabled button
                // uses colour 2131099743 and drawable 2131231237; a disabled one uses 2131099744
                // and 2131231238.
                buttonTextColor = ViewDataBinding.getColorFromResource(btnLuckySpin, buttonEnabled ? 2131099743 : 2131099744);
                buttonBackground = AppCompatResources.getDrawable(btnLuckySpin.getContext(), buttonEnabled ? 2131231237 : 2131231238);
            } else {
                buttonEnabled = false;
                buttonTextColor = 0;
                buttonBackground = null;
            }

            // sign days text with the number highlighted
            if ((dirtyFlags & 0x482L) != 0L && viewModel != null) {
                // With no repository the text is empty rather than null, so the label is cleared.
                if (viewModel.checkInRepository == null) {
                    signDaysText = "";
                } else {
                    String prefix = AndroidUtils.getString(2132017571);
                    // The text is the prefix, then signDays, then a suffix. The suffix is string
                    // 2132017572 when signDays is 1 or less, and 2132017573 otherwise.
                    SpannableStringBuilder builder = new SpannableStringBuilder(StringAndMathUtils.newBuilder(prefix).append(viewModel.checkInRepository.signDays)
                            .append(AndroidUtils.getString(viewModel.checkInRepository.signDays <= 1 ? 2132017572 : 2132017573)).toString());
                    ForegroundColorSpan span = new ForegroundColorSpan(AndroidUtils.getColor(2131099713));
                    int length = prefix.length();
                    // The span covers only the digits of signDays. For example, with a 4-character
                    // prefix and signDays 12, it runs from index 4 to index 6.
                    builder.setSpan(span, length, String.valueOf(viewModel.checkInRepository.signDays).length() + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    signDaysText = builder;
                }
            } else {
                signDaysText = null;
            }

            if ((dirtyFlags & 0x442L) != 0L && viewModel != null) {
                UserEntity user = viewModel.currentUser;
                // A null user or a null pawprints value gives an empty string, so the label is
                // blanked rather than showing "null".
                if (user != null && user.getPawprints() != null) {
                    pointsText = String.valueOf(viewModel.currentUser.getPawprints());
                } else {
                    pointsText = "";
                }
            } else {
                pointsText = null;
            }

            if ((dirtyFlags & 0x402L) != 0L && viewModel != null) {
                // The adapters and the two screen listeners depend only on the view model as a
                // whole, so only bit 0x2 or a full refresh recomputes them.
                taskAdapter = viewModel.getPagingAdapter();
                buttonClickListener = mViewModelOnClickedAndroidViewViewOnClickListener;
                if (buttonClickListener == null) {
                    buttonClickListener = new CheckInAdClickListener();
                    mViewModelOnClickedAndroidViewViewOnClickListener = buttonClickListener;
                }
                buttonClickListener.viewModel = viewModel;
                seeAllClickListener = mViewModelOnSeeAllClickedAndroidViewViewOnClickListener;
                if (seeAllClickListener == null) {
                    seeAllClickListener = new AllBadgesClickListener();
                    mViewModelOnSeeAllClickedAndroidViewViewOnClickListener = seeAllClickListener;
                }
                seeAllClickListener.viewModel = viewModel;
                // the adapter is created lazily on first binding
                if (viewModel.lifecycleHelper == null) {
                    // The adapter is stored on the view model, so later passes, and any binding
                    // given the same model, reuse that one instance.
                    viewModel.lifecycleHelper = new CheckInDayAdapter();
                }
                dayAdapter = viewModel.lifecycleHelper;
            } else {
                dayAdapter = null;
                taskAdapter = null;
                buttonClickListener = null;
                seeAllClickListener = null;
            }

            // This block runs when the view model, the lucky spin model or either of its tracked
            // properties changes, because all the values below come from the lucky spin model.
            if ((dirtyFlags & 0x706L) != 0L) {
                LuckySpinViewModel luckySpin;
                if (viewModel != null) {
                    luckySpin = viewModel.luckySpinViewModel;
                } else {
                    luckySpin = null;
                }
                // Registers the nested model under local ID 2, so changes to its properties 172
                // and 65 reach onChangeViewModelLuckySpin; a null model clears the registration.
                updateRegistration(2, luckySpin);
                if ((dirtyFlags & 0x406L) != 0L && luckySpin != null) {
                    prizesClickListener = mViewModelLuckySpinOnPrizesClickedAndroidViewViewOnClickListener;
                    if (prizesClickListener == null) {
                        prizesClickListener = new LuckySpinPrizesClickListener();
                        mViewModelLuckySpinOnPrizesClickedAndroidViewViewOnClickListener = prizesClickListener;
                    }
                    prizesClickListener.viewModel = luckySpin;
                    rulesClickListener = mViewModelLuckySpinOnRulesClickedAndroidViewViewOnClickListener;
                    if (rulesClickListener == null) {
                        rulesClickListener = new LuckySpinRulesClickListener();
                        mViewModelLuckySpinOnRulesClickedAndroidViewViewOnClickListener = rulesClickListener;
                    }
                    rulesClickListener.viewModel = luckySpin;
                } else {
                    prizesClickListener = null;
                    rulesClickListener = null;
                }
                if ((dirtyFlags & 0x506L) != 0L && luckySpin != null) {
                    // The prize names are passed to the spin wheel view unchanged.
                    prizes = luckySpin.prizeNames;
                } else {
                    prizes = null;
                }
                long spinCountFlags = dirtyFlags & 0x606L;
                if (spinCountFlags != 0L) {
                    // A missing lucky spin model counts as limit 0. A limit of 3 shows the count,
                    // while 0 or a negative limit hides it.
                    boolean hasSpins = (luckySpin != null ? luckySpin.getCheckInLimit() : 0) > 0;
                    if (spinCountFlags != 0L) {
                        dirtyFlags |= hasSpins ? 0x4000L : 0x2000L;
                    }
                    if (hasSpins) {
                        spinCountVisibility = View.VISIBLE;
                    } else {
                        spinCountVisibility = View.GONE;
                    }
                } else {
                    spinCountVisibility = View.VISIBLE;
                }
            } else {
                prizes = null;
                prizesClickListener = null;
                rulesClickListener = null;
                spinCountVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x422L) != 0L && viewModel != null) {
                // Formats the check-in limit into string 2132018646; for example, a limit of 3 is
                // passed to String.format as Integer 3.
                spinCountText = String.format(AndroidUtils.getString(2132018646), Integer.valueOf(viewModel.luckySpinViewModel.getCheckInLimit()));
            } else {
                spinCountText = null;
            }
        } else {
            spinCountVisibility = View.VISIBLE;
            spinCountText = null;
            pointsText = null;
            buttonEnabled = false;
            buttonClickListener = null;
            progressVisibility = View.VISIBLE;
            dayAdapter = null;
            buttonTextColor = 0;
            buttonBackground = null;
            buttonText = null;
            rulesClickListener = null;
            taskAdapter = null;
            prizesClickListener = null;
            seeAllClickListener = null;
            prizes = null;
            signDaysText = null;
        }

        // Each setter runs only when its mask matches, so views whose inputs did not change keep
        // their current state.
        if ((dirtyFlags & 0x402L) != 0L) {
            this.btnLuckySpin.setOnClickListener(buttonClickListener);
            this.llSeeAll.setOnClickListener(seeAllClickListener);
            this.rvTasks.setAdapter(taskAdapter);
            this.rvDays.setAdapter(dayAdapter);
        }
        if ((dirtyFlags & 0x40aL) != 0L) {
            this.btnLuckySpin.setEnabled(buttonEnabled);
            this.btnLuckySpin.setTextColor(buttonTextColor);
            // The background goes through ViewBindingAdapter.setBackground, so the drawable chosen
            // above replaces the button's current one.
            ViewBindingAdapter.setBackground(this.btnLuckySpin, buttonBackground);
        }
        if ((dirtyFlags & 0x412L) != 0L) {
            TextViewBindingAdapter.setText(this.btnLuckySpin, buttonText);
        }
        if ((dirtyFlags & 0x506L) != 0L) {
            // A null prize list reaches the view only when there is no lucky spin model.
            this.luckySpinView.setGifts(prizes);
        }
        if ((dirtyFlags & 0x406L) != 0L) {
            // The rules listener goes on mboundView1 and the prizes listener on mboundView2; both
            // are null when there is no lucky spin model.
            this.mboundView1.setOnClickListener(rulesClickListener);
            this.mboundView2.setOnClickListener(prizesClickListener);
        }
        if ((dirtyFlags & 0x403L) != 0L) {
            this.mboundView11.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x606L) != 0L) {
            // The visibility uses mask 0x606 and the text uses mask 0x422. A change to property 65
            // alone shows or hides the label without rewriting its text, and a change to property
            // 378 alone does the reverse.
            this.mboundView5.setVisibility(spinCountVisibility);
        }
        if ((dirtyFlags & 0x422L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, spinCountText);
        }
        if ((dirtyFlags & 0x442L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, pointsText);
        }
        if ((dirtyFlags & 0x482L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, signDaysText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
