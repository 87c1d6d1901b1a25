/*
 * Drives a reminders info screen from a RemindersInfoViewModel and an integer status, and the
 * status picks one of three presentations. Status 4 shows one title, the model's adapter, and a
 * visible rosterForOthers with a pet description whose labels are bold. Status 2 shows another
 * title with secondLoader. Any other value, null included, shows a third title with firstLoader
 * and sets rosterForOthers to GONE. executeBindings first adds dirty bits above 0x8 that record
 * which branch each choice takes, then computes only the values whose bits are set, then writes
 * the views. The input bits are 0x1 model, 0x2 status, 0x4 model field 426 and 0x8 full rebind.
 */
package com.garlador.client.databinding;

import app.ui.reminders.ReminderAdapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;

import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.reminders.RemindersInfoViewModel;

public class FragmentRemindersInfoBindingImpl extends FragmentRemindersInfoBinding {

    /**
     * Holds only the input bits 0x1 to 0x8. The higher branch bits are added to a local copy
     * inside executeBindings and are never stored here.
     */
    public long dirtyFlags;

    public FragmentRemindersInfoBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView rosterForOthers, AppCompatTextView rosterFor) {
        super(bindingComponent, root, recyclerView, rosterForOthers, rosterFor);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit 0x8 is inside every input mask executeBindings tests (0xf, 0xb and
            // 0xa), so it forces every view to refresh.
            dirtyFlags = 8;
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
        if (variableId == 0) {
            RemindersInfoViewModel viewModel = (RemindersInfoViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        // Variable id 413 carries the status. Its bit 0x2 is inside all of those masks, so a
        // status change refreshes visibility, pet text, title and adapter.
        if (413 == variableId) {
            this.mStatus = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(413);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RemindersInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RemindersInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        } else if (fieldId == 426) {
            // Field 426 sets only 0x4, which is inside 0xf but not inside 0xb or 0xa. So it
            // refreshes the pet text alone, not the title, adapter or visibility.
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RemindersInfoViewModel viewModel = mViewModel;
        Integer status = mStatus;
        int statusValue;
        boolean statusIsFour;
        int rosterForOthersVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null status into 0, so a missing status is handled like any value
            // other than 2 or 4.
            statusValue = ViewDataBinding.safeUnbox(status);
            statusIsFour = statusValue == 4;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= statusIsFour ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (statusIsFour) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Branch bits for the title and adapter. Status 4 adds 0x800 (title) and 0x8000
            // (adapter); any other status adds 0x400 and 0x4000, which hand the choice to the
            // status-two test below.
            if ((dirtyFlags & 0xbL) != 0) {
                if (statusIsFour) {
                    dirtyFlags |= 0x8800L;
                } else {
                    dirtyFlags |= 0x4400L;
                }
            }
            // Visibility is computed only when the status or full-rebind bits (0xa) are set; it is
            // written under the same mask.
            rosterForOthersVisibility = (dirtyFlags & 0xaL) != 0 ? (statusIsFour ? View.VISIBLE : View.GONE) : 0;
        } else {
            statusValue = 0;
            rosterForOthersVisibility = View.VISIBLE;
            statusIsFour = false;
        }

        boolean statusIsTwo;
        // Example: status 2 adds 0x200 and 0x2000, which select the status-two title and
        // secondLoader. Status 7 adds 0x100 and 0x1000 instead, which select the other title and
        // firstLoader.
        if ((dirtyFlags & 0x4400L) != 0) {
            statusIsTwo = statusValue == 2;
            if ((dirtyFlags & 0x400L) != 0) {
                if (statusIsTwo) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (statusIsTwo) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            statusIsTwo = false;
        }

        String statusFourTitle;
        BindEnableAdapter statusFourAdapter;
        SpannableStringBuilder petText;
        if ((dirtyFlags & 0x8880L) != 0) {
            // Each value is fetched only when its branch bit is set, and only with a non-null
            // model, even for the plain string resources. A null model therefore yields a null
            // title, adapter and pet text.
            statusFourTitle = (dirtyFlags & 0x800L) != 0 && viewModel != null ? AndroidUtils.getString(2132018610) : null;
            statusFourAdapter = (dirtyFlags & 0x8000L) != 0 && viewModel != null ? viewModel.getAdapter() : null;
            if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
                PetDetail pet = viewModel.pet;
                if (pet != null) {
                    // A cat gets a two-line text made of two label: value pairs. Any other breed,
                    // including a null breedType, gets a single pair.
                    if ("cat".equals(pet.breedType)) {
                        String firstLabel = AndroidUtils.getString(2132017467);
                        String firstValue = AndroidUtils.getString(2132018548);
                        String secondLabel = AndroidUtils.getString(2132017614);
                        String secondValue = AndroidUtils.getString(2132018628);
                        petText = new SpannableStringBuilder(StringAndMathUtils.appendAllToString(new StringBuilder().append(firstLabel).append(": ")
                                .append(firstValue).append("\n").append(secondLabel), ": ", secondValue));
                        // bold each label together with its colon
                        petText.setSpan(new StyleSpan(Typeface.BOLD), 0, firstLabel.length() + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Offsets assume the layout label, ": ", value, newline, label, ": ",
                        // value. Example: with a 4-character first label and a 3-character first
                        // value, the first bold span is 0 to 5, firstValueStart is 6, and
                        // secondLabelStart is 6 + 3 + 1 = 10 after skipping the newline. A
                        // 2-character second label is then bold from 10 to 13.
                        int firstValueStart = firstLabel.length() + 2;
                        int secondLabelStart = firstValue.length() + firstValueStart + 1;
                        petText.setSpan(new StyleSpan(Typeface.BOLD), secondLabelStart,
                                secondLabel.length() + secondLabelStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        String label = AndroidUtils.getString(2132017608);
                        String value = AndroidUtils.getString(2132018535);
                        petText = new SpannableStringBuilder(StringAndMathUtils.concat(label, ": ", value));
                        // Same offset rule as the first pair above: the end is exclusive at
                        // label.length() + 1, which stops before the space.
                        petText.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length() + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    petText = null;
                }
            } else {
                petText = null;
            }
        } else {
            petText = null;
            statusFourTitle = null;
            statusFourAdapter = null;
        }
        long petTextFlags = dirtyFlags & 0xfL;
        // Pet text is kept only for status 4. For any other status it is nulled, so the text view
        // is cleared whenever any 0xf bit is set.
        if (petTextFlags == 0 || !statusIsFour) {
            petText = null;
        }

        String otherTitle;
        BindEnableAdapter recyclerAdapter;
        ReminderAdapter otherAdapter;
        String rosterForText;
        if ((dirtyFlags & 0x3300L) != 0) {
            otherTitle = (dirtyFlags & 0x100L) != 0 && viewModel != null ? AndroidUtils.getString(2132018605) : null;
            recyclerAdapter = (dirtyFlags & 0x2000L) != 0 && viewModel != null ? viewModel.secondLoader : null;
            otherAdapter = (dirtyFlags & 0x1000L) != 0 && viewModel != null ? viewModel.firstLoader : null;
            rosterForText = (dirtyFlags & 0x200L) != 0 && viewModel != null ? AndroidUtils.getString(2132018603) : null;
        } else {
            rosterForText = null;
            otherTitle = null;
            recyclerAdapter = null;
            otherAdapter = null;
        }
        // Settles the title for statuses other than 4: status 2 keeps the string read under 0x200,
        // and any other status takes otherTitle. Without 0x400 the title is null here, and the
        // status-four step below supplies it.
        if ((dirtyFlags & 0x400L) != 0) {
            if (!statusIsTwo) {
                rosterForText = otherTitle;
            }
        } else {
            rosterForText = null;
        }
        // Settles the adapter the same way: secondLoader for status 2, firstLoader otherwise.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (!statusIsTwo) {
                recyclerAdapter = otherAdapter;
            }
        } else {
            recyclerAdapter = null;
        }
        // Final choice: status 4 replaces the title and adapter with the status-four ones. If none
        // of the 0xb bits are set, both stay null and neither is written below.
        long recyclerFlags = dirtyFlags & 0xbL;
        if (recyclerFlags != 0) {
            if (statusIsFour) {
                rosterForText = statusFourTitle;
            }
            if (statusIsFour) {
                recyclerAdapter = statusFourAdapter;
            }
        } else {
            rosterForText = null;
            recyclerAdapter = null;
        }

        if (recyclerFlags != 0) {
            // Title and adapter are written together, and only for model, status or full-rebind
            // changes, never for field 426 alone.
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, recyclerAdapter);
            TextViewBindingAdapter.setText(this.rosterFor, rosterForText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rosterForOthers.setVisibility(rosterForOthersVisibility);
        }
        // rosterForOthers receives its visibility and its text under separate masks. A status
        // change updates both, while field 426 updates only the text.
        if (petTextFlags != 0) {
            TextViewBindingAdapter.setText(this.rosterForOthers, petText);
        }
    }
}
