/*
 * Binds the tarot result screen's views to a TarotResultViewModel, which holds up to three drawn
 * cards, a pet profile, an adapter and three LiveData<Boolean> flags. setVariable and the observer
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits and pushes new values only to the views whose bits are set. Bits: 0x1
 * loading state, 0x2 dialog event, 0x4 view model, 0x8 message event, 0x10 avatar property, 0x20
 * pet name property, 0x40 full invalidation. Every view mask includes 0x40, so invalidateAll
 * refreshes everything.
 */
package com.garlador.client.databinding;

import tarot.TarotCard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.TimeFormatter;
import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.tarot.TarotResultViewModel;

import java.util.List;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

import app.listeners.TarotResultResetClickListener;

public class ActivityTarotResultBindingImpl extends ActivityTarotResultBinding {

    /**
     * Maps layout ids to binding slots for the views that get no bound values (toolbar, help
     * button, toolbar title) but still need a slot in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 15 to 17 come after the 15 bound views (0 to 14), so mapBindings needs an array of
        // 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.btnHelp, 16);
        sViewsWithIds.put(R.id.tv_toolbar_title, 17);
    }


    /**
     * Starts with every bit set. The constructor then narrows it to 0x40 through invalidateAll.
     * Each field-change handler sets one bit, and executeBindings clears them all.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public TarotResultResetClickListener clickHandler;
    @NonNull
    public final AppCompatTextView textViewFirst;
    @NonNull
    public final AppCompatTextView textViewSecond;
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Collects the 18 views under the root into an array indexed by binding slot, then hands it to
     * the private constructor.
     */
    public ActivityTarotResultBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    /**
     * Casts the slots to the superclass's view fields. Slot 14 is passed up and also kept here as
     * containerLayout. Slot 0 is the root layout, and it is only used to clear its tag.
     */
    private ActivityTarotResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[16],
                (ShapeableImageView) bindings[1],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[4],
                (ProgressBar) bindings[11],
                (RecyclerView) bindings[10],
                (Toolbar) bindings[15],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[14]);
        // Tags are cleared on each bound view so the views no longer carry the layout markers that
        // mapBindings used to find them.
        this.avatarView.setTag(null);
        this.thirdCardImage.setTag(null);
        this.secondCardImage.setTag(null);
        this.firstCardImage.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These views are bound but not declared in the superclass, so this class holds them as
        // its own final fields.
        this.textViewFirst = (AppCompatTextView) bindings[12];
        this.textViewFirst.setTag(null);
        this.textViewSecond = (AppCompatTextView) bindings[13];
        this.textViewSecond.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[14];
        this.containerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.thirdCardText.setTag(null);
        this.tvPetName.setTag(null);
        this.tvSecondCardText.setTag(null);
        this.tvFirstCardText.setTag(null);
        this.tvDate.setTag(null);
        // setRootTag ties the root to this binding. invalidateAll must come last so the first
        // rebind runs after every field above is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40 alone. Since every view mask in executeBindings contains
     * 0x40, the next pass rewrites all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means some view is out of date. Reading under the lock matches the writers,
     * which all set bits inside synchronized blocks.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 0, the view model. Any other id returns false so the caller knows
     * the variable does not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            TarotResultViewModel model = (TarotResultViewModel) variable;
            // Registers the model under local field id 2, so its property changes come back
            // through onFieldChange case 2.
            updateRegistration(2, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            // Tells observers of this binding that variable 0 changed before scheduling the rebind
            // with bit 0x4.
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Routes a change by the local id it was registered under: 0, 1 and 3 are the LiveData
     * registrations made in executeBindings, and 2 is the view model from setVariable. Returns
     * true only when a dirty bit was set, which lets the caller schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelDialogEvent((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModel((TarotResultViewModel) object, fieldId);
            case 3:
                return onChangeViewModelMessageEvent((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 here means the LiveData value changed. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelLoadingState(LiveData<Boolean> viewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDialogEvent(LiveData<Boolean> viewModelDialogEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 is a change to the whole model and sets the broad 0x4 bit. The two named
     * properties set narrower bits, so only the avatar (0x10) or only the pet name (0x20) is
     * redone.
     */
    private boolean onChangeViewModel(TarotResultViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 421) {
            // property feeding the avatar image
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 243) {
            // property feeding the pet name
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageEvent(LiveData<Boolean> viewModelMessageEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value first, then writes only to the views whose mask overlaps the snapshot.
     * A branch whose mask is clear leaves its placeholder defaults unused.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a change that arrives during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TarotResultViewModel viewModel = this.viewModel;
        String viewModelPetProfileUrl_150x150 = null;
        Object secondCardImageSource;
        int thirdCardRotation;
        int secondCardRotation;
        TarotResultResetClickListener viewModelClickHandler;
        Object thirdCardImageSource;
        String thirdCardName;
        String secondCardName;
        int secondCardVisibility;
        String viewModelPetNickName;
        String firstCardName;
        int thirdCardVisibility;
        Object firstCardImageSource;
        String tvDateText;
        BindEnableAdapter viewModelAdapter;
        int dialogEventVisibility;
        int firstCardRotation;
        int messageEventVisibility;
        int loadingStateVisibility;

        // 0x7f is the union of all seven change bits. If none is set, the else branch only fills
        // defaults and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x44 means the view model was replaced or everything was invalidated. Card data has
            // no narrower bit, so it is only recomputed on those two bits.
            long cardsFlags = dirtyFlags & 0x44L;
            // Starts as GONE, so if the message flag is recomputed and false the text stays
            // hidden. Only a true value switches it to VISIBLE.
            messageEventVisibility = View.GONE;
            if (cardsFlags != 0L) {
                boolean thirdCardReversed;
                boolean firstCardReversed;
                boolean secondCardReversed;
                // Each card index is guarded by a size check, so a list with fewer than three
                // cards leaves the missing cards' fields null or false. For example, with two
                // cards the third name and image are null and the third card is not reversed.
                if (viewModel != null) {
                    // card texts are the name, followed by the reversed label on a new line
                    List cards = viewModel.cards;
                    if (cards != null && cards.size() >= 2) {
                        TarotCard card = viewModel.cards.get(1);
                        // A reversed card's text is its name, a newline, and a parenthesised label
                        // from a string resource. A card that is upright shows just its name.
                        secondCardName = new StringBuilder().append(card.getName())
                                .append(card.isReversed ? "\n(" + AndroidUtils.getString(2132018445) + ")" : "").toString();
                    } else {
                        secondCardName = null;
                    }
                    cards = viewModel.cards;
                    if (cards != null && cards.size() >= 3) {
                        thirdCardReversed = viewModel.cards.get(2).isReversed;
                    } else {
                        thirdCardReversed = false;
                    }
                    // Uses the current clock, so tvDate shows the time of the latest card rebind,
                    // not when the cards were drawn.
                    tvDateText = TimeFormatter.formatFullDate(System.currentTimeMillis());
                    cards = viewModel.cards;
                    if (cards != null && cards.size() >= 3) {
                        thirdCardImageSource = viewModel.cards.get(2).getImageSource();
                    } else {
                        thirdCardImageSource = null;
                    }
                    // The lazily made listener is kept in the field, so later rebinds reuse the
                    // same object already set on textViewSecond.
                    viewModelClickHandler = this.clickHandler;
                    if (viewModelClickHandler == null) {
                        viewModelClickHandler = new TarotResultResetClickListener();
                        this.clickHandler = viewModelClickHandler;
                    }
                    // Points the listener at the current model on every rebind, so after
                    // setVariable swaps models, clicks reach the new one.
                    viewModelClickHandler.owner = viewModel;
                    cards = viewModel.cards;
                    if (cards != null && !cards.isEmpty()) {
                        firstCardReversed = viewModel.cards.get(0).isReversed;
                    } else {
                        firstCardReversed = false;
                    }
                    cards = viewModel.cards;
                    if (cards != null && cards.size() >= 2) {
                        secondCardImageSource = viewModel.cards.get(1).getImageSource();
                    } else {
                        secondCardImageSource = null;
                    }
                    viewModelAdapter = viewModel.getAdapter();
                    cards = viewModel.cards;
                    // The first card follows the same pattern, but only needs a non-empty list
                    // instead of a size check.
                    firstCardImageSource = cards != null && !cards.isEmpty() ? viewModel.cards.get(0).getImageSource() : null;
                    cards = viewModel.cards;
                    if (cards != null && cards.size() >= 3) {
                        TarotCard card = viewModel.cards.get(2);
                        thirdCardName = new StringBuilder().append(card.getName())
                                .append(card.isReversed ? "\n(" + AndroidUtils.getString(2132018445) + ")" : "").toString();
                    } else {
                        thirdCardName = null;
                    }
                    cards = viewModel.cards;
                    if (cards != null && !cards.isEmpty()) {
                        TarotCard card = viewModel.cards.get(0);
                        firstCardName = new StringBuilder().append(card.getName())
                                .append(card.isReversed ? "\n(" + AndroidUtils.getString(2132018445) + ")" : "").toString();
                    } else {
                        firstCardName = null;
                    }
                    cards = viewModel.cards;
                    if (cards != null && cards.size() >= 2) {
                        secondCardReversed = viewModel.cards.get(1).isReversed;
                    } else {
                        secondCardReversed = false;
                    }
                } else {
                    // With no model bound, every card value is cleared and the click listener and
                    // adapter become null, which detaches them from their views.
                    firstCardName = null;
                    thirdCardName = null;
                    firstCardImageSource = null;
                    secondCardName = null;
                    tvDateText = null;
                    thirdCardImageSource = null;
                    viewModelClickHandler = null;
                    secondCardImageSource = null;
                    viewModelAdapter = null;
                    secondCardReversed = false;
                    thirdCardReversed = false;
                    firstCardReversed = false;
                }
                if (cardsFlags != 0L) {
                    dirtyFlags |= thirdCardReversed ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x44L) != 0L) {
                    dirtyFlags |= firstCardReversed ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x44L) != 0L) {
                    dirtyFlags |= secondCardReversed ? 0x1000L : 0x800L;
                }
                // reversed cards are drawn upside down
                thirdCardRotation = thirdCardReversed ? 180 : 0;
                // A card counts as missing when its image source is null. That hides the second or
                // third image. The first image is only reloaded and never hidden.
                boolean thirdCardMissing = thirdCardImageSource == null;
                firstCardRotation = firstCardReversed ? 180 : 0;
                boolean secondCardMissing = secondCardImageSource == null;
                secondCardRotation = secondCardReversed ? 180 : 0;
                if ((dirtyFlags & 0x44L) != 0L) {
                    dirtyFlags |= thirdCardMissing ? 0x4000L : 0x2000L;
                }
                // Example: with two cards, the third image is null, so the third card gets GONE
                // and the second card stays VISIBLE.
                secondCardVisibility = secondCardMissing ? View.GONE : View.VISIBLE;
                thirdCardVisibility = thirdCardMissing ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x44L) != 0L) {
                    dirtyFlags |= secondCardMissing ? 0x40000L : 0x20000L;
                }
            } else {
                // These defaults are never written because the 0x44 mask is clear. They only give
                // every local a value.
                firstCardName = null;
                thirdCardName = null;
                firstCardImageSource = null;
                secondCardName = null;
                tvDateText = null;
                thirdCardImageSource = null;
                viewModelClickHandler = null;
                secondCardImageSource = null;
                viewModelAdapter = null;
                secondCardRotation = 0;
                firstCardRotation = 0;
                thirdCardRotation = 0;
                thirdCardVisibility = View.VISIBLE;
                secondCardVisibility = View.VISIBLE;
            }

            // 0x64 covers the pet name property bit as well as a model swap or invalidation.
            if ((dirtyFlags & 0x64L) != 0L && viewModel != null) {
                // read viewModel.pet
                PetEntity viewModelPet = viewModel.pet;
                // A model with no pet yields an empty name, while no model at all yields null for
                // the text.
                viewModelPetNickName = viewModelPet == null ? "" : viewModelPet.getNickName();
            } else {
                viewModelPetNickName = null;
            }

            // Loading is redone on its own LiveData bit (0x1) or on a model swap or invalidation.
            long loadingFlags = dirtyFlags & 0x45L;
            if (loadingFlags != 0L) {
                LiveData viewModelLoadingState;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                // Re-registering at local id 0 moves the observer to the current model's LiveData,
                // or drops it when that LiveData is null.
                updateLiveDataRegistration(0, viewModelLoadingState);
                // safeUnbox turns a null LiveData or a null value into false, so the progress
                // views start hidden until loading is explicitly true.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x10000L : 0x8000L;
                }
                loadingStateVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                // This default only fills the local. The progress views are not written when 0x45
                // is clear.
                loadingStateVisibility = View.VISIBLE;
            }

            long dialogFlags = dirtyFlags & 0x46L;
            if (dialogFlags != 0L) {
                LiveData viewModelDialogEvent;
                if (viewModel != null) {
                    // read viewModel.dialogEvent
                    viewModelDialogEvent = viewModel.dialogEvent;
                } else {
                    viewModelDialogEvent = null;
                }
                updateLiveDataRegistration(1, viewModelDialogEvent);
                boolean dialogShown = ViewDataBinding.safeUnbox(viewModelDialogEvent != null ? (Boolean) viewModelDialogEvent.getValue() : null);
                if (dialogFlags != 0L) {
                    dirtyFlags |= dialogShown ? 0x100000L : 0x80000L;
                }
                dialogEventVisibility = dialogShown ? View.VISIBLE : View.GONE;
            } else {
                dialogEventVisibility = View.VISIBLE;
            }

            long messageFlags = dirtyFlags & 0x4cL;
            if (messageFlags != 0L) {
                LiveData viewModelMessageEvent;
                if (viewModel != null) {
                    // read viewModel.messageEvent
                    viewModelMessageEvent = viewModel.messageEvent;
                } else {
                    viewModelMessageEvent = null;
                }
                updateLiveDataRegistration(3, viewModelMessageEvent);
                // Same unboxing rule as loading: a missing message value counts as false and
                // leaves the text hidden.
                boolean messageShown = ViewDataBinding.safeUnbox(viewModelMessageEvent != null ? (Boolean) viewModelMessageEvent.getValue() : null);
                if (messageFlags != 0L) {
                    dirtyFlags |= messageShown ? 0x400L : 0x200L;
                }
                if (messageShown) {
                    messageEventVisibility = View.VISIBLE;
                }
            } else {
                messageEventVisibility = View.VISIBLE;
            }

            // The avatar URL is rebuilt on the avatar property bit (0x10) or a model change. It
            // stays null when there is no model, no pet or no profile URL.
            if ((dirtyFlags & 0x54L) != 0L && viewModel != null) {
                PetEntity viewModelPet = viewModel.pet;
                // Example: a profile URL "p1" gives the base URL followed by "p1_150x150". A null
                // URL leaves the value null.
                if (viewModelPet != null && viewModelPet.getProfileUrl() != null) {
                    // read base url + viewModel.pet.profileUrl + "_150x150"
                    viewModelPetProfileUrl_150x150 = AppConfig.ossBaseUrl + viewModel.pet.getProfileUrl() + "_150x150";
                }
            }
        } else {
            // Reached when no bit is set. These values only fill the locals, since every view mask
            // below is clear.
            thirdCardName = null;
            secondCardName = null;
            tvDateText = null;
            firstCardName = null;
            firstCardImageSource = null;
            viewModelAdapter = null;
            thirdCardImageSource = null;
            viewModelClickHandler = null;
            secondCardImageSource = null;
            viewModelPet_unused_guard:
            ;
            viewModelPetProfileUrl_150x150 = null;
            viewModelPetNickName = null;
            secondCardVisibility = View.VISIBLE;
            thirdCardVisibility = View.VISIBLE;
            loadingStateVisibility = View.VISIBLE;
            secondCardRotation = 0;
            firstCardRotation = 0;
            thirdCardRotation = 0;
            dialogEventVisibility = View.VISIBLE;
            messageEventVisibility = View.VISIBLE;
        }

        // Passes the URL, which may be null, to the image helper together with a paw placeholder
        // drawable loaded from resources.
        if ((dirtyFlags & 0x54L) != 0L) {
            ShapeableImageView avatarView = this.avatarView;
            BindingAdapters.loadImageWithPlaceholders(avatarView, viewModelPetProfileUrl_150x150, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_paw_purple), null, null, false, null);
        }
        // All card views, the date, the click listener and the adapter are refreshed together,
        // because their values all come from the same 0x44 computation.
        if ((dirtyFlags & 0x44L) != 0L) {
            BindingAdapters.loadImage(this.thirdCardImage, thirdCardImageSource);
            this.thirdCardImage.setVisibility(thirdCardVisibility);
            BindingAdapters.loadImage(this.secondCardImage, secondCardImageSource);
            this.secondCardImage.setVisibility(secondCardVisibility);
            // The first card image gets a new source but no visibility call, so its visibility
            // stays whatever the layout set.
            BindingAdapters.loadImage(this.firstCardImage, firstCardImageSource);
            // textViewSecond gets its click listener here and its visibility from the message
            // event under 0x4c, so the two can change at different times.
            this.textViewSecond.setOnClickListener(viewModelClickHandler);
            this.recyclerView.setAdapter(viewModelAdapter);
            TextViewBindingAdapter.setText(this.thirdCardText, thirdCardName);
            TextViewBindingAdapter.setText(this.tvSecondCardText, secondCardName);
            TextViewBindingAdapter.setText(this.tvFirstCardText, firstCardName);
            TextViewBindingAdapter.setText(this.tvDate, tvDateText);
            // View.setRotation exists from API 11, so rotation is only applied on builds at that
            // level or above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.thirdCardImage.setRotation(thirdCardRotation);
                this.secondCardImage.setRotation(secondCardRotation);
                this.firstCardImage.setRotation(firstCardRotation);
            }
        }
        // The progress bar and textViewFirst share the loading visibility, so they always show and
        // hide together.
        if ((dirtyFlags & 0x45L) != 0L) {
            this.progressBar.setVisibility(loadingStateVisibility);
            this.textViewFirst.setVisibility(loadingStateVisibility);
        }
        // The message event controls whether the clickable textViewSecond is shown.
        if ((dirtyFlags & 0x4cL) != 0L) {
            this.textViewSecond.setVisibility(messageEventVisibility);
        }
        // The dialog event shows or hides the whole containerLayout, and with it any views inside.
        if ((dirtyFlags & 0x46L) != 0L) {
            this.containerLayout.setVisibility(dialogEventVisibility);
        }
        // The pet name text is written on a model change, a full invalidation, or the pet name
        // property bit.
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPetName, viewModelPetNickName);
        }
    }
}
