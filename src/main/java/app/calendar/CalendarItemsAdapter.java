/*
 * A paging adapter for the calendar list that maps each Keyed item to a view type, a layout and a
 * view model. getItemViewType sorts items by class and flags, and getLayoutResId turns the type
 * into a layout. createViewModel builds the matching model and keeps the head model for position
 * 0, so its expanded state can later be changed through showHead.
 */
package app.calendar;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.databinding.ItemCalendarHeadBinding;
import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.model.Keyed;
import com.garlador.client.ui.calendar.EmptyDataModel;
import com.garlador.client.ui.calendar.MoodItemModel;
import com.garlador.client.ui.calendar.NotesHeadModel;
import com.garlador.client.ui.notes.NotesItemViewModel;
import com.garlador.client.ui.reminders.RemindersItemViewModel;

import app.sync.HeadKey;

public final class CalendarItemsAdapter extends Paging3Adapter {
    /**
     * The most recent head model created for position 0; CalendarCallbacks.updateCalendarHeader
     * updates it in place.
     */
    public NotesHeadModel headModel;
    /**
     * The wanted expanded state of the head row, applied whenever a head model is created.
     */
    public boolean showHead;

    public CalendarItemsAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final BasicViewModel createViewModel(int i, Object obj) {
        Keyed keyed = (Keyed) obj;
        switch (getItemViewType(i)) {
            case 1:
            case 5:
                return new RemindersItemViewModel((ReminderDetail) keyed, null);
            case 2:
                return new NotesItemViewModel((NoteDetail) keyed);
            case 3:
                // Type 3 occurs only at position 0. The new head model replaces the cached one and
                // takes the current showHead value, firing notifyChange only when that differs
                // from the model's starting expanded state.
                NotesHeadModel notesHeadModel = new NotesHeadModel((HeadKey) keyed);
                this.headModel = notesHeadModel;
                boolean z = this.showHead;
                if (notesHeadModel.expanded != z) {
                    notesHeadModel.expanded = z;
                    notesHeadModel.notifyChange(130);
                }
                return this.headModel;
            case 4:
                return new EmptyDataModel();
            case 6:
                return new NotesHeadModel((HeadKey) keyed);
            case 7:
                return new MoodItemModel((MoodDetail) keyed);
            default:
                return new NotesHeadModel((HeadKey) keyed);
        }
    }

    @Override
    public final int getLayoutResId(int i) {
        // Types 3 and 6 both fall through to the last default layout, as does any type not listed.
        if (i == 0) {
            return 2131558757;
        }
        if (i == 1) {
            return 2131558763;
        }
        if (i == 2) {
            return 2131558761;
        }
        if (i == 4) {
            return 2131558756;
        }
        if (i == 5) {
            return 2131558762;
        }
        if (i != 7) {
            return 2131558758;
        }
        return 2131558760;
    }

    @Override
    public final void onBindViewHolder(BindEnableAdapter.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        ViewDataBinding viewDataBinding = viewHolder.binding;
        if (viewDataBinding instanceof ItemCalendarHeadBinding) {
            // A head binding at position 1, right below the top row, hides its divider; at any
            // other position the divider shows.
            if (i == 1) {
                ((ItemCalendarHeadBinding) viewDataBinding).divider.setVisibility(View.GONE);
            } else {
                ((ItemCalendarHeadBinding) viewDataBinding).divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 is type 3 whatever item sits there. Elsewhere, a HeadKey with index 1 gives 0
        // and other indexes give 6. A ReminderDetail with flag 0 gives 1 and other flags give 5.
        // NoteDetail gives 2, MoodDetail gives 7, and anything else, including null, gives 4.
        if (i == 0) {
            return 3;
        }
        Keyed keyed = (Keyed) getItem(i);
        if (keyed instanceof HeadKey) {
            return ((HeadKey) keyed).index == 1 ? 0 : 6;
        }
        if (keyed instanceof ReminderDetail) {
            return ((ReminderDetail) keyed).flag == 0 ? 1 : 5;
        }
        if (keyed instanceof NoteDetail) {
            return 2;
        }
        if (keyed instanceof MoodDetail) {
            return 7;
        }
        return 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Bridges RecyclerView's raw holder type to the typed overload above, so every holder must
        // be a BindEnableAdapter.ViewHolder.
        onBindViewHolder((BindEnableAdapter.ViewHolder) viewHolder, i);
    }
}
