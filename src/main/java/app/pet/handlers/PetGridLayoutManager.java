/*
 * A linear layout manager that makes every item wrap its content height and adds spacing margins
 * taken from AllPetsActivity.
 */
package app.pet.handlers;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.pet.AllPetsActivity;

public final class PetGridLayoutManager extends LinearLayoutManager {
    public PetGridLayoutManager(Context context, int i, boolean z) {
        super(context, i, z);
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // MATCH_PARENT is -1, so params asking for full height are rejected and RecyclerView
        // builds new ones through generateLayoutParams.
        return lp.height != -1;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) lp;
        // The passed params are changed in place and returned: height becomes WRAP_CONTENT, start,
        // end and top margins get SPACING_SMALL, and the bottom gets SPACING_LARGE.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int value = AllPetsActivity.SPACING_SMALL;
        layoutParams.setMarginEnd(value);
        layoutParams.setMarginStart(value);
        layoutParams.setMargins(value, value, value, AllPetsActivity.SPACING_LARGE);
        return layoutParams;
    }
}
