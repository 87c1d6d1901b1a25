/*
 * Drives many popup dialogs from one class, picked by an integer type. The layout and view model
 * overrides map each type to a resource id and a view model class, and onDismiss resets view model
 * state for types 0 and 2 before the base dismiss runs. The constructor without a view model also
 * wires up views: type 22 gets the add friend buttons, and any other type is set up as the game
 * items used popup, whose dim view and root shading setDimmed later swaps. The listener
 * constructor always builds type 10.
 */
package app.dispatch;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;
import app.ui.chat.ChatDialogClickListener;
import app.ui.handlers2.ActionClickListener;
import app.obtario.model.ObtaRioRewardEntity;

import com.garlador.client.activity.telroVo.TelroVoEventViewModel;
import com.garlador.client.activity.referrer.popup.CountryViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.im.databinding.DialogAddFriendBinding;
import com.garlador.client.telroVo.core.databinding.DialogGameItemsUsedBinding;
import com.garlador.client.ui.art.ArtDetailViewModel;
import com.garlador.client.ui.art.PostsReportViewModel;
import com.garlador.client.ui.businessCard.popup.AddCustomViewModel;
import com.garlador.client.ui.device.tag.popup.MessageBoardViewModel;
import com.garlador.client.ui.dialog.AppUpgradeViewModel;
import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;
import com.garlador.client.ui.favorites.MyFavoritesListViewModel;
import com.garlador.client.ui.im.dialog.AddFriendViewModel;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;
import com.garlador.client.ui.notes.popup.AddNotesViewModel;
import com.garlador.client.ui.notes.popup.BrandViewModel;
import com.garlador.client.ui.notes.popup.CareServicesViewModel;
import com.garlador.client.ui.notes.popup.DewormingTypeViewModel;
import com.garlador.client.ui.notes.popup.PhysicalExamTypeViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.ui.post.PostsViewModel;
import com.garlador.client.ui.reminders.RepeatOptionViewModel;
import com.garlador.client.ui.task.CheckInViewModel;
import com.garlador.client.ui.testing.popup.BCSTimeViewModel;
import com.garlador.client.ui.walk.WalkRankViewModel;
import com.garlador.client.ui.walk.popup.WalkStatDayTargetViewModel;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.ui.obtaRio.popup.GameCheckInViewModel;
import com.garlador.client.ui.obtaRio.popup.GameItemsUsedViewModel;
import com.garlador.client.ui.obtaRio.popup.GameRulesViewModel;
import com.garlador.client.ui.obtaRio.popup.OpenChestViewModel;
import com.garlador.client.widget.albums.PreviewViewModel;

import obtazo.OnViewClickListener;

public final class TypedPopup extends BasePopupBinding {
    /**
     * Fixed at construction; onDismiss switches on this field directly, while the layout and view
     * model lookups pass it through kindOr first.
     */
    public final int type;

    // type reaches the base constructor's calls through withKind, so they already see it
    public TypedPopup(ComponentActivity activity, BasicViewModel model, int type) {
        super(withKind(activity, type), model);
        this.type = type;
    }

    /**
     * Popups built without a view model.
     */
    public TypedPopup(ComponentActivity activity, int type) {
        // As in the constructor above, type reaches the overrides the base constructor calls.
        super(withKind(activity, type), null);
        // The casts on binding below rely on the base constructor, which has already run, having
        // set it up for this type's layout.
        this.type = type;
        // Only 22 gets the add friend setup; every other value takes the game items branch, whose
        // casts need a DialogGameItemsUsedBinding, so any other binding class there throws
        // ClassCastException.
        switch (type) {
            // Cancel and save texts get the same listener class, told apart by the index 0 or 1.
            case 22: // add friend popup
                setAnimationStyle(2132082703);
                ((DialogAddFriendBinding)binding).cancelText.setOnClickListener(new ChatDialogClickListener(this, 0));
                ((DialogAddFriendBinding)binding).saveText.setOnClickListener(new ChatDialogClickListener(this, 1));
                return;
            default: // game items used popup
                // Called before dimView is colored at the end of this branch and again in
                // setDimmed.
                addDimView();
                int startColor = Color.rgb(0xff, 0xde, 0x0f);
                int endColor = Color.rgb(0xff, 0xf8, 0xc7);
                // The gradient runs down from y 0 to one line height of luckText, from yellow to
                // pale yellow, and REPEAT makes each further line of text restart the same
                // gradient.
                LinearGradient linearGradient = new LinearGradient(0, 0, 0, ((DialogGameItemsUsedBinding)binding).luckText.getLineHeight(), startColor, endColor, Shader.TileMode.REPEAT);
                ((DialogGameItemsUsedBinding)binding).luckText.getPaint().setShader(linearGradient);

                setAnimationStyle(2132082703);
                // 0xCC000000 is black at alpha 204 of 255, about 80 percent opaque, the same shade
                // setDimmed moves onto the root when isUse is true.
                dimView.setBackgroundColor(0xCC000000);
                ((DialogGameItemsUsedBinding)binding).getRoot().setOnClickListener(new ActionClickListener(this, 0));
                return;
        }
    }

    /**
     * Always type 10, whose view model class is BasicViewModel; the click listener is handed on as
     * the view model, so it must itself be a BasicViewModel or the cast throws.
     */
    public TypedPopup(ToolBarActivity toolBarActivity, OnViewClickListener onClickListener) {
        super(withKind(toolBarActivity, 10), (BasicViewModel) onClickListener);
        this.type = 10;
    }

    @Override
    public int getLayoutId () {
        // Types 1, 3, 4, 5, 8, 21 and 26 to 28 share one layout, which is also the fallback for
        // any other value; types 0 and 2 share another.
        switch (kindOr(type)) {
            case 0:
                return 2131558671;
            case 1:
                return 2131558635;
            case 2:
                return 2131558671;
            case 3:
                return 2131558635;
            case 4:
                return 2131558635;
            case 5:
                return 2131558635;
            case 6:
                return 2131558634;
            case 7:
                return 2131558629;
            case 8:
                return 2131558635;
            case 9:
                return 2131558642;
            case 10:
                return 2131558644;
            case 11:
                return 2131558681;
            case 12:
                return 2131558685;
            case 13:
                return 2131558645;
            case 14:
                return 2131558669;
            case 15:
                return 2131558641;
            case 16:
                return 2131558649;
            case 17:
                return 2131558652;
            case 18:
                return 2131558654;
            case 19:
                return 2131558655;
            case 20:
                return 2131558664;
            case 21:
                return 2131558635;
            case 22:
                return 2131558624;
            case 23:
                return 2131558672;
            case 24:
                return 2131558661;
            case 25:
                return 2131558625;
            case 26:
                return 2131558635;
            case 27:
                return 2131558635;
            case 28:
                return 2131558635;
            default: return 2131558635;
        }
    }

    @Override
    public Class<? extends BasicViewModel> getViewModelClass() {
        // Each value from 0 to 28 maps to its own class and any other value falls to
        // PhysicalExamTypeViewModel; value 10 gives the plain BasicViewModel used by the listener
        // constructor.
        switch (kindOr(type)) {
            case 0:
                return ArtDetailViewModel.class;
            case 1:
                return PostsReportViewModel.class;
            case 2:
                return PostCommentsViewModel.class;
            case 3:
                return RepeatOptionViewModel.class;
            case 4:
                return AddCustomViewModel.class;
            case 5:
                return MessageBoardViewModel.class;
            case 6:
                return CheckInViewModel.class;
            case 7:
                return AppUpgradeViewModel.class;
            case 8:
                return BCSTimeViewModel.class;
            case 9:
                return ObtaZoMainViewModel.class;
            case 10:
                return BasicViewModel.class;
            case 11:
                return WalkRankViewModel.class;
            case 12:
                return WalkStatDayTargetViewModel.class;
            case 13:
                return MyFavoritesListViewModel.class;
            case 14:
                return TelroVoEventViewModel.class;
            case 15:
                return PostsViewModel.class;
            case 16:
                return GameCheckInViewModel.class;
            case 17:
                return GameItemsUsedViewModel.class;
            case 18:
                return GameRulesViewModel.class;
            case 19:
                return GameMainViewModel.class;
            case 20:
                return OpenChestViewModel.class;
            case 21:
                return CountryViewModel.class;
            case 22:
                return AddFriendViewModel.class;
            case 23:
                return PreviewViewModel.class;
            case 24:
                return ImagesPreviewViewModel.class;
            case 25:
                return AddNotesViewModel.class;
            case 26:
                return BrandViewModel.class;
            case 27:
                return CareServicesViewModel.class;
            case 28:
                return DewormingTypeViewModel.class;
            default: return PhysicalExamTypeViewModel.class;
        }
    }

    /**
     * Valid only for the game items used popup, since it casts the view model to
     * GameItemsUsedViewModel and the binding to DialogGameItemsUsedBinding. It stores the item,
     * then moves the 80 percent black shade: on use the root takes it and the dim view turns
     * clear, otherwise the root clears and the dim view gets it back, so only one of the two is
     * shaded.
     */
    public void setDimmed(ObtaRioRewardEntity usedItem, boolean isUse) {
        ((GameItemsUsedViewModel) viewModel).usedItem = usedItem;
        if (isUse) {
            dimView.setBackgroundColor(0x0);
            ((DialogGameItemsUsedBinding)binding).getRoot().setBackgroundColor(Color.argb(204, 0, 0, 0)); // 0.8 alpha
        } else {
            ((DialogGameItemsUsedBinding)binding).getRoot().setBackgroundColor(0x0);
            dimView.setBackgroundColor(0xCC000000);
        }
    }

    @Override
    public void onDismiss() {
        // Reads the raw field rather than kindOr, so only types 0 and 2 reset anything and all
        // others go straight to the base dismiss.
        switch (type) {
            case 0:
                ArtDetailViewModel artDetailViewModel = (ArtDetailViewModel) viewModel;
                // Notifies the same three ids as type 2, which adds 252 after them.
                artDetailViewModel.notifyChange(182);
                artDetailViewModel.notifyChange(254);
                artDetailViewModel.notifyChange(253);
                break;
            case 2:
                PostCommentsViewModel postCommentsViewModel = (PostCommentsViewModel) viewModel;
                // Cleared before notifying, so anything refreshed by the calls below already reads
                // null.
                postCommentsViewModel.selectedComment = null;
                postCommentsViewModel.notifyChange(182);
                postCommentsViewModel.notifyChange(254);
                postCommentsViewModel.notifyChange(253);
                postCommentsViewModel.notifyChange(252);
                break;
        }

        // Reached for every type, after any reset above.
        super.onDismiss();
    }
}
