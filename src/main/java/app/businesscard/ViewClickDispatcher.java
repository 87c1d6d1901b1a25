package app.businesscard;

import android.view.View;
import android.widget.PopupWindow;

import androidx.navigation.Navigation;

import app.util3.ActivityHelper;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.entry.RequestConfig;
import com.garlador.client.R;
import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.meitu.ui.MeituFilterFragment;
import com.garlador.client.meitu.ui.MeituTextFragment;
import com.garlador.client.meitu.ui.ai.CalleRixMainFragment;
import com.garlador.client.ui.walk.WalkRankViewModel;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;
import com.garlador.client.ui.businessCard.BusinessCardViewModel;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.device.tag.TagScanRecordActivity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.family.PetBirthdayV2Activity;
import com.garlador.client.ui.feedback.FeedbackActivity;
import com.garlador.client.ui.feedback.FeedbackViewModel;
import com.garlador.client.db.entity.FeedbackEntity;
import app.feedback2.ViewBindingListener;
import com.garlador.client.ui.obtaZo.FamiliesListActivity;
import com.garlador.client.ui.obtaZo.ObtaZoCodeActivity;
import com.garlador.client.ui.obtaZo.ObtaZoCodeViewModel;
import com.garlador.client.ui.obtaZo.ObtaZoMainActivity;
import com.garlador.client.ui.setting.NotificationsSettingActivity;
import com.garlador.client.ui.testing.BCSStep1Fragment;
import com.github.mikephil.charting.charts.BarChart;

import app.dispatch.TypedPopup;
import ui.widget.OptionAddAdapter;

/**
 * One click listener for many screens and popups. kind picks the behaviour and target holds the
 * object that behaviour casts to, so the two must be paired correctly at construction.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // The bottom button: in preview it saves the card, otherwise it saves the card
                // image, the same as the menu's save entry.
                BusinessCardMainActivity activity = (BusinessCardMainActivity) this.target;
                BusinessCardViewModel viewModel = activity.viewModel;
                if (viewModel.preview) {
                    viewModel.onSave(v);
                } else {
                    activity.menuOnDelete(v);
                }
                return;
            }
            case 1:
                // The "notifications are off" hint opens this app's notification settings.
                ActivityHelper.prepareFinish((NotificationsSettingActivity) this.target);
                return;
            case 3:
            case 6:
            case 11:
            case 21:
            case 23:
            case 29:
                // Close buttons of popups and sheets: the popup closes and nothing else happens.
                ((PopupWindow) this.target).dismiss();
                return;
            case 4: {
                // Dismisses the scan-history guide for good.
                TagMainActivity activity = (TagMainActivity) this.target;
                DataCache.getInstance().putInt("guide_tag_scan_history_1", 1);
                activity.binding.subtitleText.setVisibility(View.GONE);
                activity.binding.guideView.setVisibility(View.GONE);
                activity.binding.titleText.setVisibility(View.GONE);
                return;
            }
            case 5: {
                // Dismisses the scan-record guide and its sample record for good.
                TagScanRecordActivity activity = (TagScanRecordActivity) this.target;
                DataCache.getInstance().putInt("guide_tag_scan_history_2", 1);
                activity.binding.divider.setVisibility(View.GONE);
                activity.binding.titleText.setVisibility(View.GONE);
                activity.binding.typeIcon.setVisibility(View.GONE);
                activity.binding.timeText.setVisibility(View.GONE);
                return;
            }
            case 7: {
                // A reminder-mode option: its tag is the mode minus one.
                WasteBagSettingActivity activity = (WasteBagSettingActivity) this.target;
                int mode = ((Integer) v.getTag()).intValue() + 1;
                activity.onClose(v);
                activity.viewModel.setMode(mode);
                activity.setModeText(mode);
                return;
            }
            case 8: {
                // Starts the BCS test: step 1 moves on to step 2.
                BCSStep1Fragment fragment = (BCSStep1Fragment) this.target;
                Navigation.findNavController(fragment.requireActivity(), 2131363238).navigate(R.id.action_BCSStep1_to_BCSStep2);
                return;
            }
            case 10:
                // The "add" row asks the option screen to show its add-option popup.
                ((OptionAddAdapter) this.target).viewModel.addEvent.setValue(true);
                return;
            case 12:
                // The "notifications are off" banner opens this app's notification settings.
                ActivityHelper.prepareFinish(((FamilyFragment) this.target).requireActivity());
                return;
            case 13: {
                // Shares the birthday card: the captured picture is uploaded.
                PetBirthdayV2Activity activity = (PetBirthdayV2Activity) this.target;
                activity.viewModel.uploadImage(activity.captureToFile(), v);
                return;
            }
            case 14:
                ((EventDetailsActivity) this.target).finish();
                return;
            case 15: {
                // Dismisses the family-join guide for good.
                FamiliesListActivity activity = (FamiliesListActivity) this.target;
                DataCache.getInstance().putInt("guide_family_join", 1);
                activity.binding.footerText.setVisibility(View.GONE);
                activity.binding.guideView.setVisibility(View.GONE);
                activity.binding.headerText.setVisibility(View.GONE);
                return;
            }
            case 16: {
                // Joins the family with the typed invite code.
                ObtaZoCodeViewModel viewModel = ((ObtaZoCodeActivity) this.target).viewModel;
                viewModel.joinFamily(v, viewModel.code);
                return;
            }
            case 17: {
                // Dismisses the family-join guide for good.
                ObtaZoMainActivity activity = (ObtaZoMainActivity) this.target;
                DataCache.getInstance().putInt("guide_family_join", 1);
                activity.binding.guideButton.setVisibility(View.GONE);
                activity.binding.guideMask.setVisibility(View.GONE);
                activity.binding.guideHint.setVisibility(View.GONE);
                return;
            }
            case 18:
                // A tap beside the bars clears the highlighted bar.
                ((BarChart) this.target).highlightValues(null);
                return;
            case 19:
                // The filter panel's done button returns to the editor.
                ((MeituFilterFragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 20:
                ((MeituTextFragment) this.target).showKeyboard();
                return;
            case 22: {
                // The rank menu's privacy entry flips whether the user shows in the ranking.
                TypedPopup popup = (TypedPopup) this.target;
                WalkRankViewModel viewModel = (WalkRankViewModel) popup.viewModel;
                popup.dismiss();
                viewModel.setPrivacy(v, !viewModel.isPublic);
                return;
            }
            case 24: {
                // Starts the AI picture: the main page hands over to the waiting page.
                CalleRixMainFragment fragment = (CalleRixMainFragment) this.target;
                fragment.viewModel.generate(v);
                Navigation.findNavController(fragment.requireActivity(), 2131363238).navigate(R.id.action_CalleRixMain_to_CalleRixProcess);
                return;
            }
            case 27: {
                // With text typed (the send icon InputTextWatcher shows) it sends the text, as the
                // chat screen's button does; else it picks one picture to send, which
                // onActivityResult posts under request code 17.
                FeedbackActivity activity = (FeedbackActivity) this.target;
                FeedbackViewModel feedbackModel = activity.viewModel;
                if (!android.text.TextUtils.isEmpty(feedbackModel.initialMessage)) {
                    // 新消息的 id 为最新一条 +1
                    androidx.paging.PagingDataAdapter adapter = feedbackModel.adapter;
                    long id = (adapter.getItemCount() == 0 ? -1L : ((FeedbackEntity) adapter.peek(0)).getFeedbackId()) + 1L;
                    FeedbackEntity entity = new FeedbackEntity();
                    entity.setFeedbackId(id);
                    entity.setType(1);
                    entity.setMine(true);
                    entity.setTimeAdd(System.currentTimeMillis());
                    entity.setContent(feedbackModel.initialMessage);
                    feedbackModel.addDisposable(ViewBindingListener.getInstance()
                            .submitFeedback(v.getContext(), entity, feedbackModel.loadingState));
                    activity.binding.editText.setText("");
                    return;
                }
                RequestConfig config = new RequestConfig();
                config.useCamera = false;
                config.isSingle = true;
                config.canPreview = false;
                config.requestCode = 17;
                android.content.Intent intent = new android.content.Intent(activity, ImageSelectorActivity.class);
                intent.putExtra("key_config", config);
                activity.startActivityForResult(intent, 17);
                return;
            }
            default:
                // No call site uses this kind, so it has no behaviour.
                return;
        }
    }
}
