/*
 * Routes change notifications for many unrelated screens through one Observer. The constructor
 * stores a target object and a kind number, and onChanged switches on kind, casts the target and
 * the value to the types that branch expects, and reacts. Most branches react to a Boolean event
 * by finishing an activity, dismissing a popup or enabling a button. Others rebuild views from a
 * list, push a selected id into child fragments, or lay out a walk share card entirely in code.
 * The kind must match the target's real type, because each branch casts without checking, and any
 * kind outside 0 to 28 falls to the default branch.
 */
package app.bcs;

import app.dispatch.TypedPopup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.alrilin.qrcode.zxing.ZXingView2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.api.internal.UiFollowUpTask;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.R;
import com.garlador.client.activity.referrer.popup.CountryViewModel;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.login.normal.databinding.ActivityRegisterBinding;
import com.garlador.client.meitu.databinding.FragmentMeituEmojiBinding;
import com.garlador.client.meitu.db.entity.EmojiCategoryEntity;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;
import com.garlador.client.meitu.ui.MeituEmojiChildFragment;
import com.garlador.client.meitu.ui.MeituEmojiFragment;
import com.garlador.client.meitu.ui.MeituMainActivity;
import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.meitu.ui.ai.CalleRixActivity;
import com.garlador.client.meitu.ui.ai.CalleRixItemModel;
import com.garlador.client.meitu.ui.ai.CalleRixResultFragment;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;
import com.garlador.client.telroVo.core.databinding.DialogWalkShareBinding;
import com.garlador.client.telroVo.databinding.DialogWalkStatDaySelectionBinding;
import com.garlador.client.telroVo.databinding.DialogWalkStatDayTargetBinding;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.discover.DiscoverFragment;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.obtaZo.FamilyInviteActivity;
import com.garlador.client.ui.obtaZo.FamilyJoinedActivity;
import com.garlador.client.ui.obtaZo.ObtaZoCodeActivity;
import com.garlador.client.ui.obtaZo.ObtaZoEditActivity;
import com.garlador.client.ui.obtaZo.ObtaZoMainActivity;
import com.garlador.client.ui.favorites.MyFavoritesListActivity;
import com.garlador.client.ui.feedback.FeedbackActivity;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.login.ChangePasswordActivity;
import com.garlador.client.ui.login.ForgotPasswordActivity;
import com.garlador.client.ui.login.LoginActivity;
import com.garlador.client.ui.login.RegisterActivity;
import com.garlador.client.ui.lose.LoseEditActivity;
import com.garlador.client.ui.testing.BCSWeightGoalActivity;
import com.garlador.client.ui.testing.popup.BCSTimeViewModel;
import com.garlador.client.ui.vip.CouponActivity;
import com.garlador.client.ui.walk.WalkDayStatFragment;
import com.garlador.client.ui.walk.WalkDurationStatFragment;
import com.garlador.client.ui.walk.WalkFinishViewModel;
import com.garlador.client.ui.walk.WalkRecordActivity;
import com.garlador.client.ui.walk.WalkShareStyleItem;
import com.garlador.client.ui.walk.WalkStatisticsActivity;
import com.garlador.client.ui.walk.data.WalkBanner;
import com.garlador.client.ui.walk.data.WalkResult;
import com.garlador.client.ui.walk.popup.WalkStatDayTargetViewModel;
import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.entry.RequestConfig;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.meitu.list.EmojiPagerAdapter;
import app.analytics.ActivityHolder;
import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.ui.popups.ModePopup;
import scan.CameraFlashController;
import app.config2.AppConfig;
import app.feedback.FeedbackScrollRunnable;
import app.walk.dialog.WalkFinishDialog;
import sticker.UrlSticker;
import app.tabs.TabTitleStrategy;
import app.tasks.SwitchRunnable;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import mapview.MapPolylineView;

/**
 * Observer shared by several screens; {@code kind} selects which screen's reaction runs on a change.
 */
public final class SwitchObserver implements Observer {
	/**
	 * Branch selector fixed at construction; it decides both the cast applied to target and the
	 * type the incoming value is read as.
	 */
	public final int kind;
	/**
	 * Screen, popup or dialog this observer acts on; every branch reaches its views and view
	 * models only through this reference.
	 */
	public final Object target;
	/**
	 * The target comes first and the kind second, so a caller writing new SwitchObserver(this, 3)
	 * gets the FamilyFragment branch.
	 */
	public SwitchObserver(Object o, int i){
		kind = i;
		target=o;
	}
	
	@Override
	public final void onChanged(Object value) {
		switch(kind){
			
			case 0: {
				Boolean b = (Boolean) value;
				BCSWeightGoalActivity activity = (BCSWeightGoalActivity) target;
				// Unlike cases 1, 15 and 23, this branch unboxes without a null guard, so the
				// event must always carry a non-null Boolean; only true finishes the activity.
				if (b) {
					activity.finish();
				}
				break;
			}
			
			case 1:{
				Boolean b = (Boolean) value;
				TypedPopup popup = (TypedPopup) target;
				// The confirm button is re-evaluated only on a true event and is enabled exactly
				// when the popup's view model has a selection; false or null leaves its state as
				// it was.
				if (b != null && b) {
					((DialogChooseBinding) popup.binding).confirmButton.setEnabled(((BCSTimeViewModel) popup.viewModel).selected != null);
				}
				break;
			}
			
			case 2: {
				Boolean b = (Boolean) value;
				DiscoverFragment fragment = (DiscoverFragment) target;
				if (b) {
					// Builds a single-image picker request with camera and preview turned off
					// before choosing which picker screen to start.
					RequestConfig config = new RequestConfig();
					config.useCamera = false;
					config.isSingle = true;
					config.canPreview = false;
					Activity activity = fragment.getActivity();
					// The same 17 is stored in the config and passed to startActivityForResult
					// below, so both sides of the result carry one request code.
					config.requestCode = 17;
					// This branch sets neither onlyTakePhoto nor isCrop, so both checks read
					// RequestConfig's own defaults.
					if (config.onlyTakePhoto) {
						config.useCamera = true;
					}
					// isCrop picks the cropping screen, otherwise the plain selector; both get the
					// config under the "key_config" extra and are started from the host activity,
					// not the fragment.
					if (config.isCrop) {
						Intent intent = new Intent(activity, ClipImageActivity.class);
						intent.putExtra("key_config", config);
						activity.startActivityForResult(intent, 17);
					} else {
						Intent intent = new Intent(activity, ImageSelectorActivity.class);
						intent.putExtra("key_config", config);
						activity.startActivityForResult(intent, 17);
					}
					// Resetting the event to FALSE after launching means the latest value a new
					// observer receives is false, so the picker is not opened a second time; the
					// false delivery itself does nothing here.
					fragment.viewModel.updateEvent.setValue(Boolean.FALSE);
				}
				break;
			}
			
			case 3:{
				Boolean b = (Boolean) value;
				FamilyFragment fragment = (FamilyFragment) target;
				// The binding check skips the reaction once the fragment's views are gone; on true
				// it records hasShownIntro and collapses the app bar with animation.
				if (fragment.binding != null && b) {
					fragment.hasShownIntro = true;
					fragment.binding.appBar.setExpanded(false, true);
				}
				break;
			}
			
			case 4: {
				Boolean b = (Boolean) value;
				FamilyInviteActivity activity = (FamilyInviteActivity) target;
				if (b) {
					activity.finish();
				}
				break;
			}
			
			case 5: {
				Boolean b = (Boolean) value;
				FamilyJoinedActivity activity = (FamilyJoinedActivity) target;
				if (b) {
					activity.finish();
				}
				break;
			}
			
			case 6: {
				Boolean b = (Boolean) value;
				ObtaZoCodeActivity activity = (ObtaZoCodeActivity) target;
				if (b) {
					activity.finish();
				}
				break;
			}
			
			case 7: {
				Boolean b = (Boolean) value;
				ObtaZoEditActivity activity = (ObtaZoEditActivity) target;
				if (b) {
					activity.finish();
				}
				break;
			}
			
			case 8: {
				Boolean b = (Boolean) value;
				ObtaZoMainActivity activity = (ObtaZoMainActivity) target;
				if (b) {
					// Only a true event acts, and a popup that was never created or was already
					// cleared is skipped by the null check.
					PopupWindow popupWindow = activity.popupWindow;
					if (popupWindow != null) {
						popupWindow.dismiss();
					}
				}
				break;
			}
			
			case 9: {
				WalkResult walkResult = (WalkResult) value;
				WalkRecordActivity activity = (WalkRecordActivity) target;
				// A null result, or an activity that is finishing or destroyed, is ignored so
				// nothing is routed from a dead screen.
				if (walkResult != null && !activity.isFinishing() && !activity.isDestroyed()) {
					final View view = activity.binding.getRoot();
					// The result goes into the static WalkFinishViewModel.walkDetail before the
					// route is opened, so it is set by the time the finish page is routed to; the
					// URL carries no walk data.
					WalkFinishViewModel.walkDetail = walkResult;
					UrlRouter.openUrl("https://www.garlador.com/app/walking/finish?t=2", null, null, view);
				}
				break;
			}
			
			case 10: {
				Long id = (Long) value;
				WalkStatisticsActivity activity = (WalkStatisticsActivity) target;
				// The pet id is pushed into every WalkDurationStatFragment and WalkDayStatFragment
				// currently held by the fragment manager; other fragments are skipped, and
				// fragments added later do not receive it from here.
				if (id != null) {
					final List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
					for (int i=0;i<fragmentList.size();i++){
						if (fragmentList.get(i) instanceof WalkDurationStatFragment) {
							((WalkDurationStatFragment) fragmentList.get(i)).viewModel.setPetId(id);
						}else if ( fragmentList.get(i) instanceof WalkDayStatFragment) {
							((WalkDayStatFragment) fragmentList.get(i)).viewModel.setPetId(id);
						}
					}
				}
				break;
			}
			
			case 11: {
				EmojiDataEntity emojiDataEntity = (EmojiDataEntity) value;
				MeituEmojiChildFragment fragment = (MeituEmojiChildFragment) target;
				// A non-null entity is turned into a sticker pointing at the cached file: the path
				// is AppConfig.cachePath followed by the entity's resource string.
				if (emojiDataEntity != null) {
					MeituViewModel viewModel = ((MeituMainActivity) fragment.requireActivity()).viewModel;
					String localRes = AppConfig.cachePath + emojiDataEntity.getResource();
					UrlSticker sticker = new UrlSticker();
					sticker.url = localRes;
					viewModel.recentItems.add(sticker);
					// After appending to recentItems, the shared view model notifies its observers
					// and is flagged as changed.
					viewModel.notifyPropertyChanged(377);
					viewModel.changed = true;
					// Clearing selectedEntity makes this branch run again with null, which the
					// guard above ignores, so the same emoji is not added twice.
					fragment.viewModel.selectedEntity.setValue(null);
					// The back press goes through the activity's dispatcher so registered
					// callbacks run before the fragment is left.
					fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
				}
				break;
			}
			
			case 12: {
				// The category list must be non-null here, since its size is read directly; an
				// empty list yields an adapter with no pages.
				List emojiCategoryEntities = (List) value;
				MeituEmojiFragment fragment = (MeituEmojiFragment) target;
				final ArrayList<Fragment> fragments = new ArrayList<>(emojiCategoryEntities.size());
				// One child fragment per category, in list order and keyed by the category id, so
				// page positions match the category positions.
				for (int i = 0; i < emojiCategoryEntities.size(); i++) {
					int id = ((EmojiCategoryEntity) emojiCategoryEntities.get(i)).getId();
					fragments.add(new MeituEmojiChildFragment(id));
				}
				// A new adapter replaces the old one on every change, so the pager always reflects
				// the latest list.
				fragment.binding.emojiPager.setAdapter(new EmojiPagerAdapter(fragment.getChildFragmentManager(), fragment.getLifecycle(), fragments));
				// Handler() with no arguments binds to the calling thread's looper, so the
				// SwitchRunnable runs after the current message finishes.
				new Handler().post(new SwitchRunnable(19, fragment, fragments));
				
				FragmentMeituEmojiBinding binding = fragment.binding;
				// Tab titles come from the same category list passed to TabTitleStrategy, so tab i
				// and page i share a category.
				new TabLayoutMediator(binding.tabLayout, binding.emojiPager, new TabTitleStrategy(emojiCategoryEntities, 15)).attach();
				break;
			}
			
			case 13:{
				WalkShareStyleItem shareStyleItem = (WalkShareStyleItem) value;
				WalkFinishDialog dialog = (WalkFinishDialog) target;
				if (shareStyleItem != null) {
					// A null data object counts as style 0, which takes the plain-image path at
					// the bottom of this branch.
					final int style = shareStyleItem.data == null ? 0 : shareStyleItem.data.style;
					final DialogWalkShareBinding binding = (DialogWalkShareBinding) dialog.binding;
					// Styles 1, 2 and 3 each clear the container and build their own overlay; any
					// other non-zero style matches no inner case and changes nothing.
					if (style != 0) {
						final Reference<?> wraf = dialog.activityRef;
						final WalkFinishViewModel viewModel = (WalkFinishViewModel) dialog.viewModel;
						switch (style) {
						case 3: {
							// Each style first removes all overlay views, so switching styles
							// never stacks two overlays and the view ids set below stay unique in
							// the container.
							binding.shareContainer.removeAllViews();
							Glide.with(binding.shareImage).load(shareStyleItem.getUrl()).into(binding.shareImage);
							final int margin = DisplayUtils.dpToPx(16f);
							final int smallMargin = DisplayUtils.dpToPx(14f);
							final ComponentActivity activity = (ComponentActivity) wraf.get();
							// date and weekday, top left
							{
								AppCompatTextView dateTextView = new AppCompatTextView(activity);
								// These fixed ids exist so that later views can name this one in
								// their constraints; the same ids are reused by every style.
								dateTextView.setId(0xf1000100);
								dateTextView.setTypeface(null, Typeface.BOLD);
								dateTextView.setTextColor(0xa6ffffff);
								dateTextView.setTextSize(24f);
								dateTextView.setText(TimeFormatter.formatFullDate(viewModel.startTime));
								ConstraintLayout.LayoutParams dateParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								// In ConstraintLayout params, 0 is the parent id, so topToTop = 0
								// pins the view to the container's top.
								dateParams.topToTop = 0;
								dateParams.startToStart = 0;
								dateParams.topMargin = margin;
								dateParams.setMarginStart(margin);
								binding.shareContainer.addView(dateTextView, dateParams);
								AppCompatTextView weekTextView = new AppCompatTextView(activity);
								weekTextView.setId(0xf1000200);
								weekTextView.setTextColor(0xa6ffffff);
								weekTextView.setTextSize(12f);
								long startTime = viewModel.startTime;
								Calendar cal = Calendar.getInstance();
								cal.setTimeInMillis(startTime);
								// The weekday is the short display name of the walk's start time,
								// in the app's locale rather than necessarily the system one.
								String weekDay = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, AndroidUtils.getLocale());
								weekTextView.setText(weekDay);
								ConstraintLayout.LayoutParams weekParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								weekParams.topToBottom = 0xf1000100;
								weekParams.startToStart = 0;
								weekParams.setMarginStart(margin);
								binding.shareContainer.addView(weekTextView, weekParams);
							}
							// pet avatars, top right
							{
								int itemSize = DisplayUtils.dpToPx(36f);
								final int itemMargin = DisplayUtils.dpToPx(6f);
								List<PetEntity> petList = viewModel.petList;
								// Avatars are right-aligned on the top edge; index i shifts left
								// by one avatar plus one gap.
								for (int i = 0, size = petList.size(); i < size; i++) {
									AppCompatImageView iv = new AppCompatImageView(activity);
									String profileUrl = petList.get(i).getProfileUrl();
									if (profileUrl == null) {
										iv.setImageResource(R.drawable.ic_puppy_white_24dp);
									} else {
										// Remote avatars get the "_150x150" suffix and a circle
										// crop; a pet without a profile URL shows the bundled
										// puppy drawable instead.
										String url = AppConfig.ossBaseUrl + profileUrl + "_150x150";
										((RequestBuilder) Glide.with(iv).load(url).circleCrop()).into(iv);
									}
									ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(itemSize, itemSize);
									params.topToTop = 0;
									params.endToEnd = 0;
									params.topMargin = margin;
									// With 16dp margin, 36dp items and 6dp gaps, avatar i=2 ends
									// 16 + 2 × 42 = 100dp from the right edge.
									params.setMarginEnd(margin + i * (itemMargin + itemSize));
									binding.shareContainer.addView(iv, params);
								}
							}
							// stats column, bottom right
							{
								// The stats column is built bottom-up: this label sits on the
								// parent's bottom and every later view is chained above the
								// previous one.
								AppCompatTextView kccLabelTextView = new AppCompatTextView(activity);
								kccLabelTextView.setId(0xf1000300);
								kccLabelTextView.setTextColor(0xffffffff);
								kccLabelTextView.setTextSize(11f);
								kccLabelTextView.setAlpha(0.3f);
								kccLabelTextView.setText(R.string.walk_share_normal_kcc_label1);
								ConstraintLayout.LayoutParams kccLabelParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								kccLabelParams.bottomToBottom = 0;
								kccLabelParams.endToEnd = 0;
								kccLabelParams.bottomMargin = margin;
								kccLabelParams.setMarginEnd(margin);
								binding.shareContainer.addView(kccLabelTextView, kccLabelParams);
								AppCompatTextView timeLabelTextView = new AppCompatTextView(activity);
								timeLabelTextView.setId(0xf1000400);
								timeLabelTextView.setTextColor(0xa6ffffff);
								timeLabelTextView.setTextSize(12f);
								timeLabelTextView.setText(R.string.walk_share_normal_time);
								ConstraintLayout.LayoutParams timeLabelParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								timeLabelParams.bottomToTop = 0xf1000300;
								timeLabelParams.endToEnd = 0;
								timeLabelParams.bottomMargin = smallMargin;
								timeLabelParams.setMarginEnd(margin);
								binding.shareContainer.addView(timeLabelTextView, timeLabelParams);
								AppCompatTextView durationTextView = new AppCompatTextView(activity);
								durationTextView.setId(0xf1000700);
								durationTextView.setTextColor(0xffffffff);
								durationTextView.setTextSize(16f);
								durationTextView.setTypeface(null, Typeface.BOLD);
								// The 1000L literal makes the product long arithmetic, so a
								// duration of 90 is passed as 90000 with no int overflow.
								durationTextView.setText(TimeFormatter.formatDurationHms(viewModel.duration * 1000L));
								ConstraintLayout.LayoutParams durationParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								// Duration sits above the time label, the km label above duration,
								// and the km value above the km label, giving a five-row column
								// from the bottom.
								durationParams.bottomToTop = 0xf1000400;
								durationParams.endToEnd = 0;
								durationParams.setMarginEnd(margin);
								binding.shareContainer.addView(durationTextView, durationParams);
								AppCompatTextView kmLabelTextView = new AppCompatTextView(activity);
								kmLabelTextView.setId(0xf1000600);
								kmLabelTextView.setTextColor(0xa6ffffff);
								kmLabelTextView.setTextSize(12f);
								kmLabelTextView.setText(R.string.walk_share_normal_kilometer);
								ConstraintLayout.LayoutParams kmLabelParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								kmLabelParams.bottomToTop = 0xf1000700;
								kmLabelParams.endToEnd = 0;
								kmLabelParams.bottomMargin = smallMargin;
								kmLabelParams.setMarginEnd(margin);
								binding.shareContainer.addView(kmLabelTextView, kmLabelParams);
								AppCompatTextView kmTextView = new AppCompatTextView(activity);
								kmTextView.setId(0xf1000500);
								kmTextView.setTextColor(0xffffffff);
								kmTextView.setTextSize(16f);
								kmTextView.setTypeface(null, Typeface.BOLD);
								kmTextView.setText(viewModel.getDistanceText());
								ConstraintLayout.LayoutParams kmParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								kmParams.bottomToTop = 0xf1000600;
								kmParams.endToEnd = 0;
								kmParams.setMarginEnd(margin);
								binding.shareContainer.addView(kmTextView, kmParams);
							}
							// walk track, left of the stats column
							{
								// The track view is sized 0 by 0, meaning match constraints, so it
								// fills the box between the km value's top, the bottom label's
								// top, the parent's start and the time label's start.
								MapPolylineView polylineView = new MapPolylineView(activity);
								polylineView.setPoints(viewModel.gpsPoints);
								ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
								params.topToTop = 0xf1000500;
								params.bottomToTop = 0xf1000300;
								params.startToStart = 0;
								params.endToStart = 0xf1000400;
								// The doubled end margin keeps the track 32dp clear of the stats
								// column when margin is 16dp.
								params.setMarginEnd(2 * margin);
								params.setMarginStart(margin);
								binding.shareContainer.addView(polylineView, params);
							}
							break;
						}
						case 2: {
							binding.shareContainer.removeAllViews();
							Glide.with(binding.shareImage).load(shareStyleItem.getUrl()).into(binding.shareImage);
							final int margin = DisplayUtils.dpToPx(16f);
							final ComponentActivity activity = (ComponentActivity) wraf.get();
							final List<PetEntity> petList = viewModel.petList;
							final int itemSize = DisplayUtils.dpToPx(36f);
							final int itemMargin = DisplayUtils.dpToPx(6f);
							final int smallMargin = DisplayUtils.dpToPx(14f);
							// Style 2 puts the avatar row at the top right using the smaller 14dp
							// top margin instead of 16dp.
							for (int i = 0, size = petList.size(); i < size; i++) {
								AppCompatImageView iv = new AppCompatImageView(activity);
								String profileUrl = petList.get(i).getProfileUrl();
								if (profileUrl == null) {
									iv.setImageResource(R.drawable.ic_puppy_white_24dp);
								} else {
									String url = AppConfig.ossBaseUrl + profileUrl + "_150x150";
									((RequestBuilder) Glide.with(iv).load(url).circleCrop()).into(iv);
								}
								
								ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(itemSize, itemSize);
								params.topToTop = 0;
								params.endToEnd = 0;
								params.topMargin = smallMargin;
								params.setMarginEnd(margin + i * (itemMargin + itemSize));
								binding.shareContainer.addView(iv, params);
							}
							
							{
								AppCompatTextView durationTextView = new AppCompatTextView(activity);
								durationTextView.setId(0xf1000700);
								durationTextView.setTextColor(0xffffffff);
								durationTextView.setTextSize(24f);
								durationTextView.setTypeface(null, Typeface.BOLD);
								durationTextView.setText(TimeFormatter.formatDurationHms(viewModel.duration * 1000L));
								ConstraintLayout.LayoutParams durationParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								durationParams.topToTop = 0;
								durationParams.endToEnd = 0;
								durationParams.setMarginEnd(margin);
								// The duration starts below the avatar row: 36 + 2 × 14 = 64dp
								// from the top, leaving 14dp above and below the 36dp avatars.
								durationParams.topMargin = itemSize + 2 * smallMargin;
								binding.shareContainer.addView(durationTextView, durationParams);
								AppCompatTextView timeLabelTextView = new AppCompatTextView(activity);
								timeLabelTextView.setId(0xf1000400);
								timeLabelTextView.setTextColor(0xa6ffffff);
								timeLabelTextView.setTextSize(11f);
								timeLabelTextView.setText(R.string.walk_share_normal_time);
								ConstraintLayout.LayoutParams timeLabelParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								// Style 2 chains its column top-down: duration, time label, km
								// value, km label, each hanging from the bottom of the previous
								// view.
								timeLabelParams.topToBottom = 0xf1000700;
								timeLabelParams.endToEnd = 0;
								timeLabelParams.setMarginEnd(margin);
								binding.shareContainer.addView(timeLabelTextView, timeLabelParams);
								
								AppCompatTextView kmTextView = new AppCompatTextView(activity);
								kmTextView.setId(0xf1000500);
								kmTextView.setTextColor(0xffffffff);
								kmTextView.setTextSize(24f);
								kmTextView.setTypeface(null, Typeface.BOLD);
								kmTextView.setText(viewModel.getDistanceText());
								ConstraintLayout.LayoutParams kmParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								kmParams.topToBottom = 0xf1000400;
								kmParams.endToEnd = 0;
								kmParams.setMarginEnd(margin);
								kmParams.topMargin = smallMargin;
								binding.shareContainer.addView(kmTextView, kmParams);
								AppCompatTextView kmLabelTextView = new AppCompatTextView(activity);
								kmLabelTextView.setId(0xf1000600);
								kmLabelTextView.setTextColor(0xa6ffffff);
								kmLabelTextView.setTextSize(11f);
								kmLabelTextView.setText(R.string.walk_share_normal_kilometer);
								ConstraintLayout.LayoutParams kmLabelParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								kmLabelParams.topToBottom = 0xf1000500;
								kmLabelParams.endToEnd = 0;
								kmLabelParams.setMarginEnd(margin);
								binding.shareContainer.addView(kmLabelTextView, kmLabelParams);
								
								AppCompatTextView kccLabelTextView = new AppCompatTextView(activity);
								kccLabelTextView.setId(0xf1000300);
								kccLabelTextView.setTextColor(0xffffffff);
								kccLabelTextView.setTextSize(11f);
								kccLabelTextView.setAlpha(0.3f);
								kccLabelTextView.setText(R.string.walk_share_normal_kcc_label1);
								ConstraintLayout.LayoutParams kccLabelParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								// The bottom label anchors to the parent's bottom, and the date
								// plus time range sits directly above it.
								kccLabelParams.bottomToBottom = 0;
								kccLabelParams.endToEnd = 0;
								kccLabelParams.bottomMargin = smallMargin;
								kccLabelParams.setMarginEnd(margin);
								binding.shareContainer.addView(kccLabelTextView, kccLabelParams);
								AppCompatTextView dateTextView = new AppCompatTextView(activity);
								dateTextView.setId(0xf1000100);
								dateTextView.setTextColor(0xa6ffffff);
								dateTextView.setTextSize(12f);
								// The date text is the formatted start date, a space, then the
								// view model's time range text.
								dateTextView.setText(TimeFormatter.formatFullDate(viewModel.startTime) + " " + viewModel.getTimeRangeText());
								ConstraintLayout.LayoutParams dateParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								dateParams.bottomToTop = 0xf1000300;
								dateParams.endToEnd = 0;
								dateParams.setMarginEnd(margin);
								binding.shareContainer.addView(dateTextView, dateParams);
							}
							break;
						}
						case 1: {
							binding.shareContainer.removeAllViews();
							Glide.with(binding.shareImage).load(shareStyleItem.getUrl()).into(binding.shareImage);
							final int margin = DisplayUtils.dpToPx(16f);
							final int smallMargin = DisplayUtils.dpToPx(14f);
							final ComponentActivity activity = (ComponentActivity) wraf.get();
							// date and weekday, top left
							{
								AppCompatTextView dateTextView = new AppCompatTextView(activity);
								dateTextView.setId(0xf1000100);
								dateTextView.setTypeface(null, Typeface.BOLD);
								dateTextView.setTextColor(0xa6ffffff);
								dateTextView.setTextSize(24f);
								dateTextView.setText(TimeFormatter.formatFullDate(viewModel.startTime));
								ConstraintLayout.LayoutParams dateParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								dateParams.topToTop = 0;
								dateParams.startToStart = 0;
								dateParams.topMargin = smallMargin;
								dateParams.setMarginStart(margin);
								binding.shareContainer.addView(dateTextView, dateParams);
								AppCompatTextView weekTextView = new AppCompatTextView(activity);
								weekTextView.setId(0xf1000200);
								weekTextView.setTextColor(0xa6ffffff);
								weekTextView.setTextSize(12f);
								long startTime = viewModel.startTime;
								Calendar cal = Calendar.getInstance();
								cal.setTimeInMillis(startTime);
								String weekDay = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, AndroidUtils.getLocale());
								weekTextView.setText(weekDay);
								ConstraintLayout.LayoutParams weekParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
								weekParams.topToBottom = 0xf1000100;
								weekParams.startToStart = 0;
								weekParams.setMarginStart(margin);
								binding.shareContainer.addView(weekTextView, weekParams);
							}
							// A full-width banner line sits below the weekday: width 0 between
							// parent start and end lets the text wrap inside the margins.
							AppCompatTextView shareTextView = new AppCompatTextView(activity);
							shareTextView.setTextColor(0xffffffff);
							shareTextView.setTextSize(18f);
							shareTextView.setTypeface(null, Typeface.BOLD);
							Object shareData = shareStyleItem.data;
							// Style 1 was read from data, so data is non-null here; its text is
							// read after casting it to WalkBanner.
							String shareText = shareData == null ? "" : ((WalkBanner) shareData).text;
							shareTextView.setText(shareText);
							ConstraintLayout.LayoutParams shareParams = new ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
							shareParams.topToBottom = 0xf1000200;
							shareParams.startToStart = 0;
							shareParams.endToEnd = 0;
							shareParams.topMargin = DisplayUtils.dpToPx(12f);
							shareParams.setMarginStart(margin);
							shareParams.setMarginEnd(margin);
							binding.shareContainer.addView(shareTextView, shareParams);
							AppCompatTextView kccLabelTextView = new AppCompatTextView(activity);
							kccLabelTextView.setId(0xf1000300);
							kccLabelTextView.setTextColor(0xffffffff);
							kccLabelTextView.setTextSize(11f);
							kccLabelTextView.setAlpha(0.3f);
							kccLabelTextView.setText(R.string.walk_share_normal_kcc_label1);
							ConstraintLayout.LayoutParams kccLabelParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
							kccLabelParams.bottomToBottom = 0;
							kccLabelParams.endToEnd = 0;
							kccLabelParams.bottomMargin = smallMargin;
							kccLabelParams.setMarginEnd(margin);
							binding.shareContainer.addView(kccLabelTextView, kccLabelParams);
							// pet avatars, above the bottom label
							final List<PetEntity> petList = viewModel.petList;
							final int itemSize = DisplayUtils.dpToPx(36f);
							final int itemMargin = DisplayUtils.dpToPx(6f);
							for (int i = 0, size = petList.size(); i < size; i++) {
								// Style 1 uses ShapeableImageView for its avatars and places the
								// row just above the bottom label.
								ShapeableImageView iv = new ShapeableImageView(activity);
								String profileUrl = petList.get(i).getProfileUrl();
								if (profileUrl == null) {
									iv.setImageResource(R.drawable.ic_puppy_white_24dp);
								} else {
									String url = AppConfig.ossBaseUrl + profileUrl + "_150x150";
									((RequestBuilder) Glide.with(iv).load(url).circleCrop()).into(iv);
								}
								
								ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(itemSize, itemSize);
								imageParams.bottomToTop = 0xf1000300;
								imageParams.endToEnd = 0;
								imageParams.bottomMargin = smallMargin;
								imageParams.setMarginEnd(margin + i * (itemMargin + itemSize));
								binding.shareContainer.addView(iv, imageParams);
							}
							AppCompatTextView timeLabelTextView = new AppCompatTextView(activity);
							timeLabelTextView.setId(0xf1000400);
							timeLabelTextView.setTextColor(0xa6ffffff);
							timeLabelTextView.setTextSize(12f);
							timeLabelTextView.setText(R.string.walk_share_normal_time);
							ConstraintLayout.LayoutParams timeLabelParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
							timeLabelParams.bottomToTop = 0xf1000300;
							timeLabelParams.endToEnd = 0;
							// The time label is raised by 36 + 2 × 14 = 64dp above the bottom
							// label; the avatar row's top is 14 + 36 = 50dp up, leaving a 14dp
							// gap.
							timeLabelParams.bottomMargin = itemSize + smallMargin * 2;
							timeLabelParams.setMarginEnd(margin);
							binding.shareContainer.addView(timeLabelTextView, timeLabelParams);
							
							AppCompatTextView durationTextView = new AppCompatTextView(activity);
							durationTextView.setId(0xf1000700);
							durationTextView.setTextColor(0xffffffff);
							durationTextView.setTextSize(16f);
							durationTextView.setTypeface(null, Typeface.BOLD);
							durationTextView.setText(TimeFormatter.formatDurationHms(viewModel.duration * 1000L));
							ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
							// Duration, km label and km value are chained upward from the time
							// label, as in style 3.
							params.bottomToTop = 0xf1000400;
							params.endToEnd = 0;
							params.setMarginEnd(margin);
							binding.shareContainer.addView(durationTextView, params);
							AppCompatTextView kmLabelTextView = new AppCompatTextView(activity);
							kmLabelTextView.setId(0xf1000600);
							kmLabelTextView.setTextColor(0xa6ffffff);
							kmLabelTextView.setTextSize(12f);
							kmLabelTextView.setText(R.string.walk_share_normal_kilometer);
							ConstraintLayout.LayoutParams kmLabelParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
							kmLabelParams.bottomToTop = 0xf1000700;
							kmLabelParams.endToEnd = 0;
							kmLabelParams.bottomMargin = smallMargin;
							kmLabelParams.setMarginEnd(margin);
							binding.shareContainer.addView(kmLabelTextView, kmLabelParams);
							AppCompatTextView kmTextView = new AppCompatTextView(activity);
							kmTextView.setId(0xf1000500);
							kmTextView.setTextColor(0xffffffff);
							kmTextView.setTextSize(16f);
							kmTextView.setTypeface(null, Typeface.BOLD);
							kmTextView.setText(viewModel.getDistanceText());
							ConstraintLayout.LayoutParams kmParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
							kmParams.bottomToTop = 0xf1000600;
							kmParams.endToEnd = 0;
							kmParams.setMarginEnd(margin);
							binding.shareContainer.addView(kmTextView, kmParams);
							break;
						}
						}
					} else {
						// Style 0 clears any overlay from an earlier style and shows only the
						// item's image.
						final String shareUrl = shareStyleItem.getUrl();
						binding.shareContainer.removeAllViews();
						Glide.with(binding.shareImage).load(shareUrl).into(binding.shareImage);
					}
					
				}
				break;
			}
			
			case 14: {
				Map map = (Map) value;
				((DialogWalkStatDaySelectionBinding) ((ModePopup) target).binding).calendarView.setSchemeDate(map);
				break;
			}
			case 15: {
				Boolean b = (Boolean) value;
				TypedPopup popup = (TypedPopup) target;
				// Same enable rule as case 1, reading the selection from
				// WalkStatDayTargetViewModel.
				if (b != null && b) {
					((DialogWalkStatDayTargetBinding) popup.binding).confirmButton.setEnabled(((WalkStatDayTargetViewModel) popup.viewModel).selected != null);
				}
				break;
			}
			
			case 16:{
				Boolean b = (Boolean) value;
				CalleRixActivity activity = (CalleRixActivity) target;
				if (b) {
					activity.launchImageSelector();
					// errorEvent is reset to FALSE after launching, so a later redelivery of the
					// last value does not reopen the selector.
					activity.viewModel.errorEvent.setValue(Boolean.FALSE);
				}
				break;
			}
			
			case 17:{
				Boolean b = (Boolean) value;
				CalleRixResultFragment fragment = (CalleRixResultFragment) target;
				if (b) {
					CalleRixViewModel viewModel = fragment.viewModel;
					CalleRixItemModel selectedItem = viewModel.selectedItem;
					File imageFile = viewModel.imageFile;
					// The style id falls back to 0 without a selected item, and a missing image
					// file concatenates as the text "null" in the cache parameter.
					String url = "https://www.garlador.com/app/photo/ai/share?url=" + viewModel.imageData + "&style=" + (selectedItem != null ? selectedItem.getStyleId() : 0) + "&cache=" + (imageFile != null ? imageFile.getPath() : null) + "&f=4";
					UrlRouter.openAnimated(fragment.binding.getRoot(), url);
					// The host activity is finished right after routing, so the result screen is
					// left behind.
					fragment.requireActivity().finish();
				}
				break;
			}
			case 18:{
				View view = (View) value;
				MyFavoritesListActivity activity = (MyFavoritesListActivity) target;
				// A non-null view opens the menu anchored to it; null means close the open menu,
				// if any.
				if (view != null) {
					activity.showMenuOption(view);
				} else {
					PopupWindow popupMenu = activity.popupMenu;
					if(popupMenu!=null){
						popupMenu.dismiss();
					}
				}
				break;
			}
			
			case 19: {
				Boolean b = (Boolean) value;
				FeedbackActivity activity = (FeedbackActivity) target;
				if (b) {
					// The scroll runnable is delayed 300ms and posted on the RecyclerView, so it
					// runs on that view's thread after pending layout.
					activity.binding.recyclerView.postDelayed(new FeedbackScrollRunnable(activity, 1), 300L);
				}
				break;
			}
			
			case 20: {
				List imageUrlList = (List) value;
				HomeFragment fragment = (HomeFragment) target;
				// A null list clears every image; a non-null list only appends the missing tail.
				if (imageUrlList == null) {
					fragment.binding.linearLayout.removeAllViews();
				} else {
					if (imageUrlList.size() != fragment.binding.linearLayout.getChildCount()) {
						int size = DisplayUtils.dpToPx(50f);
						int childCount = fragment.binding.linearLayout.getChildCount();
						// With 2 existing children and 5 URLs, indices 2, 3 and 4 are added; a
						// shorter list removes nothing, and existing images are not reloaded.
						for (int i = childCount; i < imageUrlList.size(); i++) {
							AppCompatImageView imageView = new AppCompatImageView(fragment.requireActivity());
							FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
							imageView.setLayoutParams(params);
							fragment.binding.linearLayout.addView(imageView);
							Object url = imageUrlList.get(i);
							Glide.with(fragment).load(url).into(imageView);
						}
					}
				}
				break;
			}
			
			case 21: {
				Boolean b = (Boolean) value;
				ScanActivity activity = (ScanActivity) target;
				if (b) {
					// Flash on: the hint and icon switch to their off-state resources before the
					// follow-up task is posted to the scanner view.
					activity.binding.toggleText.setText(R.string.scan_hint_message1);
					activity.binding.toggleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_flash_off_white_36dp, 0, 0);
					final ZXingView2 scannerView = activity.binding.scanView;
					// The delay is 0 when the preview is already running and 500ms otherwise,
					// giving the camera time to start.
					scannerView.postDelayed(
							new UiFollowUpTask(scannerView, 8),
							scannerView.cameraPreview.isPreviewing() ? 0L : 500L);
				} else {
					// Flash off: hint and icon return to their on-state resources.
					activity.binding.toggleText.setText(R.string.scan_hint_message);
					activity.binding.toggleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_flash_on_white_36dp, 0, 0);
					CameraFlashController cameraPreview = activity.binding.scanView.cameraPreview;
					// turn the flashlight off only when the camera is open and the device has one
					if (cameraPreview.isPreviewing()
							&& cameraPreview.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
						cameraPreview.closeFlashlight();
					}
				}
				break;
			}
			
			case 22: {
				Boolean b = (Boolean) value;
				CouponActivity activity = (CouponActivity) target;
				if (b) {
					// A true event scrolls the coupon list back to its first item with animation.
					activity.binding.recyclerView.smoothScrollToPosition(0);
				}
				break;
			}
			
			case 23: {
				Boolean b = (Boolean) value;
				TypedPopup popup = (TypedPopup) target;
				// Same enable rule as case 1, reading the selection from CountryViewModel.
				if (b != null && b) {
					((DialogChooseBinding) popup.binding).confirmButton.setEnabled(((CountryViewModel) popup.viewModel).selected != null);
				}
				break;
			}
			
			case 24: {
				Boolean b = (Boolean) value;
				PopupWindow popup = (PopupWindow) target;
				if (b) {
					// Here the target is the PopupWindow itself, and a true event dismisses it.
					popup.dismiss();
				}
				break;
			}
			
			case 25: {
				Boolean b = (Boolean) value;
				ChangePasswordActivity activity = (ChangePasswordActivity) target;
				if (b) {
					activity.finish();
				}
				break;
			}
			
			case 26: {
				Boolean b = (Boolean) value;
				ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
				if (b) {
					// Uses the back dispatcher rather than finish, so any registered back
					// callbacks run first.
					activity.getOnBackPressedDispatcher().onBackPressed();
				}
				break;
			}
			
			case 27: {
				Boolean b = (Boolean) value;
				LoginActivity activity = (LoginActivity) target;
				if (b) {
					// The main activity is reached through the static ActivityHolder and refreshed
					// only when one is held.
					MainActivity mainActivity = ActivityHolder.activity;
					if (mainActivity != null) {
						mainActivity.updateWidgets();
					}
					Intent data = new Intent();
					// The launching intent's "requestCode" extra is echoed back in the result
					// data, and may be null when it was never sent.
					data.putExtra("requestCode", activity.getIntent().getStringExtra("requestCode"));
					// setResult must come before finish for the caller to receive code 200 and the
					// data.
					activity.setResult(200, data);
					activity.finish();
				}
				break;
			}
			
			case 28: {
				Boolean b = (Boolean) value;
				RegisterActivity activity = (RegisterActivity) target;
				if (b) {
					// Routes to the register options page before returning result 200 and closing
					// this screen.
					UrlRouter.openUrl("https://www.garlador.com/app/register/option", null, null, activity.binding.getRoot());
					activity.setResult(200);
					activity.finish();
				}
				break;
			}
			
			// Every kind not matched above, including negatives and values past 28, lands here and
			// is treated as a LoseEditActivity event; a true value opens its image selector.
			default: {
				Boolean b = (Boolean) value;
				LoseEditActivity activity = (LoseEditActivity) target;
				if (b) {
					activity.launchImageSelector();
				}
				break;
			}
		}
	}

}
