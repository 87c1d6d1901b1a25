/*
 * Binds a filtered pet-posts screen to a FilterPetPostsViewModel by turning input changes into
 * bits of a long and rewriting only the views those bits touch. setVariable and the observer
 * callback onFieldChange set bits under the object lock. executeBindings later takes and clears
 * them in one step, computes each value from the view model, its comments view model and its
 * loading LiveData, then writes the views and the two included empty-state bindings. Bit 0x4000,
 * set by invalidateAll, is part of every mask, so a full invalidation refreshes every view, and
 * only that bit applies the fixed colours, strings and images of the empty views.
 */
package com.garlador.client.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.ui.post.FilterPetPostsViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.util3.TimeFormatter;
import app.ui.listeners2.FilterPetPostsUserClick;

public class ActivityFilterPetPostsBindingImpl extends ActivityFilterPetPostsBinding {

    /**
     * Describes the included layouts: for each parent slot it gives the layout name, the slot its
     * binding takes in the bindings array and its layout resource id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots in the bindings array, so
     * mapBindings also hands back plain views such as the app bar and toolbar.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirty slots in all: 0 to 14 for tagged views, 15 and 16 for the two included empty-view
        // bindings, and 17 to 29 for the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The view_empty layout included inside the view at slot 8 is bound into slot 15; the
        // second copy, inside slot 10, goes to slot 16.
        sIncludes.setIncludes(8, new String[]{"view_empty"},
                new int[]{15}, new int[]{2131559190});
        sIncludes.setIncludes(10, new String[]{"view_empty"},
                new int[]{16}, new int[]{2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361925, 17);
        sViewsWithIds.put(2131362055, 18);
        sViewsWithIds.put(2131364045, 19);
        sViewsWithIds.put(2131364048, 20);
        sViewsWithIds.put(2131363636, 21);
        sViewsWithIds.put(2131363969, 22);
        sViewsWithIds.put(2131364047, 23);
        sViewsWithIds.put(2131364052, 24);
        sViewsWithIds.put(2131363389, 25);
        sViewsWithIds.put(2131362147, 26);
        sViewsWithIds.put(2131362054, 27);
        sViewsWithIds.put(2131364053, 28);
        sViewsWithIds.put(2131363396, 29);
    }

    // views
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Progress bar whose visibility follows the view model's loading LiveData.
     */
    public final android.widget.ProgressBar mboundView14;
    /**
     * Created on the first binding pass that has a view model and bit 0x4008 set, then reused;
     * each such pass points it at the current view model before setting it as the owner text's
     * click listener.
     */
    public FilterPetPostsUserClick mClickHandler;
    // pending dirty bits; -1 marks everything dirty until the first invalidateAll()
    public long mDirtyFlags = -1L;

    public ActivityFilterPetPostsBindingImpl(View root,
                                             androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree once and fills a 30-slot array from the layout
        // tags and the two tables above; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30,
                sIncludes, sViewsWithIds));
    }

    private ActivityFilterPetPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.google.android.material.appbar.AppBarLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (com.garlador.client.businessCore.databinding.ViewEmptyBinding) bindings[15]
                , (com.garlador.client.businessCore.databinding.ViewEmptyBinding) bindings[16]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[28]
        );
        // Views found through their layout tags have those tags cleared once they are held in
        // fields.
        this.container.setTag(null);
        // Links the two included bindings to this one as its children.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.secondaryEmptyView);
        this.avatar.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8]).setTag(null);
        this.postsRecyclerView.setTag(null);
        this.filterText.setTag(null);
        this.commentCount.setTag(null);
        this.collapsedTitle.setTag(null);
        this.animatedTextView8.setTag(null);
        this.ownerText.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass fills every view,
        // including the fixed empty-view content.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: pending field bits are dropped, which loses nothing
            // because 0x4000 is part of every mask in executeBindings.
            mDirtyFlags = 0x4000L;
        }
        // The included empty-view bindings are invalidated as well, so they redraw on the same
        // request.
        emptyView.invalidateAll();
        secondaryEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the -1 start value, counts as pending; otherwise each included
            // binding is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (secondaryEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is handled, carrying the FilterPetPostsViewModel; any other id leaves
        // the binding untouched and returns false.
        if (variableId == 0) {
            FilterPetPostsViewModel viewModel = (FilterPetPostsViewModel) variable;
            // Observes the view model in local slot 3, replacing any earlier registration, so its
            // property changes arrive in onFieldChange case 3.
            updateRegistration(3, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x8 marks the whole view model as changed; every computed value in
                // executeBindings tests it.
                mDirtyFlags |= 0x8L;
            }
            // Reports that variable id 0 changed to this binding's own listeners, then schedules a
            // rebind.
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // fieldId values are BR ids; 0 means the whole observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a registration was made in; each known pair of slot and
        // property ORs in one dirty bit and returns true, while an unknown pair returns false and
        // causes no work.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Slot 1 is the comments view model: a whole-object change sets 0x2, property 98 sets
            // 0x20 for the comment count text and property 86 sets 0x40 for the root-level flag.
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == 98) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                } else if (fieldId == 86) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            // Slot 2 is the loading LiveData; a new value sets 0x4, which apart from the outer
            // 0x7fee gate only the progress mask 0x400c contains.
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            // Slot 3 is the view model itself; each property id maps to one bit that refreshes one
            // view, e.g. 304 sets 0x80 for the avatar URL, 131 sets 0x1000 for empty-view
            // visibility and 99 sets 0x2000 for the title.
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                } else if (fieldId == 304) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                } else if (fieldId == 221) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                } else if (fieldId == 13) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                } else if (fieldId == 421) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                } else if (fieldId == 238) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                } else if (fieldId == 131) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                } else if (fieldId == 99) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on to both included bindings so any LiveData they observe follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(owner);
        emptyView.setLifecycleOwner(owner);
        secondaryEmptyView.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step; changes arriving during the pass set fresh
        // bits and lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local so the whole pass works on one reference.
        FilterPetPostsViewModel viewModel = mViewModel;
        boolean emptyViewVisible;
        Integer sexIcon;
        SimplePaging3Adapter pagingAdapter;
        String currentUserAvatarUrl;
        String avatarUrl;
        String url;
        int progressVisibility;
        boolean rootLevel;
        FilterPetPostsUserClick clickHandler;
        String commentCountText;
        String displayName;
        String birthdayText;
        String ownerNameText;
        String titleText;
        String breedName;
        // 0x7fee covers every input bit except 0x1 and 0x10; e.g. a change to property 13 alone
        // gives 0x200, which passes this gate and then only the birthday mask 0x4208.
        if ((dirtyFlags & 0x7feeL) != 0L) {
            // Each value is computed only when its own mask matches and otherwise keeps a null,
            // false or VISIBLE default; each view is written later under the same mask, so a
            // default is only written when the mask matched and the view model was null.
            if ((dirtyFlags & 0x4208L) != 0L && viewModel != null) {
                PetCacheEntity petCache = viewModel.petCache;
                // A missing pet cache or birthday gives an empty string; otherwise TimeFormatter
                // turns the birthday into relative text.
                if (petCache != null && petCache.getBirthday() != null) {
                    birthdayText = TimeFormatter.formatMonthsAndDaysAgo(viewModel.petCache.getBirthday());
                } else {
                    birthdayText = "";
                }
            } else {
                birthdayText = null;
            }
            // Mask 0x4008 groups four outputs that change only with the whole view model: the
            // click handler, the sex icon, the breed name and the paging adapter.
            if ((dirtyFlags & 0x4008L) != 0L && viewModel != null) {
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new FilterPetPostsUserClick();
                    mClickHandler = clickHandler;
                }
                clickHandler.petPostsViewModel = viewModel;
                PostPetTagsEntity petTag = viewModel.petTag;
                if (petTag != null) {
                    int sex = petTag.getSex();
                    // Sex values 1 and 2 each select a drawable resource; any other value, or no
                    // pet tag, gives null.
                    if (sex == 1) {
                        sexIcon = 2131231976;
                    } else if (sex == 2) {
                        sexIcon = 2131231385;
                    } else {
                        sexIcon = null;
                    }
                } else {
                    sexIcon = null;
                }
                PostPetTagsEntity breedTag = viewModel.petTag;
                if (breedTag == null) {
                    breedName = null;
                } else {
                    breedName = breedTag.getBreedName();
                }
                pagingAdapter = viewModel.getPagingAdapter();
            } else {
                clickHandler = null;
                sexIcon = null;
                breedName = null;
                pagingAdapter = null;
            }
            // 0x406a is the union of the three comment masks below, so the comments view model is
            // re-read and re-registered whenever any of them matches.
            if ((dirtyFlags & 0x406aL) != 0L) {
                PostCommentsViewModel commentsViewModel;
                if (viewModel != null) {
                    commentsViewModel = viewModel.commentsViewModel;
                } else {
                    commentsViewModel = null;
                }
                // Registering in slot 1 follows whichever comments view model the view model now
                // holds; with null, slot 1 is left with nothing to observe.
                updateRegistration(1, commentsViewModel);
                if ((dirtyFlags & 0x400aL) != 0L && commentsViewModel != null) {
                    // The current user's avatar URL comes from a static method but is fetched only
                    // while a comments view model exists; otherwise it stays null.
                    currentUserAvatarUrl = PostCommentsViewModel.getCurrentUserAvatarUrl();
                } else {
                    currentUserAvatarUrl = null;
                }
                if ((dirtyFlags & 0x404aL) != 0L && commentsViewModel != null) {
                    rootLevel = commentsViewModel.isRootLevel();
                } else {
                    rootLevel = false;
                }
                if ((dirtyFlags & 0x402aL) != 0L && commentsViewModel != null) {
                    commentCountText = commentsViewModel.getCommentCountText();
                } else {
                    commentCountText = null;
                }
            } else {
                commentCountText = null;
                currentUserAvatarUrl = null;
                rootLevel = false;
            }
            if ((dirtyFlags & 0x6008L) != 0L && viewModel != null) {
                titleText = viewModel.getTitleText();
            } else {
                titleText = null;
            }
            // The empty view is shown only when a view model exists and its scrollPosition is
            // exactly 0; scrollPosition 3 or a null view model gives false.
            if ((dirtyFlags & 0x5008L) != 0L && viewModel != null && viewModel.scrollPosition == 0) {
                emptyViewVisible = true;
            } else {
                emptyViewVisible = false;
            }
            // With no owner the text is empty; otherwise the nickname is wrapped, so nickname kit
            // becomes (@kit).
            if ((dirtyFlags & 0x4108L) != 0L && viewModel != null) {
                if (viewModel.owner == null) {
                    ownerNameText = "";
                } else {
                    ownerNameText = "(@" + viewModel.owner.getNickName() + ")";
                }
            } else {
                ownerNameText = null;
            }
            // 0x400c covers the LiveData bit 0x4, the view model bit 0x8 and full invalidation.
            long loadingFlags = dirtyFlags & 0x400cL;
            if (loadingFlags != 0L) {
                LiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                } else {
                    loadingState = null;
                }
                // Observes the current LiveData in slot 2, replacing any earlier one, so its next
                // value sets bit 0x4 through onFieldChange.
                updateLiveDataRegistration(2, loadingState);
                // safeUnbox turns a missing LiveData or a null value into false, so the progress
                // bar is hidden until a true value arrives.
                boolean loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x10000L : 0x8000L;
                }
                if (!loading) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                progressVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x4808L) != 0L && viewModel != null) {
                displayName = viewModel.getDisplayName();
            } else {
                displayName = null;
            }
            // The null check keeps string concatenation from appending the text null; otherwise
            // the base URL is prefixed, e.g. base B/ and path a.png give B/a.png.
            if ((dirtyFlags & 0x4088L) != 0L && viewModel != null && viewModel.avatarUrl != null) {
                avatarUrl = AppConfig.ossBaseUrl + viewModel.avatarUrl;
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x4408L) != 0L && viewModel != null) {
                url = viewModel.getUrl();
            } else {
                url = null;
            }
        } else {
            rootLevel = false;
            progressVisibility = View.VISIBLE;
            sexIcon = null;
            pagingAdapter = null;
            emptyViewVisible = false;
            clickHandler = null;
            url = null;
            birthdayText = null;
            commentCountText = null;
            displayName = null;
            ownerNameText = null;
            breedName = null;
            currentUserAvatarUrl = null;
            titleText = null;
            avatarUrl = null;
        }
        // Only a full invalidation applies the empty views' background colours, titles,
        // description and images; both views use the same title string resource.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.emptyView.setTitle(getRoot().getResources().getString(2132018756));
            this.emptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
            this.secondaryEmptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100736));
            this.secondaryEmptyView.setTitle(getRoot().getResources().getString(2132018756));
            this.secondaryEmptyView.setDescription(getRoot().getResources().getString(2132017575));
            this.secondaryEmptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232057));
        }
        if ((dirtyFlags & 0x5008L) != 0L) {
            this.emptyView.setVisible(emptyViewVisible);
        }
        // The secondary empty view is visible exactly when the comments view model reports root
        // level; with no comments view model rootLevel stays false.
        if ((dirtyFlags & 0x404aL) != 0L) {
            this.secondaryEmptyView.setVisible(rootLevel);
        }
        // The pet image loads the view model's URL with a placeholder drawable; the remaining
        // options are passed as null or false.
        if ((dirtyFlags & 0x4408L) != 0L) {
            ShapeableImageView petImage = this.avatar;
            BindingAdapters.loadImageWithPlaceholders(petImage, url,
                    AppCompatResources.getDrawable(petImage.getContext(), 2131230911),
                    null,
                    null,
                    false,
                    null);
        }
        // The current user's avatar loads the same way, with its own placeholder.
        if ((dirtyFlags & 0x400aL) != 0L) {
            ShapeableImageView avatarImage = this.avatarImage;
            BindingAdapters.loadImageWithPlaceholders(avatarImage, currentUserAvatarUrl,
                    AppCompatResources.getDrawable(avatarImage.getContext(), 2131231416),
                    null,
                    null,
                    false,
                    null);
        }
        // The four outputs of the 0x4008 group are written together, so the list adapter and the
        // owner text's click handler switch to a new view model in the same pass.
        if ((dirtyFlags & 0x4008L) != 0L) {
            BindingAdapters.setImageResourceOrClear(iconImage, sexIcon);
            AbstractPaging3ViewModel.bindAdapter(postsRecyclerView, pagingAdapter);
            TextViewBindingAdapter.setText(this.filterText, breedName);
            ownerText.setOnClickListener(clickHandler);
        }
        // The header image loads the prefixed avatar URL with no placeholders.
        if ((dirtyFlags & 0x4088L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(mboundView1, avatarUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x400cL) != 0L) {
            this.mboundView14.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x402aL) != 0L) {
            TextViewBindingAdapter.setText(commentCount, commentCountText);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(this.collapsedTitle, titleText);
        }
        if ((dirtyFlags & 0x4208L) != 0L) {
            TextViewBindingAdapter.setText(this.animatedTextView8, birthdayText);
        }
        if ((dirtyFlags & 0x4108L) != 0L) {
            TextViewBindingAdapter.setText(this.ownerText, ownerNameText);
        }
        if ((dirtyFlags & 0x4808L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, displayName);
        }
        // The included bindings run last, after this pass has set their titles, images and
        // visibility, so they apply those values in the same pass.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(secondaryEmptyView);
    }
}
