/*
 * Binds a game screen's views to a GameMainViewModel using dirty bits. setVariable, onFieldChange
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, clears them, and refreshes only the view groups whose mask overlaps them. The game
 * state decides which panels show, and the view model's teams list fills three team cards and
 * three result cards. Other fields drive the score, time range, code input, rank badge and click
 * listeners, while six included child bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.garlador.client.telroVo.databinding;

import app.bridge.CallbackBridge;

import app.obtario.model.ObtaRioActivityInfo;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.data.UserRepository;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.widget.text.StrokeTextView;

import click.GameInviteClickListener;
import click.GameInviteJoinClickListener;
import click.GameTeamClickListener;

import java.util.List;

import app.util3.TimeFormatter;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

/**
 * The superclass constructor receives most views plus teamFirstBinding. The remaining views and
 * the other five included bindings are held in the fields declared here, each cast from its slot
 * in the mapped bindings array.
 */
public class ActivityGameMainBindingImpl extends ActivityGameMainBinding {

    /**
     * Describes the six included layouts under the root (slot 0), placed at binding slots 27 to 32
     * and alternating a team layout and a result layout. It is filled once by the static block and
     * read by mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 33 to 52, which let mapBindings find views by id and store
     * them in the array. Several of these slots are passed straight to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on first use in executeBindings and then kept, so later rebinds only point the
     * listener's viewModel field at the current model instead of allocating a new listener.
     */
    public GameTeamClickListener teamClickListener;
    public GameInviteClickListener inviteClickListener;
    /**
     * Bound to joinButton through BindingAdapters.setThrottledClickListener in the same 0x202
     * block as the other two listeners.
     */
    public GameInviteJoinClickListener inviteJoinClickListener;
    /**
     * Passed to TextViewBindingAdapter.setTextWatcher as the text-changed inverse listener for
     * codeInput, so each edit notifies it. The watcher is installed only when bit 0x200 is set,
     * and the 9 is handed to CallbackBridge unchanged.
     */
    public final CallbackBridge codeAttrChanged = new CallbackBridge(this, 9);
    /**
     * Pending-change bitmask, always read and written under synchronized(this). Bit 0x1 comes from
     * localFieldId 0 and 0x2 from the view model as a whole. Bits 0x4 to 0x100 come from single
     * view model field ids, and 0x200 from invalidateAll. It starts at -1 (every bit), but the
     * constructor's invalidateAll call replaces that with 0x200.
     */
    public long mDirtyFlags = -1L;

    /**
     * Result and team bindings for the three slots that this class owns, apart from
     * teamFirstBinding. Each is registered with setContainedBinding in the constructor, so it
     * shares this binding's lifecycle.
     */
    public final ViewObtaRioResultBinding resultFirstBinding;
    public final ViewObtaRioTeamBinding teamSecondBinding;
    public final ViewObtaRioResultBinding resultSecondBinding;
    public final ViewObtaRioTeamBinding teamThirdBinding;
    public final ViewObtaRioResultBinding resultThirdBinding;
    /**
     * The three action buttons all get the same teamClick listener in executeBindings. They carry
     * the tags "1", "2" and "3", and in this code the tag is the only thing that differs between
     * them.
     */
    public final StrokeTextView actionButton2;
    public final AppCompatEditText codeInput;
    public final View endedBackground;
    public final AppCompatImageView thirdTeamAvatarImage;
    public final AppCompatTextView thirdTeamNameText;
    public final StrokeTextView actionButton3;
    public final View endedMask;
    public final View rankBadge;
    public final ShapeableImageView myTeamImage;
    public final AppCompatImageView firstTeamAvatarImage;
    public final AppCompatTextView firstTeamNameText;
    public final AppCompatImageView secondTeamAvatarImage;
    public final AppCompatTextView secondTeamNameText;

    static {
        // The 53 here matches the slot count passed to mapBindings. setIncludes is called only for
        // index 0, the root ConstraintLayout, which holds all six included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(0, 
            new String[] {"view_walk_game_team", "view_walk_game_result", "view_walk_game_team", "view_walk_game_result", "view_walk_game_team", "view_walk_game_result"}, 
            new int[] {27, 28, 29, 30, 31, 32}, 
            new int[] {2131559210, 2131559209, 2131559210, 2131559209, 2131559210, 2131559209});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362316, 33);
        sViewsWithIds.put(2131362348, 34);
        sViewsWithIds.put(2131364047, 35);
        sViewsWithIds.put(2131363961, 36);
        sViewsWithIds.put(2131364056, 37);
        sViewsWithIds.put(2131364049, 38);
        sViewsWithIds.put(2131364057, 39);
        sViewsWithIds.put(2131364058, 40);
        sViewsWithIds.put(2131364059, 41);
        sViewsWithIds.put(2131364048, 42);
        sViewsWithIds.put(2131363969, 43);
        sViewsWithIds.put(2131362060, 44);
        sViewsWithIds.put(2131363970, 45);
        sViewsWithIds.put(2131364060, 46);
        sViewsWithIds.put(2131363971, 47);
        sViewsWithIds.put(2131363962, 48);
        sViewsWithIds.put(2131362053, 49);
        sViewsWithIds.put(2131362372, 50);
        sViewsWithIds.put(2131362386, 51);
        sViewsWithIds.put(2131362327, 52);
    }

    public ActivityGameMainBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the inflated view tree and fills an array of 53 slots. The private
        // constructor then casts each slot to its view or binding type.
        this(component, view, ViewDataBinding.mapBindings(component, view, 53, sIncludes, sViewsWithIds));
    }
    private ActivityGameMainBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Hands the superclass its views by slot. Slots 35 to 52 are views located through
        // sViewsWithIds, and slot 27 is the first included team binding.
        super(component, view
            , (StrokeTextView) bindings[7]
            , (ConstraintLayout) bindings[49]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[23]
            , (AppCompatTextView) bindings[20]
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[52]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[50]
            , (AppCompatImageView) bindings[51]
            , (RecyclerView) bindings[14]
            , (StrokeTextView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (StrokeTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[48]
            , (View) bindings[35]
            , (View) bindings[42]
            , (View) bindings[38]
            , (View) bindings[37]
            , (View) bindings[39]
            , (View) bindings[40]
            , (View) bindings[41]
            , (View) bindings[46]
            , (ViewObtaRioTeamBinding) bindings[27]
            );
        // Bound views have their tags cleared once mapping is done, except the three action
        // buttons, which get the fixed tags "1", "2" and "3" instead.
        this.actionButton1.setTag("1");
        this.teamActionLayout.setTag(null);
        this.startLayout.setTag(null);
        this.statusText.setTag(null);
        this.avatarImage.setTag(null);
        this.iconTop.setTag(null);
        this.inviteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each included binding is cast from its slot and registered right away. It must be
        // assigned before invalidateAll at the end of the constructor, which calls invalidateAll
        // on every child.
        this.resultFirstBinding = (ViewObtaRioResultBinding) bindings[28];
        setContainedBinding(this.resultFirstBinding);
        this.teamSecondBinding = (ViewObtaRioTeamBinding) bindings[29];
        setContainedBinding(this.teamSecondBinding);
        this.resultSecondBinding = (ViewObtaRioResultBinding) bindings[30];
        setContainedBinding(this.resultSecondBinding);
        this.teamThirdBinding = (ViewObtaRioTeamBinding) bindings[31];
        setContainedBinding(this.teamThirdBinding);
        this.resultThirdBinding = (ViewObtaRioResultBinding) bindings[32];
        setContainedBinding(this.resultThirdBinding);
        this.actionButton2 = (StrokeTextView) bindings[10];
        this.actionButton2.setTag("2");
        this.codeInput = (AppCompatEditText) bindings[12];
        this.codeInput.setTag(null);
        this.endedBackground = (View) bindings[15];
        this.endedBackground.setTag(null);
        this.thirdTeamAvatarImage = (AppCompatImageView) bindings[16];
        this.thirdTeamAvatarImage.setTag(null);
        this.thirdTeamNameText = (AppCompatTextView) bindings[17];
        this.thirdTeamNameText.setTag(null);
        this.actionButton3 = (StrokeTextView) bindings[18];
        this.actionButton3.setTag("3");
        this.endedMask = (View) bindings[19];
        this.endedMask.setTag(null);
        this.rankBadge = (View) bindings[22];
        this.rankBadge.setTag(null);
        this.myTeamImage = (ShapeableImageView) bindings[25];
        this.myTeamImage.setTag(null);
        this.firstTeamAvatarImage = (AppCompatImageView) bindings[5];
        this.firstTeamAvatarImage.setTag(null);
        this.firstTeamNameText = (AppCompatTextView) bindings[6];
        this.firstTeamNameText.setTag(null);
        this.secondTeamAvatarImage = (AppCompatImageView) bindings[8];
        this.secondTeamAvatarImage.setTag(null);
        this.secondTeamNameText = (AppCompatTextView) bindings[9];
        this.secondTeamNameText.setTag(null);
        this.teamList.setTag(null);
        this.joinButton.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.userCodeText.setTag(null);
        this.myTeamNameText.setTag(null);
        // teamFirstBinding is registered here, not next to the other five, because the superclass
        // constructor assigned it rather than this constructor.
        setContainedBinding(this.teamFirstBinding);
        setRootTag(view);
        // Schedules the first binding pass even before setVariable is called. With no view model,
        // that pass treats the game state as 0, which shows the team cards and hides the start
        // layout, action buttons, results and ended panels.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any bits set earlier are replaced by 0x200. Every
                // refresh mask in executeBindings includes 0x200, so one full pass still updates
                // every view.
                mDirtyFlags = 512L;
        }
        // Children are invalidated before requestRebind, so the executeBindingsOn calls at the end
        // of the next pass find them dirty and rebind them too.
        teamFirstBinding.invalidateAll();
        resultFirstBinding.invalidateAll();
        teamSecondBinding.invalidateAll();
        resultSecondBinding.invalidateAll();
        teamThirdBinding.invalidateAll();
        resultThirdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. After that each child is
            // asked in order, and the method returns true at the first one that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (teamFirstBinding.hasPendingBindings()) {
            return true;
        }
        if (resultFirstBinding.hasPendingBindings()) {
            return true;
        }
        if (teamSecondBinding.hasPendingBindings()) {
            return true;
        }
        if (resultSecondBinding.hasPendingBindings()) {
            return true;
        }
        if (teamThirdBinding.hasPendingBindings()) {
            return true;
        }
        if (resultThirdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 0 is the only id this binding accepts. Any other id returns false, which
        // tells the caller the variable wasn't applied here.
        if (variableId == 0) {
            GameMainViewModel viewModel = (GameMainViewModel) variable;
            // Registers the view model under local field id 1, so its change notifications reach
            // onFieldChange and are routed to onChangeViewModel. Setting another model
            // re-registers that slot.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x2 is in every refresh mask, so a new view model rebinds all of its derived
                // views on the next pass.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all six included bindings, so they observe lifecycle-aware data in
        // the same way as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        teamFirstBinding.setLifecycleOwner(lifecycleOwner);
        resultFirstBinding.setLifecycleOwner(lifecycleOwner);
        teamSecondBinding.setLifecycleOwner(lifecycleOwner);
        resultSecondBinding.setLifecycleOwner(lifecycleOwner);
        teamThirdBinding.setLifecycleOwner(lifecycleOwner);
        resultThirdBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which registered source changed: 0 goes to the team binding
        // handler and 1 to the view model handler. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamGrowth((ViewObtaRioTeamBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((GameMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeamGrowth(ViewObtaRioTeamBinding teamGrowth, int fieldId) {
        // Only field id 0, which signals a change to the whole object, is recorded, as bit 0x1.
        // Other field ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GameMainViewModel viewModel, int fieldId) {
        // Each known field id sets one bit, matched to a block in executeBindings. 0 sets 0x2
        // (everything), 235 sets 0x4 (score), 107 sets 0x8 (time range), 169 sets 0x10 (game
        // state), 391 sets 0x20 (team slots), 201 sets 0x40 (code text), 415 sets 0x80 (rank
        // badge) and 236 sets 0x100 (my team). Returning true asks for a rebind; unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 391) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A change reported while
        // this pass runs sets fresh bits and schedules another pass, instead of being wiped out by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once for the whole pass. Every block below handles a null model by binding null,
        // empty or zero values.
        GameMainViewModel viewModel = mViewModel;
        // 8 is the value of View.GONE; it is used when the result cards are hidden.
        int gone = 8;
        int secondTeamScore;
        int thirdTeamScore;
        int rankBadgeVisibility;
        int stateTwoVisibility;
        int inviteVisibility;
        int endedVisibility;
        int myTeamVisibility;
        String myScoreText;
        Drawable stateIconDrawable;
        Drawable secondTeamBackground;
        String firstTeamResultImage;
        String firstTeamResourceUrl;
        String secondTeamResultImage;
        String secondTeamResourceUrl;
        String secondTeamSmallAvatar;
        String thirdTeamResourceUrl;
        String thirdTeamResultImage;
        String thirdTeamSmallAvatar;
        Drawable firstTeamBackground;
        boolean resultsShown;
        String timeRangeText;
        int resultVisibility;
        boolean notStateFive;
        String url;
        String firstTeamSmallAvatar;
        boolean firstTeamWin;
        GameInviteClickListener inviteClick;
        int firstTeamScore;
        int gameState;
        SimplePaging3Adapter adapter;
        int startVisibility;
        boolean isStateFive;
        GameInviteJoinClickListener joinClick;
        boolean isStateTwo;
        String myTeamName;
        GameTeamClickListener teamClick;
        boolean secondTeamWin;
        String myTeamResourceUrl;
        boolean thirdTeamWin;
        String code;
        Drawable thirdTeamBackground;
        String userCode;
        String firstTeamName;
        String secondTeamName;
        String thirdTeamName;

        // Bits 0x2-0x100 follow view model fields; 0x200 marks a full rebind.
        if ((dirtyFlags & 0x3feL) != 0L) {
            // The listeners, paging adapter, avatar url and user code are refreshed together under
            // 0x202. With a null view model they all become null, and that null is then passed to
            // the click-listener and adapter setters of their views.
            if ((dirtyFlags & 0x202L) != 0L && viewModel != null) {
                teamClick = this.teamClickListener;
                if (teamClick == null) {
                    teamClick = new GameTeamClickListener();
                    this.teamClickListener = teamClick;
                }
                teamClick.viewModel = viewModel;
                inviteClick = this.inviteClickListener;
                if (inviteClick == null) {
                    inviteClick = new GameInviteClickListener();
                    this.inviteClickListener = inviteClick;
                }
                inviteClick.viewModel = viewModel;
                adapter = viewModel.getPagingAdapter();
                url = viewModel.getUrl();
                joinClick = this.inviteJoinClickListener;
                if (joinClick == null) {
                    joinClick = new GameInviteJoinClickListener();
                    this.inviteJoinClickListener = joinClick;
                }
                joinClick.viewModel = viewModel;
                // When AppConfig.firstLaunch is false, the user code text is bound as an empty
                // string. Otherwise it is read from the current user's invite code in
                // UserRepository.
                if (!AppConfig.firstLaunch) {
                    userCode = "";
                } else {
                    UserRepository.getInstance().getClass();
                    userCode = UserRepository.getInstance().getCurrentUser().getInviteCode();
                }
            }
            else {
                teamClick = null;
                inviteClick = null;
                joinClick = null;
                userCode = null;
                adapter = null;
                url = null;
            }

            // The state block runs when the model, field 169 (bit 0x10) or a full rebind is dirty.
            // A null model counts as state 0.
            long stateFlags = dirtyFlags & 0x212L;
            if (stateFlags != 0L) {
                if (viewModel != null) {
                    gameState = viewModel.getGameState();
                }
                else {
                    gameState = 0;
                }
                boolean isStateFour = gameState == 4;
                boolean isStateOne = gameState == 1;
                boolean isAtLeastFour = gameState >= 4;
                boolean isBelowFour = gameState < 4;
                isStateTwo = gameState == 2;
                notStateFive = gameState != 5;
                isStateFive = gameState == 5;
                if (stateFlags != 0L) {
                    // Each state test ORs a bit into the local copy of the flags to record which
                    // branch was taken; mDirtyFlags is never changed here. Bits 0x800000 and
                    // 0x40000000, both set only when the state is not 5, are read again below to
                    // choose between the team and result cards.
                    dirtyFlags |= isStateFour ? 34393292800L : 17196646400L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= isStateOne ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= isAtLeastFour ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= isBelowFour ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= isStateTwo ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    if (notStateFive) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= isStateFive ? 2281701376L : 1140850688L;
                }
                // In state 4, statusText, the three small team avatars and names, and the invite
                // button are shown. In any other state the invite button becomes INVISIBLE and
                // keeps its space, while the others become GONE.
                inviteVisibility = isStateFour ? View.VISIBLE : View.INVISIBLE;
                resultVisibility = isStateFour ? View.VISIBLE : View.GONE;
                // State 1 shows the start layout, and state 2 shows the three action buttons and
                // the team action layout. Any state from 4 up shows the ended background, mask,
                // top icon and team list, plus the my-team image and name; e.g. state 5 shows all
                // of these but hides statusText.
                startVisibility = isStateOne ? View.VISIBLE : View.GONE;
                endedVisibility = isAtLeastFour ? View.VISIBLE : View.GONE;
                myTeamVisibility = isBelowFour ? View.GONE : View.VISIBLE;
                stateTwoVisibility = isStateTwo ? View.VISIBLE : View.GONE;
                // The top icon uses one drawable resource in state 5 and another in every other
                // state, including state 0 when there is no model.
                stateIconDrawable = AppCompatResources.getDrawable(iconTop.getContext(), isStateFive ? 2131231498 : 2131231496);
            }
            else {
                // Fallback when the state block is skipped. These values never reach a view,
                // because every setter that uses them is guarded by the same 0x212 mask.
                stateIconDrawable = null;
                gameState = 0;
                resultVisibility = View.VISIBLE;
                isStateFive = false;
                notStateFive = false;
                inviteVisibility = View.VISIBLE;
                startVisibility = View.VISIBLE;
                endedVisibility = View.VISIBLE;
                myTeamVisibility = View.VISIBLE;
                isStateTwo = false;
                stateTwoVisibility = View.VISIBLE;
            }

            // This reads viewModel.myTeam, a ObtaRioTeam for image and name. The score below
            // comes instead from gameInfo.myTeam, a TeamSummary. The two are refreshed by
            // different bits (0x100 and 0x4).
            if ((dirtyFlags & 0x302L) != 0L) {
                ObtaRioActivityInfo.ObtaRioTeam myTeam;
                if (viewModel != null) {
                    myTeam = viewModel.myTeam;
                }
                else {
                    myTeam = null;
                }
                // A null myTeam clears both the image url and the name, so the image loader and
                // the text setter below receive null.
                if (myTeam != null) {
                    myTeamResourceUrl = myTeam.getResourceUrl();
                    myTeamName = myTeam.teamName;
                }
                else {
                    myTeamName = null;
                    myTeamResourceUrl = null;
                }
            }
            else {
                myTeamName = null;
                myTeamResourceUrl = null;
            }

            // The score text is the decimal string of gameInfo.myTeam.score, e.g. 120 becomes
            // "120". It falls back to "0" when gameInfo or its myTeam is null, and is null when
            // there is no view model.
            if ((dirtyFlags & 0x206L) != 0L && viewModel != null) {
                ObtaRioActivityInfo gameInfo = viewModel.gameInfo;
                if (gameInfo != null) {
                    ObtaRioActivityInfo.ObtaRioMyTeam myTeamSummary = gameInfo.myTeam;
                    if (myTeamSummary != null) {
                        myScoreText = String.valueOf(myTeamSummary.score);
                    }
                    else {
                        myScoreText = "0";
                    }
                }
                else {
                    myScoreText = "0";
                }
            }
            else {
                myScoreText = null;
            }

            long rankFlags = dirtyFlags & 0x282L;
            if (rankFlags != 0L) {
                // The rank badge is visible only when the state is 4 and pageCount is above 0. In
                // any other state the expression yields 0, and with no model it yields null, which
                // safeUnbox turns into 0. E.g. state 4 with pageCount 3 is VISIBLE, while state 4
                // with pageCount 0 or state 2 is GONE.
                boolean ranked = ViewDataBinding.safeUnbox(viewModel != null
                        ? viewModel.getGameState() != 4 ? Integer.valueOf(0) : Integer.valueOf(viewModel.pageCount) : null) > 0;
                if (rankFlags != 0L) {
                    dirtyFlags |= ranked ? 131072L : 65536L;
                }
                rankBadgeVisibility = ranked ? View.VISIBLE : View.GONE;
            }
            else {
                rankBadgeVisibility = View.VISIBLE;
            }

            // Team slots refresh when the model, field 391 (bit 0x20) or a full rebind is dirty.
            // Each of the three slots feeds both a team card and a result card.
            long teamsFlags = dirtyFlags & 0x222L;
            if (teamsFlags != 0L) {
                List teams;
                if (viewModel != null) {
                    teams = viewModel.teams;
                }
                else {
                    teams = null;
                }
                ObtaRioActivityInfo.ObtaRioTeam firstTeam;
                ObtaRioActivityInfo.ObtaRioTeam secondTeam;
                ObtaRioActivityInfo.ObtaRioTeam thirdTeam;
                if (teams != null) {
                    // getFromList returns null for a null list or an index out of range. A list of
                    // two teams therefore leaves the third slot null, and it gets null name and
                    // images, score 0, and neither win nor own-team styling.
                    firstTeam = (ObtaRioActivityInfo.ObtaRioTeam) ViewDataBinding.getFromList(teams, 0);
                    secondTeam = (ObtaRioActivityInfo.ObtaRioTeam) ViewDataBinding.getFromList(teams, 1);
                    thirdTeam = (ObtaRioActivityInfo.ObtaRioTeam) ViewDataBinding.getFromList(teams, 2);
                }
                else {
                    firstTeam = null;
                    secondTeam = null;
                    thirdTeam = null;
                }
                Boolean firstIsWin;
                Boolean firstIsMyTeam;
                if (firstTeam != null) {
                    firstIsWin = firstTeam.isWin;
                    // Each slot reads three image urls: getIconUrl320 goes to the result card,
                    // getIconUrl150 to the small avatar, and getResourceUrl to the team card.
                    firstTeamResultImage = firstTeam.getIconUrl320();
                    firstTeamSmallAvatar = firstTeam.getIconUrl150();
                    firstIsMyTeam = firstTeam.isMyTeam;
                    firstTeamResourceUrl = firstTeam.getResourceUrl();
                    firstTeamScore = firstTeam.score;
                    firstTeamName = firstTeam.teamName;
                }
                else {
                    firstTeamName = null;
                    firstTeamScore = 0;
                    firstTeamResultImage = null;
                    firstTeamSmallAvatar = null;
                    firstIsWin = null;
                    firstTeamResourceUrl = null;
                    firstIsMyTeam = null;
                }
                Boolean secondIsMyTeam;
                Boolean secondIsWin;
                if (secondTeam != null) {
                    secondIsMyTeam = secondTeam.isMyTeam;
                    secondTeamResultImage = secondTeam.getIconUrl320();
                    secondTeamResourceUrl = secondTeam.getResourceUrl();
                    secondTeamScore = secondTeam.score;
                    secondTeamName = secondTeam.teamName;
                    secondTeamSmallAvatar = secondTeam.getIconUrl150();
                    secondIsWin = secondTeam.isWin;
                }
                else {
                    secondIsWin = null;
                    secondIsMyTeam = null;
                    secondTeamName = null;
                    secondTeamResultImage = null;
                    secondTeamResourceUrl = null;
                    secondTeamScore = 0;
                    secondTeamSmallAvatar = null;
                }
                Boolean thirdIsMyTeam;
                Boolean thirdIsWin;
                if (thirdTeam != null) {
                    thirdTeamResourceUrl = thirdTeam.getResourceUrl();
                    thirdTeamResultImage = thirdTeam.getIconUrl320();
                    thirdTeamName = thirdTeam.teamName;
                    thirdIsWin = thirdTeam.isWin;
                    thirdTeamSmallAvatar = thirdTeam.getIconUrl150();
                    thirdIsMyTeam = thirdTeam.isMyTeam;
                    thirdTeamScore = thirdTeam.score;
                }
                else {
                    thirdIsMyTeam = null;
                    thirdIsWin = null;
                    thirdTeamScore = 0;
                    thirdTeamResourceUrl = null;
                    thirdTeamName = null;
                    thirdTeamResultImage = null;
                    thirdTeamSmallAvatar = null;
                }
                // isWin and isMyTeam are boxed Booleans, and safeUnbox turns null into false. An
                // empty slot or an unset flag therefore counts as not winning and not the player's
                // team.
                firstTeamWin = ViewDataBinding.safeUnbox(firstIsWin);
                boolean firstMine = ViewDataBinding.safeUnbox(firstIsMyTeam);
                boolean secondMine = ViewDataBinding.safeUnbox(secondIsMyTeam);
                secondTeamWin = ViewDataBinding.safeUnbox(secondIsWin);
                thirdTeamWin = ViewDataBinding.safeUnbox(thirdIsWin);
                boolean thirdMine = ViewDataBinding.safeUnbox(thirdIsMyTeam);
                if (teamsFlags != 0L) {
                    dirtyFlags |= firstMine ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x222L) != 0L) {
                    dirtyFlags |= secondMine ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x222L) != 0L) {
                    dirtyFlags |= thirdMine ? 2097152L : 1048576L;
                }
                // Each card background is one drawable for the player's team and another for the
                // rest, chosen per slot. E.g. if only the second team has isMyTeam true, only
                // secondTeamBackground gets the first drawable.
                firstTeamBackground = firstMine ? AppCompatResources.getDrawable(getRoot().getContext(), 2131231106)
                        : AppCompatResources.getDrawable(getRoot().getContext(), 2131231112);
                secondTeamBackground = secondMine ? AppCompatResources.getDrawable(getRoot().getContext(), 2131231106)
                        : AppCompatResources.getDrawable(getRoot().getContext(), 2131231112);
                thirdTeamBackground = thirdMine ? AppCompatResources.getDrawable(getRoot().getContext(), 2131231106)
                        : AppCompatResources.getDrawable(getRoot().getContext(), 2131231112);
            }
            else {
                thirdTeamBackground = null;
                thirdTeamWin = false;
                firstTeamScore = 0;
                secondTeamBackground = null;
                firstTeamResultImage = null;
                firstTeamSmallAvatar = null;
                firstTeamWin = false;
                firstTeamResourceUrl = null;
                firstTeamName = null;
                secondTeamName = null;
                secondTeamResultImage = null;
                secondTeamResourceUrl = null;
                secondTeamScore = 0;
                secondTeamSmallAvatar = null;
                thirdTeamScore = 0;
                thirdTeamResourceUrl = null;
                secondTeamWin = false;
                thirdTeamName = null;
                thirdTeamResultImage = null;
                thirdTeamSmallAvatar = null;
                firstTeamBackground = null;
            }

            if ((dirtyFlags & 0x242L) != 0L && viewModel != null) {
                // The code text refreshes under bit 0x40 (field 201); edits made in codeInput are
                // reported through codeAttrChanged.
                code = viewModel.code;
            }
            else {
                code = null;
            }

            // The time range is both ends formatted by TimeFormatter.formatShortDate and joined
            // with " - ". It is "" when gameInfo is null and null when there is no view model.
            if ((dirtyFlags & 0x20aL) != 0L && viewModel != null) {
                if (viewModel.gameInfo == null) {
                    timeRangeText = "";
                }
                else {
                    timeRangeText = TimeFormatter.formatShortDate(viewModel.gameInfo.timeStart, false) + " - "
                            + TimeFormatter.formatShortDate(viewModel.gameInfo.timeEnd, false);
                }
                // resultsShown starts as true on every path. Below, it is replaced only when the
                // state is not 5, which leaves the result cards showing in state 5.
                resultsShown = true;
            }
            else {
                timeRangeText = null;
                resultsShown = true;
            }
        }
        else {
            // Reached when no bit other than 0x1 is set. Every setter below is guarded by a mask
            // that this case can't match, so these defaults aren't applied and only the child
            // bindings execute.
            resultsShown = true;
            resultVisibility = View.VISIBLE;
            inviteVisibility = View.VISIBLE;
            endedVisibility = View.VISIBLE;
            myTeamVisibility = View.VISIBLE;
            stateTwoVisibility = View.VISIBLE;
            isStateTwo = false;
            gameState = 0;
            startVisibility = View.VISIBLE;
            firstTeamScore = 0;
            isStateFive = false;
            notStateFive = false;
            rankBadgeVisibility = View.VISIBLE;
            thirdTeamWin = false;
            secondTeamWin = false;
            firstTeamWin = false;
            secondTeamScore = 0;
            thirdTeamScore = 0;
            userCode = null;
            firstTeamName = null;
            adapter = null;
            stateIconDrawable = null;
            teamClick = null;
            inviteClick = null;
            joinClick = null;
            timeRangeText = null;
            myScoreText = null;
            myTeamName = null;
            code = null;
            thirdTeamBackground = null;
            url = null;
            myTeamResourceUrl = null;
            firstTeamSmallAvatar = null;
            secondTeamBackground = null;
            firstTeamResultImage = null;
            firstTeamResourceUrl = null;
            secondTeamName = null;
            secondTeamResultImage = null;
            secondTeamResourceUrl = null;
            secondTeamSmallAvatar = null;
            thirdTeamResourceUrl = null;
            thirdTeamName = null;
            thirdTeamResultImage = null;
            thirdTeamSmallAvatar = null;
            firstTeamBackground = null;
        }

        // Bit 0x40000000 is set above only when the state isn't 5, so isStateThree is true only in
        // state 3 during a state refresh. showTeams likewise needs 0x800000 (state not 5) and a
        // state other than 3.
        boolean isStateThree = (dirtyFlags & 0x40000000L) != 0L && gameState == 3;
        boolean showTeams;
        if ((dirtyFlags & 0x800000L) != 0L && gameState != 3) {
            showTeams = true;
        }
        else {
            showTeams = false;
        }
        long stateFlags = dirtyFlags & 0x212L;
        int teamBindingVisibility;
        int resultBindingVisibility;
        // Team cards show in every state except 3 and 5, and result cards only in 3 and 5. E.g.
        // state 2 gives visible, selected team cards and hidden results. State 3 gives visible
        // results and hidden teams, and state 5 keeps resultsShown true with teams hidden.
        if (stateFlags != 0L) {
            if (!notStateFive) {
                showTeams = false;
            }
            if (!isStateFive) {
                resultsShown = isStateThree;
            }
            if (stateFlags != 0L) {
                dirtyFlags |= showTeams ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x212L) != 0L) {
                dirtyFlags |= resultsShown ? 524288L : 262144L;
            }
            teamBindingVisibility = showTeams ? View.VISIBLE : View.GONE;
            resultBindingVisibility = resultsShown ? 0 : gone;
        }
        else {
            // Fallback when the state bits are clear; the only setters that read these values sit
            // under the 0x212 guard below, so they aren't applied.
            resultBindingVisibility = View.VISIBLE;
            teamBindingVisibility = View.VISIBLE;
        }

        // Every state-driven visibility, plus the top icon drawable and the selection of the team
        // cards, is applied here in one guarded group, so they always change together.
        if ((dirtyFlags & 0x212L) != 0L) {
            this.actionButton1.setVisibility(stateTwoVisibility);
            this.teamActionLayout.setVisibility(stateTwoVisibility);
            this.startLayout.setVisibility(startVisibility);
            this.statusText.setVisibility(resultVisibility);
            this.iconTop.setVisibility(endedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.iconTop, stateIconDrawable);
            this.inviteButton.setVisibility(inviteVisibility);
            this.resultFirstBinding.getRoot().setVisibility(resultBindingVisibility);
            this.teamSecondBinding.getRoot().setVisibility(teamBindingVisibility);
            // The team cards are selected (showing names) only in state 2, the same state that
            // shows the three action buttons.
            this.teamSecondBinding.setSelected(isStateTwo);
            this.resultSecondBinding.getRoot().setVisibility(resultBindingVisibility);
            this.teamThirdBinding.getRoot().setVisibility(teamBindingVisibility);
            this.teamThirdBinding.setSelected(isStateTwo);
            this.resultThirdBinding.getRoot().setVisibility(resultBindingVisibility);
            this.actionButton2.setVisibility(stateTwoVisibility);
            this.endedBackground.setVisibility(endedVisibility);
            this.thirdTeamAvatarImage.setVisibility(resultVisibility);
            this.thirdTeamNameText.setVisibility(resultVisibility);
            this.actionButton3.setVisibility(stateTwoVisibility);
            this.endedMask.setVisibility(endedVisibility);
            this.myTeamImage.setVisibility(myTeamVisibility);
            this.firstTeamAvatarImage.setVisibility(resultVisibility);
            this.firstTeamNameText.setVisibility(resultVisibility);
            this.secondTeamAvatarImage.setVisibility(resultVisibility);
            this.secondTeamNameText.setVisibility(resultVisibility);
            this.teamList.setVisibility(endedVisibility);
            this.myTeamNameText.setVisibility(myTeamVisibility);
            this.teamFirstBinding.getRoot().setVisibility(teamBindingVisibility);
            this.teamFirstBinding.setSelected(isStateTwo);
        }
        if ((dirtyFlags & 0x202L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.actionButton1, teamClick);
            ShapeableImageView avatar = this.avatarImage;
            // avatarImage loads the view model's url, with a drawable from resources passed as the
            // third argument. The small team avatars below pass true as the sixth argument, while
            // avatarImage and myTeamImage pass false.
            BindingAdapters.loadImageWithPlaceholders(avatar, url, AppCompatResources.getDrawable(avatar.getContext(), 2131231416), null, null, false, null);
            this.inviteButton.setOnClickListener(inviteClick);
            BindingAdapters.setThrottledClickListener(this.actionButton2, teamClick);
            BindingAdapters.setThrottledClickListener(this.actionButton3, teamClick);
            this.teamList.setAdapter(adapter);
            BindingAdapters.setThrottledClickListener(this.joinButton, joinClick);
            TextViewBindingAdapter.setText(this.userCodeText, userCode);
        }
        // Each slot's values go to its team card and its result card. The team card's rank setter
        // receives the slot's score, e.g. a first team scoring 40 gives teamFirstBinding rank 40
        // and resultFirstBinding score 40.
        if ((dirtyFlags & 0x222L) != 0L) {
            this.resultFirstBinding.setSubtitle(firstTeamName);
            this.resultFirstBinding.setWin(firstTeamWin);
            this.resultFirstBinding.setScore(firstTeamScore);
            this.resultFirstBinding.setImageUrl(firstTeamResultImage);
            this.teamSecondBinding.setBackground(secondTeamBackground);
            this.teamSecondBinding.setName(secondTeamName);
            this.teamSecondBinding.setRank(secondTeamScore);
            this.teamSecondBinding.setImageUrl(secondTeamResourceUrl);
            this.resultSecondBinding.setSubtitle(secondTeamName);
            this.resultSecondBinding.setWin(secondTeamWin);
            this.resultSecondBinding.setScore(secondTeamScore);
            this.resultSecondBinding.setImageUrl(secondTeamResultImage);
            this.teamThirdBinding.setBackground(thirdTeamBackground);
            this.teamThirdBinding.setName(thirdTeamName);
            this.teamThirdBinding.setRank(thirdTeamScore);
            this.teamThirdBinding.setImageUrl(thirdTeamResourceUrl);
            this.resultThirdBinding.setSubtitle(thirdTeamName);
            this.resultThirdBinding.setWin(thirdTeamWin);
            this.resultThirdBinding.setScore(thirdTeamScore);
            this.resultThirdBinding.setImageUrl(thirdTeamResultImage);
            BindingAdapters.loadImageWithPlaceholders(this.thirdTeamAvatarImage, thirdTeamSmallAvatar, null, null, null, true, null);
            TextViewBindingAdapter.setText(this.thirdTeamNameText, thirdTeamName);
            BindingAdapters.loadImageWithPlaceholders(this.firstTeamAvatarImage, firstTeamSmallAvatar, null, null, null, true, null);
            TextViewBindingAdapter.setText(this.firstTeamNameText, firstTeamName);
            BindingAdapters.loadImageWithPlaceholders(this.secondTeamAvatarImage, secondTeamSmallAvatar, null, null, null, true, null);
            TextViewBindingAdapter.setText(this.secondTeamNameText, secondTeamName);
            this.teamFirstBinding.setBackground(firstTeamBackground);
            this.teamFirstBinding.setName(firstTeamName);
            this.teamFirstBinding.setRank(firstTeamScore);
            this.teamFirstBinding.setImageUrl(firstTeamResourceUrl);
        }
        if ((dirtyFlags & 0x242L) != 0L) {
            // The text is pushed from the model whenever the model, field 201 or a full rebind is
            // dirty.
            TextViewBindingAdapter.setText(this.codeInput, code);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // The watcher is installed only on a full rebind, because the same listener stays
            // attached to the view across later passes.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeAttrChanged);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            // Bit 0x80 (field 415) together with the model and full-rebind bits guards the badge,
            // since its visibility depends on both the state and pageCount.
            this.rankBadge.setVisibility(rankBadgeVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.myTeamImage, myTeamResourceUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.myTeamNameText, myTeamName);
        }
        if ((dirtyFlags & 0x206L) != 0L) {
            // Bit 0x4 (field 235) refreshes the score only. The my-team image and name use bit
            // 0x100 and a separate object, so each can update without the other.
            TextViewBindingAdapter.setText(this.scoreText, myScoreText);
        }
        if ((dirtyFlags & 0x20aL) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, timeRangeText);
        }
        // Children run after this binding has pushed names, scores, images, backgrounds and
        // selection into them, so those values reach their views in the same pass.
        ViewDataBinding.executeBindingsOn(teamFirstBinding);
        ViewDataBinding.executeBindingsOn(resultFirstBinding);
        ViewDataBinding.executeBindingsOn(teamSecondBinding);
        ViewDataBinding.executeBindingsOn(resultSecondBinding);
        ViewDataBinding.executeBindingsOn(teamThirdBinding);
        ViewDataBinding.executeBindingsOn(resultThirdBinding);
    }
}
