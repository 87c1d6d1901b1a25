/*
 * Base for read-only note screens. It hides the toolbar title, observes the view model's finish
 * event, and offers a more-actions popup whose top section depends on edit rights and ownership.
 * It also opens the editor for the shown note and reloads the note when the editor returns an
 * updated copy. Subclasses supply the layout and the view model class.
 */
package com.garlador.client.ui.notes;

import app.analytics.UrlRouter;
import app.codec2.NoteUrlHelper;
import app.codec2.NoteAction;
import app.pet.feed.PetHub;
import app.ui.popups.ConfigurablePopup;
import app.session.UserSession;
import app.util3.DialogHelper;
import app.util3.JsonUtils2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.UserEntity;

import petcard.LiveDataObserver;

public abstract class NotesReadOnlyActivity<T extends ViewDataBinding> extends ToolBarActivity<T, NotesDetailViewModel> {
    public static final int REQUEST_CODE = 0;

    public ConfigurablePopup popup;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        viewModel.finishEvent.observe(this, new LiveDataObserver(this, 5));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689491, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131361877) {
            if (popup == null) {
                popup = new ConfigurablePopup((ComponentActivity) this, 5);
            }

            // canEdit is unboxed here, so it must hold a non-null value before this menu item is
            // used.
            boolean canEdit = (Boolean) viewModel.canEdit.getValue();
            // Worked case: canEdit false and the pet owned by member 7; the current user 7 sees
            // the top actions, while user 8 or a signed-out viewer does not.
            boolean topVisible = true;
            if (!canEdit) {
                // Without edit rights, only the owner of the linked record may use the top actions
                boolean isOwner;
                if (viewModel.pet == null) {
                    isOwner = true;
                } else {
                    UserEntity userEntity = UserSession.getCurrentUser();
                    isOwner = userEntity == null ? false : userEntity.getMemberId().equals(viewModel.pet.getOwnMemberId());
                }
                if (!isOwner) {
                    topVisible = false;
                }
            }
            popup.setTopVisible(topVisible);

            popup.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClose(View view) {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public void menuOnEdit(View v) {
        // Closes the popup first, then serializes an "edit" action with the current note and
        // routes to the edit page for its type. It uses request code 322, which onActivityResult
        // matches.
        onClose(v);

        NoteDetail note = (NoteDetail) viewModel.note;
        NoteAction params = new NoteAction();
        params.action = "edit";
        params.note = note;
        String url = NoteUrlHelper.getEditUrl(note.getType());

        UrlRouter.openRoute(url, "params", JsonUtils2.gson.toJson(params), v, 322, 0, 0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 322 && resultCode == 200) {
            // The editor returns the updated note as JSON under "params". It replaces the view
            // model's note before loadNote and refreshAll run, so both work on the edited copy.
            // data must be non-null whenever the result is 200.
            String paramsJsonObject = data.getStringExtra("params");
            NoteDetail note = JsonUtils2.gson.fromJson(paramsJsonObject, NoteDetail.class);
            viewModel.note = note;
            viewModel.loadNote();
            viewModel.refreshAll();
        }
    }

    public void menuOnDelete(View v) {
        // Asks for confirmation with an empty title, and PetHub handles the positive choice. The
        // positive button is recoloured on the returned dialog.
        DialogHelper.showConfirmDialog(this, "", getResources().getString(2132018527), new PetHub(4, this, v))
                .getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(2131099713));
    }


}
