/*
 * Turns an inflated root view and a layout resource ID into the matching data-binding object for
 * the layouts this mapper owns. getDataBinder translates the resource ID through layoutIdLookup
 * into a local index from 1 to 248 and rejects a root view with no tag. It then sends the index to
 * one of five groups of 50: createBinding, createBinding51To100, createLayoutBinding2, or one of
 * two inline switches. Each branch compares the root tag with an exact "layout/<name>_0" literal
 * and throws IllegalArgumentException on a mismatch, so index and tag must name the same layout.
 * Layouts of other modules are reached through the mappers listed by collectDependencies, while
 * getLayoutId and convertBrIdToString answer reverse lookups from shared tables.
 */
package com.garlador.client;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import app.family.sync.DialogHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperAccess;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.databinding.ActivityAboutBindingImpl;
import com.garlador.client.databinding.ActivityAccountBindingImpl;
import com.garlador.client.databinding.ActivityAddPetBindingImpl;
import com.garlador.client.databinding.ActivityAddPetCompletedBindingImpl;
import com.garlador.client.databinding.ActivityAiChatBindingImpl;
import com.garlador.client.databinding.ActivityCallerixShareBindingImpl;
import com.garlador.client.databinding.ActivityAllBadgesBindingImpl;
import com.garlador.client.databinding.ActivityAllDevicesBindingImpl;
import com.garlador.client.databinding.ActivityAllPetsBindingImpl;
import com.garlador.client.databinding.ActivityBcsMainBindingImpl;
import com.garlador.client.databinding.ActivityBcsrecordsBindingImpl;
import com.garlador.client.databinding.ActivityBcsweightGoalBindingImpl;
import com.garlador.client.databinding.ActivityBindingDeviceBindingImpl;
import com.garlador.client.databinding.ActivityBusinessCardMainBindingImpl;
import com.garlador.client.databinding.ActivityBusinessCardTipBindingImpl;
import com.garlador.client.databinding.ActivityCameraBindingImpl;
import com.garlador.client.databinding.ActivityCheckInBindingImpl;
import com.garlador.client.databinding.ActivityCheckUpDetailBindingImpl;
import com.garlador.client.databinding.ActivityCheckUpReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityClickerMainBindingImpl;
import com.garlador.client.databinding.ActivityClickerTipBindingImpl;
import com.garlador.client.databinding.ActivityClikerSoundsBindingImpl;
import com.garlador.client.databinding.ActivityConfirmOrderBindingImpl;
import com.garlador.client.databinding.ActivityCouponBindingImpl;
import com.garlador.client.databinding.ActivityDewormingDetailBindingImpl;
import com.garlador.client.databinding.ActivityDewormingReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityEditBusinessCardBindingImpl;
import com.garlador.client.databinding.ActivityExportNotesBindingImpl;
import com.garlador.client.databinding.ActivityFamiliesListBindingImpl;
import com.garlador.client.databinding.ActivityFamilyInviteBindingImpl;
import com.garlador.client.databinding.ActivityFamilyJoinedBindingImpl;
import com.garlador.client.databinding.ActivityObtaZoCodeBindingImpl;
import com.garlador.client.databinding.ActivityObtaZoEditBindingImpl;
import com.garlador.client.databinding.ActivityObtaZoMainBindingImpl;
import com.garlador.client.databinding.ActivityGroomingDetailBindingImpl;
import com.garlador.client.databinding.ActivityGroomingReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityGuidePageBindingImpl;
import com.garlador.client.databinding.ActivityIdTagBindBindingImpl;
import com.garlador.client.databinding.ActivityIdtagTipBindingImpl;
import com.garlador.client.databinding.ActivityImageUpdateBindingImpl;
import com.garlador.client.databinding.ActivityImagesPreviewBindingImpl;
import com.garlador.client.databinding.ActivityLanguageBindingImpl;
import com.garlador.client.databinding.ActivityLoseEditBindingImpl;
import com.garlador.client.databinding.ActivityLostRecordsBindingImpl;
import com.garlador.client.databinding.ActivityMeasurementUnitsBindingImpl;
import com.garlador.client.databinding.ActivityMemberBadgesBindingImpl;
import com.garlador.client.databinding.ActivityMoodQuestionBindingImpl;
import com.garlador.client.databinding.ActivityMyFavoritesListBindingImpl;
import com.garlador.client.databinding.ActivityNoteOtherDetailBindingImpl;
import com.garlador.client.databinding.ActivityNoteOtherReadOnlyBindingImpl;
import com.garlador.client.databinding.ViewClickerTipStepBinding;
import com.garlador.client.ui.camera.CameraPreview;
import com.garlador.client.widget.GuideView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import app.remote.EditTextWatcher;
import app.activity.CallbackHub;
import app.feedback2.ViewBindingListener;
import cn.alrilin.qrcode.zxing.ZXingView2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.databinding.ActivityNotesListBindingImpl;
import com.garlador.client.databinding.ActivityNotificationsBindingImpl;
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl;
import com.garlador.client.databinding.ActivityOrderRecordsBindingImpl;
import com.garlador.client.databinding.ActivityPersonalInfoBindingImpl;
import com.garlador.client.databinding.ActivityPetBirthdayBindingImpl;
import com.garlador.client.databinding.ActivityPetBirthdayV2BindingImpl;
import com.garlador.client.databinding.ActivityPetCardMainBindingImpl;
import com.garlador.client.databinding.ActivityPetDocBindingImpl;
import com.garlador.client.databinding.ActivityPetDocQuestionBindingImpl;
import com.garlador.client.databinding.ActivityPetDocTipBindingImpl;
import com.garlador.client.databinding.ActivityPetDocViewerBindingImpl;
import com.garlador.client.databinding.ActivityPetFlyerBindingImpl;
import com.garlador.client.databinding.ActivityPetHomeBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoSettingBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoV2BindingImpl;
import com.garlador.client.databinding.ActivityPetQrcodeBindingImpl;
import com.garlador.client.databinding.ActivityPetTarotBindingImpl;
import com.garlador.client.databinding.ActivityPoopBagsSubscribeBindingImpl;
import com.garlador.client.databinding.ActivityRedeemGiftBindingImpl;
import com.garlador.client.databinding.ActivityRegisterOptionBindingImpl;
import com.garlador.client.databinding.ActivityReminderDetailBindingImpl;
import com.garlador.client.databinding.ActivityReminderReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityRemindersInfoBindingImpl;
import com.garlador.client.databinding.ActivityRemindersListBindingImpl;
import com.garlador.client.databinding.ActivityReportLostBindingImpl;
import com.garlador.client.databinding.ActivityScanBindingImpl;
import com.garlador.client.databinding.ActivitySetDateBindingImpl;
import com.garlador.client.databinding.ActivitySetWeightBindingImpl;
import com.garlador.client.databinding.ActivitySetWeightWizardBindingImpl;
import com.garlador.client.databinding.ActivitySettingBindingImpl;
import com.garlador.client.databinding.ActivityStayWithMeBindingImpl;
import com.garlador.client.databinding.ActivityTagActivationCodeBindingImpl;
import com.garlador.client.databinding.ActivityTagMainBindingImpl;
import com.garlador.client.databinding.ActivityTagMessageBindingImpl;
import com.garlador.client.databinding.ActivityTagScanRecordBindingImpl;
import com.garlador.client.databinding.ActivityTarotArchivesBindingImpl;
import com.garlador.client.databinding.ActivityTarotResultBindingImpl;
import com.garlador.client.databinding.ActivityVaccinationDetailBindingImpl;
import com.garlador.client.databinding.ActivityVaccinationReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityVetVisitDetailBindingImpl;
import com.garlador.client.databinding.ActivityVetVisitReadOnlyBindingImpl;
import com.garlador.client.databinding.ActivityVipAndBagsBindingImpl;
import com.garlador.client.databinding.ActivityVipBindingImpl;
import com.garlador.client.databinding.ActivityVipDetailsBindingImpl;
import com.garlador.client.databinding.ActivityVipRecordsBindingImpl;
import com.garlador.client.databinding.ActivityWasteBagSettingBindingImpl;
import com.garlador.client.databinding.ActivityWeightQuestionBindingImpl;
import com.garlador.client.databinding.ItemTagScanRecordBinding;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.garlador.client.widget.QuantityControl;
import com.github.mikephil.charting.charts.LineChart;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.data.BindingListener;
import com.garlador.client.databinding.DialogAddNotesBindingImpl;
import com.garlador.client.databinding.DialogAddOptionBindingImpl;
import com.garlador.client.databinding.DialogAddPetBindingImpl;
import com.garlador.client.databinding.DialogAiChatHistoryBindingImpl;
import com.garlador.client.databinding.DialogAppUpgradeBindingImpl;
import com.garlador.client.databinding.DialogBCardQrShareBindingImpl;
import com.garlador.client.databinding.DialogBadgeDetailsBindingImpl;
import com.garlador.client.databinding.DialogCardAddCustomInputBindingImpl;
import com.garlador.client.databinding.DialogCheckInSuccessfullBindingImpl;
import com.garlador.client.databinding.DialogFamilyNameInputBindingImpl;
import com.garlador.client.databinding.DialogFamilyPermissionBindingImpl;
import com.garlador.client.databinding.DialogObtaZoOperateBindingImpl;
import com.garlador.client.databinding.DialogFavoritesOperateBindingImpl;
import com.garlador.client.databinding.DialogFirstAgreementBindingImpl;
import com.garlador.client.databinding.DialogLevelBadgeDetailsBindingImpl;
import com.garlador.client.databinding.DialogMomentsPreviewOperateBindingImpl;
import com.garlador.client.databinding.DialogNormalTipBindingImpl;
import com.garlador.client.databinding.DialogPetBirthdayBindingImpl;
import com.garlador.client.databinding.DialogPetDocViewAllBindingImpl;
import com.garlador.client.databinding.DialogPetMemorialBindingImpl;
import com.garlador.client.databinding.DialogPetStayWithBindingImpl;
import com.garlador.client.databinding.DialogReminderTimeoutBindingImpl;
import com.garlador.client.databinding.DialogTarotCategoriesBindingImpl;
import com.garlador.client.databinding.DialogXxxPremiumBindingImpl;
import com.garlador.client.databinding.FragmentAchievementBadgesBindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep1BindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep2BindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep3BindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep4BindingImpl;
import com.garlador.client.databinding.FragmentBcsRecordsBindingImpl;
import com.garlador.client.databinding.FragmentBcsStep1BindingImpl;
import com.garlador.client.databinding.FragmentBcsStep2BindingImpl;
import com.garlador.client.databinding.FragmentBcsStep3BindingImpl;
import com.garlador.client.databinding.FragmentCalendarBindingImpl;
import com.garlador.client.databinding.FragmentDiscoverBindingImpl;
import com.garlador.client.databinding.FragmentFamilyBindingImpl;
import com.garlador.client.databinding.FragmentHomeBindingImpl;
import com.garlador.client.databinding.FragmentLevelBadgesBindingImpl;
import com.garlador.client.databinding.FragmentNodesListBindingImpl;
import com.garlador.client.databinding.FragmentRemindersInfoBindingImpl;
import com.garlador.client.databinding.FragmentRemindersListBindingImpl;
import com.garlador.client.databinding.ItemAchievementSectionsListBindingImpl;
import com.garlador.client.databinding.ItemAiChatHistoryBindingImpl;
import com.garlador.client.databinding.ItemAiChatHistoryTitleBindingImpl;
import com.garlador.client.databinding.ItemAiChatLeftBindingImpl;
import com.garlador.client.databinding.ItemAiChatQuestionBindingImpl;
import com.garlador.client.databinding.ItemAiChatRightBindingImpl;
import com.garlador.client.databinding.ItemAiChatTitleBindingImpl;
import com.garlador.client.databinding.ItemCalleRixAddItemBindingImpl;
import com.garlador.client.databinding.ItemCalleRixItemBindingImpl;
import com.alrilin.indicatorseekbar.IndicatorSeekBar;
import com.alrilin.indicatorseekbar.IndicatorStayLayout;
import com.alrilin.ruleview.RuleView;
import app.databinding.BindingVariables;
import java.util.ArrayList;
import java.util.List;
import app.codec2.ReaderWriterHolder;
import moments.ObjectAdapter;
import app.ui.listeners.ListenerAdapter;
import binding2.MultiListener;
import app.databinding.LayoutIds;
import com.garlador.client.databinding.ItemCalleRixShareBindingImpl;
import com.garlador.client.databinding.ItemCallerixTagEventsBindingImpl;
import com.garlador.client.databinding.ItemCallerixTagPetsBindingImpl;
import com.garlador.client.databinding.ItemBCardCustomBindingImpl;
import com.garlador.client.databinding.ItemBCardInfoExAddBindingImpl;
import com.garlador.client.databinding.ItemBCardInfoExBindingImpl;
import com.garlador.client.databinding.ItemBCardInfoExReadyOnlyBindingImpl;
import com.garlador.client.databinding.ItemBCardMainFormBindingImpl;
import com.garlador.client.databinding.ItemBadgesListBindingImpl;
import com.garlador.client.databinding.ItemBcsRecordListBindingImpl;
import com.garlador.client.databinding.ItemCalendarEmptyTodayBindingImpl;
import com.garlador.client.databinding.ItemCalendarHeadBindingImpl;
import com.garlador.client.databinding.ItemCalendarHeadTitleBindingImpl;
import com.garlador.client.databinding.ItemCalendarListHeadBindingImpl;
import com.garlador.client.databinding.ItemCalendarMoodBindingImpl;
import com.garlador.client.databinding.ItemCalendarNoteBindingImpl;
import com.garlador.client.databinding.ItemCalendarReminderLaterBindingImpl;
import com.garlador.client.databinding.ItemCalendarReminderTodayBindingImpl;
import com.garlador.client.databinding.ItemCameraSoundBindingImpl;
import com.garlador.client.databinding.ItemCheckInDayBindingImpl;
import com.garlador.client.databinding.ItemClickSoundBindingImpl;
import com.garlador.client.databinding.ItemCouponsListBindingImpl;
import com.garlador.client.databinding.ItemDeviceAddBindingImpl;
import com.garlador.client.databinding.ItemDeviceTagBindingImpl;
import com.garlador.client.databinding.ItemDocUploadBindingImpl;
import com.garlador.client.databinding.ItemFamilyBirthdayBindingImpl;
import com.garlador.client.databinding.ItemFamilyPetListBindingImpl;
import com.garlador.client.databinding.ItemObtaZoContentBindingImpl;
import com.garlador.client.databinding.ItemObtaZoHeadBindingImpl;
import com.garlador.client.databinding.ItemObtaZoMainBindingImpl;
import com.garlador.client.databinding.ItemFamilyStayWithMeBindingImpl;
import com.garlador.client.databinding.ItemFamilyWeightBindingImpl;
import com.garlador.client.databinding.ItemGrowthMilestoneBindingImpl;
import com.garlador.client.databinding.ItemGuidePageBindingImpl;
import com.garlador.client.databinding.ItemHotBreedBindingImpl;
import com.garlador.client.databinding.ItemImagesPreviewBindingImpl;
import com.garlador.client.databinding.ItemLevelBadgesListBindingImpl;
import com.garlador.client.databinding.ItemLostBannerBindingImpl;
import com.garlador.client.databinding.ItemLostPetRecordsListBindingImpl;
import com.garlador.client.databinding.ItemMemberBadgesSectionBindingImpl;
import com.garlador.client.databinding.ItemMemorialDateBindingImpl;
import com.garlador.client.databinding.ItemMomentsContentBindingImpl;
import com.garlador.client.databinding.ItemMomentsHeadBindingImpl;
import com.garlador.client.databinding.ItemMyFavoritesListBindingImpl;
import com.garlador.client.databinding.ItemNotesListBindingImpl;
import com.garlador.client.databinding.ItemNotesTypeBindingImpl;
import com.garlador.client.databinding.ItemNotificationsArtBindingImpl;
import com.garlador.client.databinding.ItemNotificationsFamilyInvitationBindingImpl;
import com.garlador.client.databinding.ItemNotificationsFriendRequestBindingImpl;
import com.garlador.client.databinding.ItemNotificationsListBindingImpl;
import com.garlador.client.databinding.ItemNotificationsNotifBindingImpl;
import com.garlador.client.databinding.ItemOrderFreeGoodsBindingImpl;
import com.garlador.client.databinding.ItemOrderGoodsBindingImpl;
import com.garlador.client.databinding.ItemOrderPriceListBindingImpl;
import com.garlador.client.databinding.ItemOrderRecordsListBindingImpl;
import com.garlador.client.databinding.ItemPetCardBindingImpl;
import com.garlador.client.databinding.ItemPetColorOptionBindingImpl;
import com.garlador.client.databinding.ItemPetDocBrandOptionBindingImpl;
import com.garlador.client.databinding.ItemPetInfoV2ContentBindingImpl;
import com.garlador.client.databinding.ItemPetInfoV2HeadBindingImpl;
import com.garlador.client.databinding.ItemPetInfoV2LineBindingImpl;
import com.garlador.client.databinding.ItemPetsHomeBindingImpl;
import com.garlador.client.databinding.ItemPetsListBindingImpl;
import com.garlador.client.databinding.ItemPicUploadAddBindingImpl;
import com.garlador.client.databinding.ItemPicUploadBindingImpl;
import com.garlador.client.databinding.ItemQuestionBindingImpl;
import com.garlador.client.databinding.ItemRedeemGiftFixListBindingImpl;
import com.garlador.client.databinding.ItemRedeemGiftOptioalSubListBindingImpl;
import com.garlador.client.databinding.ItemRedeemGiftOptionalListBindingImpl;
import com.garlador.client.databinding.ItemRedeemGiftOptionalSelectedListBindingImpl;
import com.garlador.client.databinding.ItemRemindersInfoBindingImpl;
import com.garlador.client.databinding.ItemRemindersListBindingImpl;
import com.garlador.client.databinding.ItemRemindersTypeBindingImpl;
import com.garlador.client.databinding.ItemTagMessageLeftBindingImpl;
import com.garlador.client.databinding.ItemTagMessageRightBindingImpl;
import com.garlador.client.databinding.ItemTagScanRecordBindingImpl;
import com.garlador.client.databinding.ItemTarotArchivesBindingImpl;
import com.garlador.client.databinding.ItemTarotCategoryBindingImpl;
import com.garlador.client.databinding.ItemTarotResultContentBindingImpl;
import com.garlador.client.databinding.ItemTarotResultEndBindingImpl;
import com.garlador.client.databinding.ItemTarotResultTitleBindingImpl;
import com.garlador.client.databinding.ItemTaskNormalListBindingImpl;
import com.garlador.client.databinding.ItemTaskReminderListBindingImpl;
import com.garlador.client.databinding.ItemTestingBcsBindingImpl;
import com.garlador.client.databinding.ItemTriviaArticleBannerBindingImpl;
import com.garlador.client.databinding.ItemVipImgListBindingImpl;
import com.garlador.client.databinding.ItemVipRecordsListBindingImpl;
import com.garlador.client.databinding.ItemVipReviewListBindingImpl;
import com.garlador.client.databinding.ItemWeightRecordListBindingImpl;
import com.garlador.client.databinding.ViewClickerTipStepBindingImpl;
import com.garlador.client.databinding.ViewNoteContentImgBindingImpl;
import com.garlador.client.databinding.ViewNoteContentItemBindingImpl;
import com.garlador.client.databinding.ViewNoteDetailHeadBindingImpl;
import com.garlador.client.databinding.ViewPetInfoContentItemBindingImpl;
import com.garlador.client.databinding.ViewQWelcomeBindingImpl;
import com.garlador.client.databinding.ViewWalkRankBindingImpl;
import com.garlador.client.databinding.WidgetCalendarHeadImageBindingImpl;
import com.garlador.client.databinding.WidgetVipBagsTitleBindingImpl;
import com.garlador.client.widget.order.PriceView;

/**
 * Keeps no per-instance state: the lookup table and the three group factory methods are static,
 * and the overridden methods read only those statics and shared tables, so any two instances
 * behave the same. Adding a layout means keeping three things in step. First, a put in the static
 * block gives its resource ID a local index. Second, a case for that index goes in the method or
 * inline switch that getDataBinder picks for its group of 50. Third, a tag literal of the form
 * layout/<name>_0 must match what the root view carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource IDs to local layout codes.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(248);

  static {
    // Keys are layout resource IDs, and values are local indices that run densely from 1 to 248 as
    // the keys increase. SparseIntArray keeps its keys sorted and finds them by binary search, so
    // adding keys in ascending order, as here, only appends. The capacity of 248 equals the number
    // of puts in this block. Index 0 is never stored: get returns 0 for an absent key, and
    // getDataBinder relies on that 0 to recognise a resource ID this mapper does not handle.
    layoutIdLookup.put(2131558428, 1);
    layoutIdLookup.put(2131558429, 2);
    layoutIdLookup.put(2131558430, 3);
    layoutIdLookup.put(2131558431, 4);
    layoutIdLookup.put(2131558432, 5);
    // Keys need not be consecutive. A resource ID that falls in a gap, such as the one skipped
    // just before this entry, has no put. layoutIdLookup.get then returns 0 for it, and
    // getDataBinder returns null instead of building a binding.
    layoutIdLookup.put(2131558434, 6);
    layoutIdLookup.put(2131558436, 7);
    layoutIdLookup.put(2131558437, 8);
    layoutIdLookup.put(2131558438, 9);
    layoutIdLookup.put(2131558442, 10);
    layoutIdLookup.put(2131558443, 11);
    layoutIdLookup.put(2131558444, 12);
    layoutIdLookup.put(2131558445, 13);
    layoutIdLookup.put(2131558448, 14);
    layoutIdLookup.put(2131558449, 15);
    layoutIdLookup.put(2131558450, 16);
    layoutIdLookup.put(2131558454, 17);
    layoutIdLookup.put(2131558455, 18);
    layoutIdLookup.put(2131558456, 19);
    layoutIdLookup.put(2131558457, 20);
    layoutIdLookup.put(2131558458, 21);
    layoutIdLookup.put(2131558459, 22);
    layoutIdLookup.put(2131558462, 23);
    layoutIdLookup.put(2131558464, 24);
    layoutIdLookup.put(2131558467, 25);
    layoutIdLookup.put(2131558468, 26);
    layoutIdLookup.put(2131558469, 27);
    layoutIdLookup.put(2131558473, 28);
    layoutIdLookup.put(2131558474, 29);
    layoutIdLookup.put(2131558475, 30);
    layoutIdLookup.put(2131558476, 31);
    layoutIdLookup.put(2131558477, 32);
    layoutIdLookup.put(2131558478, 33);
    layoutIdLookup.put(2131558479, 34);
    layoutIdLookup.put(2131558489, 35);
    layoutIdLookup.put(2131558490, 36);
    layoutIdLookup.put(2131558491, 37);
    layoutIdLookup.put(2131558492, 38);
    layoutIdLookup.put(2131558493, 39);
    layoutIdLookup.put(2131558496, 40);
    layoutIdLookup.put(2131558497, 41);
    layoutIdLookup.put(2131558498, 42);
    layoutIdLookup.put(2131558501, 43);
    layoutIdLookup.put(2131558502, 44);
    layoutIdLookup.put(2131558505, 45);
    layoutIdLookup.put(2131558508, 46);
    layoutIdLookup.put(2131558512, 47);
    layoutIdLookup.put(2131558513, 48);
    layoutIdLookup.put(2131558514, 49);
    layoutIdLookup.put(2131558515, 50);
    layoutIdLookup.put(2131558516, 51);
    layoutIdLookup.put(2131558517, 52);
    layoutIdLookup.put(2131558518, 53);
    layoutIdLookup.put(2131558519, 54);
    layoutIdLookup.put(2131558521, 55);
    layoutIdLookup.put(2131558522, 56);
    layoutIdLookup.put(2131558523, 57);
    layoutIdLookup.put(2131558525, 58);
    layoutIdLookup.put(2131558526, 59);
    layoutIdLookup.put(2131558527, 60);
    layoutIdLookup.put(2131558528, 61);
    layoutIdLookup.put(2131558529, 62);
    layoutIdLookup.put(2131558530, 63);
    layoutIdLookup.put(2131558531, 64);
    layoutIdLookup.put(2131558532, 65);
    layoutIdLookup.put(2131558533, 66);
    layoutIdLookup.put(2131558534, 67);
    layoutIdLookup.put(2131558535, 68);
    layoutIdLookup.put(2131558536, 69);
    layoutIdLookup.put(2131558541, 70);
    layoutIdLookup.put(2131558545, 71);
    layoutIdLookup.put(2131558552, 72);
    layoutIdLookup.put(2131558556, 73);
    layoutIdLookup.put(2131558557, 74);
    layoutIdLookup.put(2131558558, 75);
    layoutIdLookup.put(2131558559, 76);
    layoutIdLookup.put(2131558560, 77);
    layoutIdLookup.put(2131558561, 78);
    layoutIdLookup.put(2131558562, 79);
    layoutIdLookup.put(2131558563, 80);
    layoutIdLookup.put(2131558564, 81);
    layoutIdLookup.put(2131558565, 82);
    layoutIdLookup.put(2131558566, 83);
    layoutIdLookup.put(2131558569, 84);
    layoutIdLookup.put(2131558570, 85);
    layoutIdLookup.put(2131558571, 86);
    layoutIdLookup.put(2131558572, 87);
    layoutIdLookup.put(2131558574, 88);
    layoutIdLookup.put(2131558575, 89);
    layoutIdLookup.put(2131558576, 90);
    layoutIdLookup.put(2131558578, 91);
    layoutIdLookup.put(2131558579, 92);
    layoutIdLookup.put(2131558581, 93);
    layoutIdLookup.put(2131558582, 94);
    layoutIdLookup.put(2131558583, 95);
    layoutIdLookup.put(2131558584, 96);
    layoutIdLookup.put(2131558585, 97);
    layoutIdLookup.put(2131558586, 98);
    layoutIdLookup.put(2131558595, 99);
    layoutIdLookup.put(2131558597, 100);
    // Local index 101 opens the third group: (101 - 1) / 50 = 2, so getDataBinder passes this
    // index to createLayoutBinding2. That method's case labels are the LAYOUT_ constants holding
    // 101 to 150. If the index here is renumbered without changing the matching constant, the view
    // is sent to a case expecting another layout's tag, and that case throws
    // IllegalArgumentException.
    layoutIdLookup.put(2131558625, 101);
    layoutIdLookup.put(2131558626, 102);
    layoutIdLookup.put(2131558627, 103);
    layoutIdLookup.put(2131558628, 104);
    layoutIdLookup.put(2131558629, 105);
    layoutIdLookup.put(2131558630, 106);
    layoutIdLookup.put(2131558631, 107);
    layoutIdLookup.put(2131558632, 108);
    layoutIdLookup.put(2131558634, 109);
    layoutIdLookup.put(2131558642, 110);
    layoutIdLookup.put(2131558643, 111);
    layoutIdLookup.put(2131558644, 112);
    layoutIdLookup.put(2131558645, 113);
    layoutIdLookup.put(2131558647, 114);
    layoutIdLookup.put(2131558658, 115);
    layoutIdLookup.put(2131558661, 116);
    layoutIdLookup.put(2131558663, 117);
    layoutIdLookup.put(2131558665, 118);
    layoutIdLookup.put(2131558666, 119);
    layoutIdLookup.put(2131558667, 120);
    layoutIdLookup.put(2131558668, 121);
    layoutIdLookup.put(2131558673, 122);
    layoutIdLookup.put(2131558675, 123);
    layoutIdLookup.put(2131558692, 124);
    layoutIdLookup.put(2131558693, 125);
    layoutIdLookup.put(2131558694, 126);
    layoutIdLookup.put(2131558695, 127);
    layoutIdLookup.put(2131558696, 128);
    layoutIdLookup.put(2131558697, 129);
    layoutIdLookup.put(2131558702, 130);
    layoutIdLookup.put(2131558703, 131);
    layoutIdLookup.put(2131558704, 132);
    layoutIdLookup.put(2131558705, 133);
    layoutIdLookup.put(2131558706, 134);
    layoutIdLookup.put(2131558707, 135);
    layoutIdLookup.put(2131558708, 136);
    layoutIdLookup.put(2131558709, 137);
    layoutIdLookup.put(2131558710, 138);
    layoutIdLookup.put(2131558719, 139);
    layoutIdLookup.put(2131558722, 140);
    layoutIdLookup.put(2131558723, 141);
    layoutIdLookup.put(2131558730, 142);
    layoutIdLookup.put(2131558731, 143);
    layoutIdLookup.put(2131558732, 144);
    layoutIdLookup.put(2131558733, 145);
    layoutIdLookup.put(2131558734, 146);
    layoutIdLookup.put(2131558735, 147);
    layoutIdLookup.put(2131558736, 148);
    layoutIdLookup.put(2131558737, 149);
    layoutIdLookup.put(2131558738, 150);
    layoutIdLookup.put(2131558739, 151);
    layoutIdLookup.put(2131558741, 152);
    layoutIdLookup.put(2131558742, 153);
    layoutIdLookup.put(2131558745, 154);
    layoutIdLookup.put(2131558746, 155);
    layoutIdLookup.put(2131558747, 156);
    layoutIdLookup.put(2131558748, 157);
    layoutIdLookup.put(2131558749, 158);
    layoutIdLookup.put(2131558750, 159);
    layoutIdLookup.put(2131558753, 160);
    layoutIdLookup.put(2131558756, 161);
    layoutIdLookup.put(2131558757, 162);
    layoutIdLookup.put(2131558758, 163);
    layoutIdLookup.put(2131558759, 164);
    layoutIdLookup.put(2131558760, 165);
    layoutIdLookup.put(2131558761, 166);
    layoutIdLookup.put(2131558762, 167);
    layoutIdLookup.put(2131558763, 168);
    layoutIdLookup.put(2131558764, 169);
    layoutIdLookup.put(2131558767, 170);
    layoutIdLookup.put(2131558770, 171);
    layoutIdLookup.put(2131558772, 172);
    layoutIdLookup.put(2131558773, 173);
    layoutIdLookup.put(2131558775, 174);
    layoutIdLookup.put(2131558777, 175);
    layoutIdLookup.put(2131558779, 176);
    layoutIdLookup.put(2131558780, 177);
    layoutIdLookup.put(2131558781, 178);
    layoutIdLookup.put(2131558782, 179);
    layoutIdLookup.put(2131558783, 180);
    layoutIdLookup.put(2131558784, 181);
    layoutIdLookup.put(2131558786, 182);
    layoutIdLookup.put(2131558793, 183);
    layoutIdLookup.put(2131558794, 184);
    layoutIdLookup.put(2131558795, 185);
    layoutIdLookup.put(2131558798, 186);
    layoutIdLookup.put(2131558799, 187);
    layoutIdLookup.put(2131558803, 188);
    layoutIdLookup.put(2131558804, 189);
    layoutIdLookup.put(2131558810, 190);
    layoutIdLookup.put(2131558811, 191);
    layoutIdLookup.put(2131558812, 192);
    layoutIdLookup.put(2131558813, 193);
    layoutIdLookup.put(2131558814, 194);
    layoutIdLookup.put(2131558815, 195);
    layoutIdLookup.put(2131558816, 196);
    layoutIdLookup.put(2131558817, 197);
    layoutIdLookup.put(2131558818, 198);
    layoutIdLookup.put(2131558819, 199);
    layoutIdLookup.put(2131558820, 200);
    layoutIdLookup.put(2131558821, 201);
    layoutIdLookup.put(2131558824, 202);
    layoutIdLookup.put(2131558825, 203);
    layoutIdLookup.put(2131558826, 204);
    layoutIdLookup.put(2131558827, 205);
    layoutIdLookup.put(2131558828, 206);
    layoutIdLookup.put(2131558829, 207);
    layoutIdLookup.put(2131558830, 208);
    layoutIdLookup.put(2131558832, 209);
    layoutIdLookup.put(2131558833, 210);
    layoutIdLookup.put(2131558834, 211);
    layoutIdLookup.put(2131558839, 212);
    layoutIdLookup.put(2131558840, 213);
    layoutIdLookup.put(2131558841, 214);
    layoutIdLookup.put(2131558842, 215);
    layoutIdLookup.put(2131558858, 216);
    layoutIdLookup.put(2131558859, 217);
    layoutIdLookup.put(2131558860, 218);
    layoutIdLookup.put(2131558861, 219);
    layoutIdLookup.put(2131558862, 220);
    layoutIdLookup.put(2131558863, 221);
    layoutIdLookup.put(2131558864, 222);
    layoutIdLookup.put(2131558865, 223);
    layoutIdLookup.put(2131558867, 224);
    layoutIdLookup.put(2131558868, 225);
    layoutIdLookup.put(2131558869, 226);
    layoutIdLookup.put(2131558870, 227);
    layoutIdLookup.put(2131558871, 228);
    layoutIdLookup.put(2131558872, 229);
    layoutIdLookup.put(2131558873, 230);
    layoutIdLookup.put(2131558874, 231);
    layoutIdLookup.put(2131558875, 232);
    layoutIdLookup.put(2131558876, 233);
    layoutIdLookup.put(2131558877, 234);
    layoutIdLookup.put(2131558878, 235);
    layoutIdLookup.put(2131558879, 236);
    layoutIdLookup.put(2131558880, 237);
    layoutIdLookup.put(2131558881, 238);
    layoutIdLookup.put(2131558893, 239);
    // The key value jumps sharply here, but the local indices stay dense. 240 gives (240 - 1) / 50
    // = 4, so this entry and the ones after it are served by the inline switch under group == 4 in
    // getDataBinder, cases 240 to 248.
    layoutIdLookup.put(2131559189, 240);
    layoutIdLookup.put(2131559196, 241);
    layoutIdLookup.put(2131559197, 242);
    layoutIdLookup.put(2131559198, 243);
    layoutIdLookup.put(2131559202, 244);
    layoutIdLookup.put(2131559204, 245);
    layoutIdLookup.put(2131559211, 246);
    layoutIdLookup.put(2131559217, 247);
    // Index 248 is the highest value stored, and (248 - 1) / 50 = 4 is the last group
    // getDataBinder tests. An index of 249 or 250 would reach the group 4 switch, hit its default
    // and return null. An index of 251 or more would compute group 5, which matches no branch, so
    // getDataBinder would also return null.
    layoutIdLookup.put(2131559233, 248);
  }


  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(248);

  // Builds the binding for a layout index after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex,
      Object tag) {
    // getDataBinder enters here for indices whose (index - 1) / 50 is 0, that is 1 to 50. An index
    // outside that range passed in directly reaches the default and returns null without the tag
    // being examined. Within the range, a tag that does not match the layout throws rather than
    // returning null.
    switch (layoutIndex) {
      case 1:
        // The string literal is the receiver of equals, so a null tag yields false and reaches the
        // throw instead of raising a NullPointerException. The tag is typed Object, so a
        // non-String tag, or any String other than this exact literal, also fails the match. For
        // example, "layout/activity_about_1" or "activity_about" would both be rejected here.
        if (!"layout/activity_about_0".equals(tag)) {
          // The exception message comes from StringAndMathUtils.withPrefix, given the received tag
          // and a fixed text naming the expected layout, and is thrown as
          // IllegalArgumentException. This two-step shape repeats in every case of every group,
          // with only the layout name in the text changing.
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_about is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Simple cases hand the root view and the component, in the order (view, component), to a
        // single BindingImpl constructor and return its result directly. The mapper sets no fields
        // and clears no tags for them. The expanded cases call constructors of another shape,
        // (component, view, mapped views...), and do that work here. The two forms are different
        // constructors, so switching a layout from one form to the other also means changing its
        // BindingImpl.
        return new ActivityAboutBindingImpl(view, component);
      case 2:
        if (!"layout/activity_account_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAccountBindingImpl(view, component);
      // For activity_add_pet the mapper maps the views itself. It walks the root with mapBindings,
      // casts the returned array elements, builds the binding from selected views, sets its flag
      // field, clears tags, attaches it with setRootTag and calls invalidateAll. That sequence
      // recurs in each expanded case below. Some cases add listener fields before the flags are
      // set, or setContainedBinding calls among the tag clears.
      case 3: {
        if (!"layout/activity_add_pet_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_add_pet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // mapBindings gets a count of 10 and null in place of an includes table, and indices 0
        // through 9 are then read, so the count is one more than the highest index used. Each cast
        // checks the element's runtime class. If a layout edit puts another widget class at one of
        // these indices, the cast throws ClassCastException here, so each index and its cast type
        // must follow the layout.
        Object viewsWithIds = ActivityAddPetBindingImpl.titleBarIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 10, null,
            ActivityAddPetBindingImpl.titleBarIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
        MaterialTextView materialTextView = (MaterialTextView) bindings[8];
        AppCompatImageButton imageButton = (AppCompatImageButton) bindings[2];
        MaterialButton ninthButton = (MaterialButton) bindings[9];
        MaterialButton firstButton = (MaterialButton) bindings[1];
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[4];
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[5];
        TextView textView = (TextView) bindings[3];
        ViewPager2 viewPager = (ViewPager2) bindings[6];
        // After component and view, the constructor receives seven mapped views, taken from
        // indices 8, 9, 1, 4, 5, 6 and 2 in that order. The two MaterialButtons come from 9 and
        // then 1. Swapping them would still compile because their types match, but each button
        // would land in the other's field.
        ActivityAddPetBindingImpl binding = new ActivityAddPetBindingImpl(component, view, materialTextView,
            ninthButton, firstButton, linearLayout, progressIndicator, viewPager, imageButton);
        // -1L has all 64 bits set. This BindingImpl names its flag field pendingBindings, while
        // most other cases write mDirtyFlags or dirtyFlags. The field name on each such line must
        // follow the declaration in that particular BindingImpl.
        binding.pendingBindings = -1L;
        // Only two tags are cleared in this case: the one on saveButton and the one on the root
        // element bindings[0]. After View.setTag(null), getTag on those views returns null, so any
        // tag they held before this point is gone.
        binding.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag runs after every tag clear and before invalidateAll, the same order every
        // expanded case in this class uses. Keeping that order in new cases means no setTag(null)
        // ever runs after setRootTag has been called on the binding.
        MapperAccess.setRootTag(binding, view);
        // invalidateAll, inherited from ViewDataBinding, is the final call before return. The
        // caller therefore receives a binding whose constructor arguments, listener fields and
        // flag field were all assigned before the refresh was requested.
        binding.invalidateAll();
        return binding;
      }
      case 4:
        if (!"layout/activity_add_pet_completed_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_add_pet_completed is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAddPetCompletedBindingImpl(view, component);
      // activity_ai_chat maps eight slots, 0 to 7. After component and view, the constructor gets
      // the edit text at 2, the image views at 3 and 6, the RecyclerView at 1 and the text view at
      // 5, in that order.
      case 5: {
        if (!"layout/activity_ai_chat_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_ai_chat is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityAiChatBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 8, null,
            ActivityAiChatBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
        AppCompatEditText editText = (AppCompatEditText) bindings[2];
        AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
        AppCompatImageView sixthImage = (AppCompatImageView) bindings[6];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[4];
        AppCompatTextView textView = (AppCompatTextView) bindings[5];
        ActivityAiChatBindingImpl binding = new ActivityAiChatBindingImpl(component, view, editText, thirdImage,
            sixthImage, recyclerView, textView);
        // textWatcher gets a DialogHolder built from the binding itself and the int 9. It is
        // assigned before the flag field is set and before invalidateAll, so the field already
        // holds its object when the refresh is requested.
        binding.textWatcher = new DialogHolder(binding, 9);
        binding.mDirtyFlags = -1L;
        // Four views lose their tags in this case: messageInput, sendButton, the root at
        // bindings[0] and messageList. The Toolbar at 4, the text view at 5 and the layout at 7
        // are not touched by these calls.
        binding.messageInput.setTag(null);
        binding.sendButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.messageList.setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 6:
        if (!"layout/activity_callerix_share_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_callerix_share is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCallerixShareBindingImpl(view, component);
      case 7:
        if (!"layout/activity_all_badges_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_all_badges is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAllBadgesBindingImpl(view, component);
      // activity_all_devices is the first case in this method that passes an includes table,
      // sIncludes, to mapBindings. Across this class, the includes table is passed in exactly the
      // cases that read a nested binding object out of the array. Here that is a ViewEmptyBinding
      // at index 2, alongside a RecyclerView at 1 and a Toolbar at 3.
      case 8: {
        if (!"layout/activity_all_devices_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_all_devices is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityAllDevicesBindingImpl.sIncludes;
        Object[] bindings = MapperAccess.mapBindings(component, view, 4, ActivityAllDevicesBindingImpl.sIncludes,
            ActivityAllDevicesBindingImpl.sViewsWithIds);
        // The element at index 2 is a binding object rather than a View, so it is cast to
        // ViewEmptyBinding. If the included layout changed to one with another binding class, both
        // this cast and the constructor's parameter type would have to change.
        ViewEmptyBinding emptyBinding = (ViewEmptyBinding) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[3];
        ActivityAllDevicesBindingImpl binding = new ActivityAllDevicesBindingImpl(component, view, emptyBinding,
            recyclerView);
        binding.mDirtyFlags = -1L;
        // setContainedBinding registers the nested ViewEmptyBinding, read back through the
        // binding's emptyBinding field, with this parent through MapperAccess. It runs right after
        // the flag field is set and before the tag clears. Each nested binding that a case reads
        // from the array gets exactly one such call.
        MapperAccess.setContainedBinding(binding, binding.emptyBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.recyclerView.setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 9:
        if (!"layout/activity_all_pets_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_all_pets is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAllPetsBindingImpl(view, component);
      // The smallest expanded case in this method: count 2, the Toolbar at index 1 passed to the
      // constructor, and only the root at index 0 cleared.
      case 10: {
        if (!"layout/activity_bcs_main_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_bcs_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityBcsMainBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 2, null,
            ActivityBcsMainBindingImpl.sViewsWithIds);
        Toolbar toolbar = (Toolbar) bindings[1];
        ActivityBcsMainBindingImpl binding = new ActivityBcsMainBindingImpl(component, view, toolbar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 11:
        if (!"layout/activity_bcsrecords_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_bcsrecords is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityBcsrecordsBindingImpl(view, component);
      case 12:
        if (!"layout/activity_bcsweight_goal_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_bcsweight_goal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityBcsweightGoalBindingImpl(view, component);
      // Here the root at index 0 is cast to ConstraintLayout and passed into the constructor as
      // rootLayout, and no separate cast-and-clear of bindings[0] follows. The four clears go
      // through the binding's fields instead: actionButton, deviceImage, deviceContainer and
      // deviceNameText.
      case 13: {
        if (!"layout/activity_binding_device_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_binding_device is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityBindingDeviceBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 5, null,
            ActivityBindingDeviceBindingImpl.sViewsWithIds);
        MaterialButton materialButton = (MaterialButton) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[4];
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        ActivityBindingDeviceBindingImpl binding = new ActivityBindingDeviceBindingImpl(component, view,
            materialButton, imageView, rootLayout, textView);
        binding.mDirtyFlags = -1L;
        binding.actionButton.setTag(null);
        binding.deviceImage.setTag(null);
        binding.deviceContainer.setTag(null);
        binding.deviceNameText.setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 14:
        if (!"layout/activity_business_card_main_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_business_card_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityBusinessCardMainBindingImpl(view, component);
      // activity_business_card_tip maps six slots, 0 to 5. Only the MaterialButton at 1 and the
      // root at 0 reach the constructor. The clears go through the binding's button and layout
      // fields rather than a cast of bindings[0].
      case 15: {
        if (!"layout/activity_business_card_tip_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_business_card_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityBusinessCardTipBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 6, null,
            ActivityBusinessCardTipBindingImpl.sViewsWithIds);
        MaterialButton materialButton = (MaterialButton) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[2];
        AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
        AppCompatTextView fifthText = (AppCompatTextView) bindings[5];
        AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
        ActivityBusinessCardTipBindingImpl binding = new ActivityBusinessCardTipBindingImpl(component, view,
            materialButton, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.button.setTag(null);
        binding.layout.setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // activity_camera maps twelve slots, 0 to 11, with a custom CameraPreview at index 1. After
      // component and view, the constructor takes six mapped views in the order 7, 4, 1, 8, 5, 2.
      case 16: {
        if (!"layout/activity_camera_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_camera is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityCameraBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 12, null,
            ActivityCameraBindingImpl.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[7];
        LinearLayoutCompat fourthLayout = (LinearLayoutCompat) bindings[4];
        CameraPreview cameraPreview = (CameraPreview) bindings[1];
        AppCompatImageView sixthImage = (AppCompatImageView) bindings[6];
        ConstraintLayout eighthLayout = (ConstraintLayout) bindings[8];
        ShapeableImageView shapeableImage = (ShapeableImageView) bindings[5];
        AppCompatImageView tenthImage = (AppCompatImageView) bindings[10];
        AppCompatImageView eleventhImage = (AppCompatImageView) bindings[11];
        AppCompatImageView ninthImage = (AppCompatImageView) bindings[9];
        LinearLayoutCompat secondLayout = (LinearLayoutCompat) bindings[2];
        ConstraintLayout thirdLayout = (ConstraintLayout) bindings[3];
        ActivityCameraBindingImpl binding = new ActivityCameraBindingImpl(component, view, imageView, fourthLayout,
            cameraPreview, eighthLayout, shapeableImage, secondLayout);
        binding.mDirtyFlags = -1L;
        // In this layout the root at index 0 is a RelativeLayout, not a ConstraintLayout, and the
        // clear after this line casts accordingly. If the root class of activity_camera were
        // changed, that cast would throw ClassCastException, so the cast type has to follow the
        // layout's root.
        binding.cameraPreview.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.switchCameraButton.setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 17:
        if (!"layout/activity_check_in_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_check_in is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckInBindingImpl(view, component);
      case 18:
        if (!"layout/activity_check_up_detail_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_check_up_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckUpDetailBindingImpl(view, component);
      case 19:
        if (!"layout/activity_check_up_read_only_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_check_up_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckUpReadOnlyBindingImpl(view, component);
      case 20:
        if (!"layout/activity_clicker_main_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_clicker_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityClickerMainBindingImpl(view, component);
      // activity_clicker_tip reads three ViewClickerTipStepBinding objects from indices 2, 3 and
      // 4, which is why sIncludes is passed; count 11 covers indices 0 to 10. Two
      // ConstraintLayouts, the root at 0 and another at 1, both have their tags cleared. This is
      // the only case in this method that clears two array elements by cast.
      case 21: {
        if (!"layout/activity_clicker_tip_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_clicker_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityClickerTipBindingImpl.sIncludes;
        Object[] bindings = MapperAccess.mapBindings(component, view, 11, ActivityClickerTipBindingImpl.sIncludes,
            ActivityClickerTipBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        ViewClickerTipStepBinding firstStep = (ViewClickerTipStepBinding) bindings[2];
        ViewClickerTipStepBinding secondStep = (ViewClickerTipStepBinding) bindings[3];
        ViewClickerTipStepBinding thirdStep = (ViewClickerTipStepBinding) bindings[4];
        AppCompatImageView imageView = (AppCompatImageView) bindings[9];
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView eighthText = (AppCompatTextView) bindings[8];
        AppCompatTextView tenthText = (AppCompatTextView) bindings[10];
        AppCompatTextView seventhText = (AppCompatTextView) bindings[7];
        ActivityClickerTipBindingImpl binding = new ActivityClickerTipBindingImpl(component, view, firstStep,
            secondStep, thirdStep);
        binding.mDirtyFlags = -1L;
        // The three nested step bindings are registered one after another, in the same order the
        // constructor received them. A fourth step in the layout would need its own array index,
        // cast, constructor argument and setContainedBinding call.
        MapperAccess.setContainedBinding(binding, binding.firstStep);
        MapperAccess.setContainedBinding(binding, binding.secondStep);
        MapperAccess.setContainedBinding(binding, binding.thirdStep);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 22:
        if (!"layout/activity_cliker_sounds_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_cliker_sounds is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityClikerSoundsBindingImpl(view, component);
      case 23:
        if (!"layout/activity_confirm_order_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_confirm_order is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityConfirmOrderBindingImpl(view, component);
      case 24:
        if (!"layout/activity_coupon_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_coupon is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCouponBindingImpl(view, component);
      case 25:
        if (!"layout/activity_deworming_detail_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_deworming_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDewormingDetailBindingImpl(view, component);
      case 26:
        if (!"layout/activity_deworming_read_only_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_deworming_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDewormingReadOnlyBindingImpl(view, component);
      case 27:
        if (!"layout/activity_edit_business_card_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_edit_business_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityEditBusinessCardBindingImpl(view, component);
      case 28:
        if (!"layout/activity_export_notes_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_export_notes is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityExportNotesBindingImpl(view, component);
      // activity_families_list maps six slots and passes five of them to the constructor: the
      // GuideView at 3, the RecyclerView at 1, the Toolbar at 2 and the text views at 4 and 5. Its
      // flag field is named dirtyFlags, and only the root and familyList are cleared.
      case 29: {
        if (!"layout/activity_families_list_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_families_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityFamiliesListBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 6, null,
            ActivityFamiliesListBindingImpl.sViewsWithIds);
        GuideView guideView = (GuideView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[2];
        AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
        AppCompatTextView fifthText = (AppCompatTextView) bindings[5];
        ActivityFamiliesListBindingImpl binding = new ActivityFamiliesListBindingImpl(component, view, guideView,
            recyclerView, toolbar, fourthText, fifthText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.familyList.setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 30:
        if (!"layout/activity_family_invite_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_family_invite is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFamilyInviteBindingImpl(view, component);
      // activity_family_joined maps seven slots. The constructor gets the RecyclerView at 2, the
      // Toolbar at 5 and the text view at 1. The flag field is dirtyFlags, and the cleared views
      // are the root, recyclerView and subtitleText.
      case 31: {
        if (!"layout/activity_family_joined_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_family_joined is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityFamilyJoinedBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
            ActivityFamilyJoinedBindingImpl.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
        AppCompatTextView firstText = (AppCompatTextView) bindings[1];
        ActivityFamilyJoinedBindingImpl binding = new ActivityFamilyJoinedBindingImpl(component, view, recyclerView,
            toolbar, firstText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.recyclerView.setTag(null);
        binding.subtitleText.setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // The tag checked here is layout/activity_family_share_code_0, and the class built is
      // ActivityObtaZoCodeBindingImpl. The two are paired by this case rather than by matching
      // names, so renaming either side means editing this case. Eight slots are mapped, and the
      // button at 7 and the edit text at 1 are passed.
      case 32: {
        if (!"layout/activity_family_share_code_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_family_share_code is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityObtaZoCodeBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 8, null,
            ActivityObtaZoCodeBindingImpl.sViewsWithIds);
        AppCompatButton button = (AppCompatButton) bindings[7];
        AppCompatEditText editText = (AppCompatEditText) bindings[1];
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[2];
        AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
        AppCompatTextView fifthText = (AppCompatTextView) bindings[5];
        AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
        ActivityObtaZoCodeBindingImpl binding = new ActivityObtaZoCodeBindingImpl(component, view,
            button, editText);
        // The codeInputEditarandroidTextAttrChanged field receives a ListenerDispatcher built from
        // this binding and the int 11. It is set before the flag field and before invalidateAll,
        // so it is already assigned when the refresh is requested.
        binding.codeInputEditarandroidTextAttrChanged = new ListenerDispatcher(binding, 11);
        binding.dirtyFlags = -1L;
        binding.codeInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 33:
        if (!"layout/activity_family_share_edit_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_family_share_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityObtaZoEditBindingImpl(view, component);
      case 34:
        if (!"layout/activity_family_share_main_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_family_share_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityObtaZoMainBindingImpl(view, component);
      case 35:
        if (!"layout/activity_grooming_detail_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_grooming_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGroomingDetailBindingImpl(view, component);
      case 36:
        if (!"layout/activity_grooming_read_only_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_grooming_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGroomingReadOnlyBindingImpl(view, component);
      case 37:
        if (!"layout/activity_guide_page_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_guide_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGuidePageBindingImpl(view, component);
      case 38:
        if (!"layout/activity_id_tag_bind_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_id_tag_bind is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityIdTagBindBindingImpl(view, component);
      // activity_idtag_tip maps fourteen slots, 0 to 13, the largest count in this method. Ten of
      // them go to the constructor, in the order 12, 8, 1, 7, 13, 6, 5, 3, 2, 4. A change to the
      // layout's indices means rechecking each position in that list.
      case 39: {
        if (!"layout/activity_idtag_tip_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_idtag_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityIdtagTipBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 14, null,
            ActivityIdtagTipBindingImpl.sViewsWithIds);
        LinearLayoutCompat twelfthLayout = (LinearLayoutCompat) bindings[12];
        AppCompatImageView eighthImage = (AppCompatImageView) bindings[8];
        AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
        LinearLayoutCompat eleventhLayout = (LinearLayoutCompat) bindings[11];
        NestedScrollView scrollView = (NestedScrollView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[13];
        AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
        AppCompatTextView fifthText = (AppCompatTextView) bindings[5];
        ConstraintLayout thirdLayout = (ConstraintLayout) bindings[3];
        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
        AppCompatTextView ninthText = (AppCompatTextView) bindings[9];
        AppCompatTextView tenthText = (AppCompatTextView) bindings[10];
        AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
        ActivityIdtagTipBindingImpl binding = new ActivityIdtagTipBindingImpl(component, view, twelfthLayout,
            eighthImage, firstImage, scrollView, toolbar, sixthText, fifthText, thirdLayout, secondText, fourthText);
        binding.mDirtyFlags = -1L;
        // Along with the root, six binding fields have their tags cleared: photoView, deviceText,
        // tagText, contentLayout, stateText and tipText.
        binding.photoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.deviceText.setTag(null);
        binding.tagText.setTag(null);
        binding.contentLayout.setTag(null);
        binding.stateText.setTag(null);
        binding.tipText.setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 40:
        if (!"layout/activity_image_update_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_image_update is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityImageUpdateBindingImpl(view, component);
      // activity_images_preview maps six slots and passes five: the ConstraintLayout at 4, the
      // Toolbar at 5, the two text views at 3 and 2, and the ViewPager2 at 1. Afterwards the root,
      // pageIndexText, titleText and imagesPager are cleared.
      case 41: {
        if (!"layout/activity_images_preview_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_images_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityImagesPreviewBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 6, null,
            ActivityImagesPreviewBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[5];
        TextView thirdText = (TextView) bindings[3];
        TextView secondText = (TextView) bindings[2];
        ViewPager2 viewPager = (ViewPager2) bindings[1];
        ActivityImagesPreviewBindingImpl binding = new ActivityImagesPreviewBindingImpl(component, view,
            constraintLayout, toolbar, thirdText, secondText, viewPager);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.pageIndexText.setTag(null);
        binding.titleText.setTag(null);
        binding.imagesPager.setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 42:
        if (!"layout/activity_language_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_language is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLanguageBindingImpl(view, component);
      case 43:
        if (!"layout/activity_lose_edit_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_lose_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLoseEditBindingImpl(view, component);
      case 44:
        if (!"layout/activity_lost_records_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_lost_records is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLostRecordsBindingImpl(view, component);
      case 45:
        if (!"layout/activity_measurement_units_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_measurement_units is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityMeasurementUnitsBindingImpl(view, component);
      // In activity_member_badges the root at 0 is passed as rootLayout and cleared through
      // binding.rootLayout, with no separate cast of bindings[0]. Of eight slots, the constructor
      // takes those at 1, 0, 4, 3 and 2, in that order.
      case 46: {
        if (!"layout/activity_member_badges_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_member_badges is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityMemberBadgesBindingImpl.sViewsWithIds;
        Object[] bindings = MapperAccess.mapBindings(component, view, 8, null,
            ActivityMemberBadgesBindingImpl.sViewsWithIds);
        ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
        AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
        AppCompatTextView seventhText = (AppCompatTextView) bindings[7];
        AppCompatTextView secondText = (AppCompatTextView) bindings[2];
        ActivityMemberBadgesBindingImpl binding = new ActivityMemberBadgesBindingImpl(component, view,
            shapeableImage, rootLayout, recyclerView, thirdText, secondText);
        binding.mDirtyFlags = -1L;
        binding.avatarImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.badgesList.setTag(null);
        binding.titleText.setTag(null);
        binding.subtitleText.setTag(null);
        MapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 47:
        if (!"layout/activity_mood_question_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_mood_question is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityMoodQuestionBindingImpl(view, component);
      case 48:
        if (!"layout/activity_my_favorites_list_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_my_favorites_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityMyFavoritesListBindingImpl(view, component);
      case 49:
        if (!"layout/activity_note_other_detail_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_note_other_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityNoteOtherDetailBindingImpl(view, component);
      case 50:
        if (!"layout/activity_note_other_read_only_0".equals(tag)) {
          String message = StringAndMathUtils.withPrefix(tag, "The tag for activity_note_other_read_only is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityNoteOtherReadOnlyBindingImpl(view, component);
      // Any index not covered by cases 1 to 50 ends here with null. getDataBinder sends only 1 to
      // 50 to this method, but a direct caller could pass anything.
      default:
        return null;
    }
  }

  // Creates the binding for layout ids 51 to 100 after checking the root view's layout tag;
  // any other id yields null.
  public static ViewDataBinding createBinding51To100(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // This switch has no default, so an index outside 51 to 100 skips every case and reaches the
    // final return null. Every case either returns a binding or throws, so no case falls through
    // into the next.
    switch(layoutId) {
      // Cases in this method test for a match first, build the binding inside the if, and throw
      // after it. The outcome is the same as createBinding's throw-first style.
      // activity_notes_list maps five slots and passes the button at 1, the TabLayout at 4, the
      // Toolbar at 2 and the ViewPager2 at 3.
      case 51: {
        if ("layout/activity_notes_list_0".equals(tag)) {
          Object viewsWithIds = ActivityNotesListBindingImpl.sViewsWithIds;
          Object[] os = MapperAccess.mapBindings(component, view, 5, null,
              ActivityNotesListBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[1];
          TabLayout layout = (TabLayout) os[4];
          Toolbar toolbar = (Toolbar) os[2];
          ViewPager2 pager = (ViewPager2) os[3];
          ActivityNotesListBindingImpl impl = new ActivityNotesListBindingImpl(component, view, button,
              layout, toolbar, pager);
          impl.mDirtyFlags = -1L;
          impl.button.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        // Reached only when the tag differs from the literal above, because the matching branch
        // always returns.
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_notes_list is invalid. Received: "));
      }
      case 52: {
        // For a simple layout, this method only checks the tag and constructs the BindingImpl from
        // (view, component); it does nothing else with the result.
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_notifications is invalid. Received: "));
      }
      case 53: {
        if ("layout/activity_notifications_setting_0".equals(tag)) {
          return new ActivityNotificationsSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_notifications_setting is invalid. Received: "));
      }
      case 54: {
        if ("layout/activity_order_records_0".equals(tag)) {
          return new ActivityOrderRecordsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_order_records is invalid. Received: "));
      }
      // activity_personal_info maps fourteen slots, 0 to 13. The constructor takes nine mapped
      // views, ordered 8, 4, 3, 5, 6, 7, 2, 1, 13; the last argument comes from index 13.
      case 55: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          Object viewsWithIds = ActivityPersonalInfoBindingImpl.sViewsWithIds;
          Object[] os = MapperAccess.mapBindings(component, view, 14, null,
              ActivityPersonalInfoBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[8];
          AppCompatTextView view1 = (AppCompatTextView) os[4];
          AppCompatTextView view2 = (AppCompatTextView) os[3];
          AppCompatTextView view3 = (AppCompatTextView) os[5];
          AppCompatTextView view4 = (AppCompatTextView) os[6];
          TextInputEditText text = (TextInputEditText) os[7];
          TextInputEditText text1 = (TextInputEditText) os[2];
          ShapeableImageView view5 = (ShapeableImageView) os[1];
          Toolbar toolbar = (Toolbar) os[9];
          AppCompatTextView view6 = (AppCompatTextView) os[12];
          AppCompatTextView view7 = (AppCompatTextView) os[13];
          AppCompatTextView view8 = (AppCompatTextView) os[10];
          AppCompatTextView view9 = (AppCompatTextView) os[11];
          ActivityPersonalInfoBindingImpl impl = new ActivityPersonalInfoBindingImpl(component, view, button,
              view1, view2, view3, view4, text, text1, view5, view7);
          // Two text-change fields are filled before the flag field is set. One is a CallbackHub
          // built with the int 12 and the other a ViewBindingListener built with the int 10, each
          // given this binding. Both are created fresh here, so two bindings of this layout never
          // share these objects.
          impl.mViewModelMobileAndroidComTextingInputTextInputViewEditTextAndroidTextAttrChanged = new CallbackHub(impl, 12);
          impl.nicknameInputandroidTextAttrChanged = new ViewBindingListener(impl, 10);
          impl.mDirtyFlags = -1L;
          impl.saveButton.setTag(null);
          // Unlike most calls here, these four store string tags instead of null: "1", "2" and "0"
          // on the three sex options and "1" on birthdayText. Code that later calls getTag on
          // these views gets those strings, so changing a value changes what that code reads. The
          // remaining views in this case get null.
          impl.sexOption1.setTag("1");
          impl.sexOption2.setTag("2");
          impl.sexOption3.setTag("0");
          impl.birthdayText.setTag("1");
          impl.mobileInput.setTag(null);
          impl.nicknameInput.setTag(null);
          impl.avatarImage.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_personal_info is invalid. Received: "));
      }
      case 56: {
        if ("layout/activity_pet_birthday_0".equals(tag)) {
          return new ActivityPetBirthdayBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_birthday is invalid. Received: "));
      }
      case 57: {
        if ("layout/activity_pet_birthday_v2_0".equals(tag)) {
          return new ActivityPetBirthdayV2BindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_birthday_v2 is invalid. Received: "));
      }
      case 58: {
        if ("layout/activity_pet_card_main_0".equals(tag)) {
          return new ActivityPetCardMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_card_main is invalid. Received: "));
      }
      case 59: {
        if ("layout/activity_pet_doc_0".equals(tag)) {
          return new ActivityPetDocBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_doc is invalid. Received: "));
      }
      case 60: {
        if ("layout/activity_pet_doc_question_0".equals(tag)) {
          return new ActivityPetDocQuestionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_doc_question is invalid. Received: "));
      }
      case 61: {
        if ("layout/activity_pet_doc_tip_0".equals(tag)) {
          return new ActivityPetDocTipBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_doc_tip is invalid. Received: "));
      }
      // activity_pet_doc_viewer maps six slots and passes only the button at 1 and the image at 3.
      // The actionButton field and the root are cleared.
      case 62: {
        if ("layout/activity_pet_doc_viewer_0".equals(tag)) {
          Object viewsWithIds = ActivityPetDocViewerBindingImpl.sViewsWithIds;
          Object[] os = MapperAccess.mapBindings(component, view, 6, null,
              ActivityPetDocViewerBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[1];
          ConstraintLayout layout = (ConstraintLayout) os[4];
          AppCompatImageView view1 = (AppCompatImageView) os[5];
          AppCompatImageView view2 = (AppCompatImageView) os[3];
          Toolbar toolbar = (Toolbar) os[2];
          ActivityPetDocViewerBindingImpl impl = new ActivityPetDocViewerBindingImpl(component, view, button,
              view2);
          impl.mDirtyFlags = -1L;
          impl.actionButton.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_doc_viewer is invalid. Received: "));
      }
      // activity_pet_flyer maps fourteen slots. After component and view, the constructor takes
      // nine mapped views from indices 13, 12, 8, 1, 2, 4, 3, 6 and 5, the two MaterialButtons
      // first. Six binding fields plus the root are cleared.
      case 63: {
        if ("layout/activity_pet_flyer_0".equals(tag)) {
          Object viewsWithIds = ActivityPetFlyerBindingImpl.sViewsWithIds;
          Object[] os = MapperAccess.mapBindings(component, view, 14, null,
              ActivityPetFlyerBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[13];
          MaterialButton button1 = (MaterialButton) os[12];
          ConstraintLayout layout = (ConstraintLayout) os[8];
          AppCompatImageView view1 = (AppCompatImageView) os[9];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          AppCompatImageView view3 = (AppCompatImageView) os[11];
          Toolbar toolbar = (Toolbar) os[7];
          AppCompatTextView view4 = (AppCompatTextView) os[2];
          AppCompatTextView view5 = (AppCompatTextView) os[4];
          AppCompatTextView view6 = (AppCompatTextView) os[3];
          AppCompatTextView view7 = (AppCompatTextView) os[6];
          AppCompatTextView view8 = (AppCompatTextView) os[5];
          AppCompatTextView view9 = (AppCompatTextView) os[10];
          ActivityPetFlyerBindingImpl impl = new ActivityPetFlyerBindingImpl(component, view, button, button1,
              layout, view2, view4, view5, view6, view7, view8);
          impl.mDirtyFlags = -1L;
          impl.imageView.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.dateView.setTag(null);
          impl.nameView.setTag(null);
          impl.detailView.setTag(null);
          impl.contactView.setTag(null);
          impl.statusView.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_flyer is invalid. Received: "));
      }
      case 64: {
        if ("layout/activity_pet_home_0".equals(tag)) {
          return new ActivityPetHomeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_home is invalid. Received: "));
      }
      case 65: {
        if ("layout/activity_pet_info_0".equals(tag)) {
          return new ActivityPetInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_info is invalid. Received: "));
      }
      case 66: {
        if ("layout/activity_pet_info_read_only_0".equals(tag)) {
          return new ActivityPetInfoReadOnlyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_info_read_only is invalid. Received: "));
      }
      case 67: {
        if ("layout/activity_pet_info_setting_0".equals(tag)) {
          return new ActivityPetInfoSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_info_setting is invalid. Received: "));
      }
      case 68: {
        if ("layout/activity_pet_info_v2_0".equals(tag)) {
          return new ActivityPetInfoV2BindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_info_v2 is invalid. Received: "));
      }
      case 69: {
        if ("layout/activity_pet_qrcode_0".equals(tag)) {
          return new ActivityPetQrcodeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_qrcode is invalid. Received: "));
      }
      // activity_pet_tarot maps thirteen slots, including a TarotShuffleView at 8. The constructor
      // takes twelve mapped views, every slot except the root at 0, in the order 12, 11, 2, 8, 9,
      // 1, 6, 3, 5, 4, 10, 7. Only petImage, statusText, title and the root are cleared.
      case 70: {
        if ("layout/activity_pet_tarot_0".equals(tag)) {
          Object viewsWithIds = ActivityPetTarotBindingImpl.sViewsWithIds;
          Object[] os = MapperAccess.mapBindings(component, view, 13, null,
              ActivityPetTarotBindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) os[12];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[11];
          ShapeableImageView view2 = (ShapeableImageView) os[2];
          TarotShuffleView view3 = (TarotShuffleView) os[8];
          Toolbar toolbar = (Toolbar) os[9];
          AppCompatTextView view4 = (AppCompatTextView) os[1];
          AppCompatTextView view5 = (AppCompatTextView) os[6];
          AppCompatTextView view6 = (AppCompatTextView) os[3];
          AppCompatTextView view7 = (AppCompatTextView) os[5];
          AppCompatTextView view8 = (AppCompatTextView) os[4];
          AppCompatTextView view9 = (AppCompatTextView) os[10];
          AppCompatTextView view10 = (AppCompatTextView) os[7];
          ActivityPetTarotBindingImpl impl = new ActivityPetTarotBindingImpl(component, view, view1, compat,
              view2, view3, toolbar, view4, view5, view6, view7, view8, view9, view10);
          impl.mDirtyFlags = -1L;
          impl.petImage.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.statusText.setTag(null);
          impl.title.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_pet_tarot is invalid. Received: "));
      }
      case 71: {
        if ("layout/activity_poop_bags_subscribe_0".equals(tag)) {
          return new ActivityPoopBagsSubscribeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_poop_bags_subscribe is invalid. Received: "));
      }
      case 72: {
        if ("layout/activity_redeem_gift_0".equals(tag)) {
          return new ActivityRedeemGiftBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_redeem_gift is invalid. Received: "));
      }
      // activity_register_option maps eight slots and passes the text views at 2, 3 and 1. After
      // the root is cleared, descriptionView, firstOptionView and secondOptionView follow.
      case 73: {
        if ("layout/activity_register_option_0".equals(tag)) {
          Object viewsWithIds = ActivityRegisterOptionBindingImpl.sViewsWithIds;
          Object[] os = MapperAccess.mapBindings(component, view, 8, null,
              ActivityRegisterOptionBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[5];
          Toolbar toolbar = (Toolbar) os[4];
          AppCompatTextView view2 = (AppCompatTextView) os[2];
          AppCompatTextView view3 = (AppCompatTextView) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[7];
          AppCompatTextView view5 = (AppCompatTextView) os[6];
          AppCompatTextView view6 = (AppCompatTextView) os[1];
          ActivityRegisterOptionBindingImpl impl = new ActivityRegisterOptionBindingImpl(component, view,
              view2, view3, view6);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          impl.descriptionView.setTag(null);
          impl.firstOptionView.setTag(null);
          impl.secondOptionView.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_register_option is invalid. Received: "));
      }
      case 74: {
        if ("layout/activity_reminder_detail_0".equals(tag)) {
          return new ActivityReminderDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_reminder_detail is invalid. Received: "));
      }
      case 75: {
        if ("layout/activity_reminder_read_only_0".equals(tag)) {
          return new ActivityReminderReadOnlyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_reminder_read_only is invalid. Received: "));
      }
      case 76: {
        if ("layout/activity_reminders_info_0".equals(tag)) {
          return new ActivityRemindersInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_reminders_info is invalid. Received: "));
      }
      case 77: {
        if ("layout/activity_reminders_list_0".equals(tag)) {
          // This BindingImpl's index table is named viewsWithIds rather than sViewsWithIds, and
          // its flag field dirtyFlags; the static name read here must match that class. Of five
          // slots, the button at 1, the TabLayout at 4 and the ViewPager2 at 3 go to the
          // constructor.
          Object viewsWithIds = ActivityRemindersListBindingImpl.viewsWithIds;
          Object[] os = MapperAccess.mapBindings(component, view, 5, null,
              ActivityRemindersListBindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) os[1];
          TabLayout layout = (TabLayout) os[4];
          Toolbar toolbar = (Toolbar) os[2];
          ViewPager2 pager = (ViewPager2) os[3];
          ActivityRemindersListBindingImpl impl = new ActivityRemindersListBindingImpl(component, view,
              button, layout, pager);
          impl.dirtyFlags = -1L;
          impl.addButton.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_reminders_list is invalid. Received: "));
      }
      case 78: {
        if ("layout/activity_report_lost_0".equals(tag)) {
          return new ActivityReportLostBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_report_lost is invalid. Received: "));
      }
      // activity_scan maps six slots, including a FrameLayout at 2 and a ZXingView2 scanner view
      // at 3. It passes the text view at 1, the FrameLayout and the ZXingView2. toggleText and
      // openLayout are cleared before the root; each of these calls sets null, so their order
      // among themselves does not change the outcome.
      case 79: {
        if ("layout/activity_scan_0".equals(tag)) {
          Object viewsWithIds = ActivityScanBindingImpl.sViewsWithIds;
          Object[] os = MapperAccess.mapBindings(component, view, 6, null, ActivityScanBindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) os[1];
          ImageView view2 = (ImageView) os[4];
          FrameLayout layout = (FrameLayout) os[2];
          ZXingView2 view3 = (ZXingView2) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[5];
          ActivityScanBindingImpl impl = new ActivityScanBindingImpl(component, view, view1, layout, view3);
          impl.dirtyFlags = -1L;
          impl.toggleText.setTag(null);
          impl.openLayout.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_scan is invalid. Received: "));
      }
      case 80: {
        if ("layout/activity_set_date_0".equals(tag)) {
          return new ActivitySetDateBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_set_date is invalid. Received: "));
      }
      case 81: {
        if ("layout/activity_set_weight_0".equals(tag)) {
          return new ActivitySetWeightBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_set_weight is invalid. Received: "));
      }
      case 82: {
        if ("layout/activity_set_weight_wizard_0".equals(tag)) {
          return new ActivitySetWeightWizardBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_set_weight_wizard is invalid. Received: "));
      }
      case 83: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_setting is invalid. Received: "));
      }
      case 84: {
        if ("layout/activity_stay_with_me_0".equals(tag)) {
          return new ActivityStayWithMeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_stay_with_me is invalid. Received: "));
      }
      case 85: {
        if ("layout/activity_tag_activation_code_0".equals(tag)) {
          return new ActivityTagActivationCodeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_tag_activation_code is invalid. Received: "));
      }
      case 86: {
        if ("layout/activity_tag_main_0".equals(tag)) {
          return new ActivityTagMainBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_tag_main is invalid. Received: "));
      }
      // activity_tag_message passes sIncludes because index 6 holds a ViewEmptyBinding; count 11
      // covers 0 to 10, and index 7 is cast only to plain View. The constructor takes eight mapped
      // items in the order 1, 6, 4, 3, 2, 10, 5, 7.
      case 87: {
        if ("layout/activity_tag_message_0".equals(tag)) {
          Object includes = ActivityTagMessageBindingImpl.sIncludes;
          Object[] os = MapperAccess.mapBindings(component, view, 11, ActivityTagMessageBindingImpl.sIncludes,
              ActivityTagMessageBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[9];
          ConstraintLayout layout = (ConstraintLayout) os[1];
          ConstraintLayout layout1 = (ConstraintLayout) os[8];
          ViewEmptyBinding binding = (ViewEmptyBinding) os[6];
          ShapeableImageView view2 = (ShapeableImageView) os[4];
          AppCompatEditText text = (AppCompatEditText) os[3];
          RecyclerView view3 = (RecyclerView) os[2];
          Toolbar toolbar = (Toolbar) os[10];
          AppCompatTextView view4 = (AppCompatTextView) os[5];
          View view5 = (View) os[7];
          ActivityTagMessageBindingImpl impl = new ActivityTagMessageBindingImpl(component, view, layout,
              binding, view2, text, view3, toolbar, view4, view5);
          // textWatcher gets an EditTextWatcher built from this binding and the int 13, set before
          // the flag field and before invalidateAll. Here the setContainedBinding call for
          // emptyView sits among the tag clears, and all of them still precede setRootTag.
          impl.textWatcher = new EditTextWatcher(impl, 13);
          impl.mDirtyFlags = -1L;
          impl.root.setTag(null);
          MapperAccess.setContainedBinding(impl, impl.emptyView);
          impl.icon.setTag(null);
          impl.messageInput.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.messageList.setTag(null);
          impl.toolbarTitle.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_tag_message is invalid. Received: "));
      }
      // activity_tag_scan_record maps fourteen slots with two nested bindings, a ViewEmptyBinding
      // at 6 and an ItemTagScanRecordBinding at 7, which is why sIncludes is passed. The
      // constructor takes thirteen mapped items, every slot except the root at 0, in the order 6,
      // 5, 7, 1, 12, 4, 8, 11, 10, 13, 2, 3, 9.
      case 88: {
        if ("layout/activity_tag_scan_record_0".equals(tag)) {
          Object includes = ActivityTagScanRecordBindingImpl.sIncludes;
          Object[] os = MapperAccess.mapBindings(component, view, 14, ActivityTagScanRecordBindingImpl.sIncludes,
              ActivityTagScanRecordBindingImpl.sViewsWithIds);
          ViewEmptyBinding binding = (ViewEmptyBinding) os[6];
          FrameLayout layout = (FrameLayout) os[5];
          ItemTagScanRecordBinding binding1 = (ItemTagScanRecordBinding) os[7];
          ShapeableImageView view1 = (ShapeableImageView) os[1];
          AppCompatImageView view2 = (AppCompatImageView) os[12];
          RecyclerView view3 = (RecyclerView) os[4];
          Toolbar toolbar = (Toolbar) os[8];
          AppCompatTextView view4 = (AppCompatTextView) os[11];
          AppCompatTextView view5 = (AppCompatTextView) os[10];
          AppCompatTextView view6 = (AppCompatTextView) os[13];
          TextView view7 = (TextView) os[2];
          TextView view8 = (TextView) os[3];
          View view9 = (View) os[9];
          ActivityTagScanRecordBindingImpl impl = new ActivityTagScanRecordBindingImpl(component, view,
              binding, layout, binding1, view1, view2, view3, toolbar, view4, view5, view6, view7, view8,
              view9);
          impl.mDirtyFlags = -1L;
          // Both nested bindings are registered, emptyBinding first and recordBinding second,
          // interleaved with the tag clears. A third include would need its own cast, constructor
          // argument and setContainedBinding call.
          MapperAccess.setContainedBinding(impl, impl.emptyBinding);
          impl.container.setTag(null);
          MapperAccess.setContainedBinding(impl, impl.recordBinding);
          impl.avatarImage.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.recordList.setTag(null);
          impl.tagNameText.setTag(null);
          impl.breedText.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_tag_scan_record is invalid. Received: "));
      }
      case 89: {
        if ("layout/activity_tarot_archives_0".equals(tag)) {
          return new ActivityTarotArchivesBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_tarot_archives is invalid. Received: "));
      }
      case 90: {
        if ("layout/activity_tarot_result_0".equals(tag)) {
          return new ActivityTarotResultBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_tarot_result is invalid. Received: "));
      }
      case 91: {
        if ("layout/activity_vaccination_detail_0".equals(tag)) {
          return new ActivityVaccinationDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_vaccination_detail is invalid. Received: "));
      }
      case 92: {
        if ("layout/activity_vaccination_read_only_0".equals(tag)) {
          return new ActivityVaccinationReadOnlyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_vaccination_read_only is invalid. Received: "));
      }
      case 93: {
        if ("layout/activity_vet_visit_detail_0".equals(tag)) {
          return new ActivityVetVisitDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_vet_visit_detail is invalid. Received: "));
      }
      case 94: {
        if ("layout/activity_vet_visit_read_only_0".equals(tag)) {
          return new ActivityVetVisitReadOnlyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_vet_visit_read_only is invalid. Received: "));
      }
      case 95: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_vip is invalid. Received: "));
      }
      case 96: {
        if ("layout/activity_vip_and_bags_0".equals(tag)) {
          return new ActivityVipAndBagsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_vip_and_bags is invalid. Received: "));
      }
      // activity_vip_details reads its index table from viewIdToIndex. Count 3 covers the root at
      // 0, the RecyclerView at 1 and the Toolbar at 2. The root and the RecyclerView are passed,
      // then rootLayout and detailsList are cleared.
      case 97: {
        if ("layout/activity_vip_details_0".equals(tag)) {
          Object viewsWithIds = ActivityVipDetailsBindingImpl.viewIdToIndex;
          Object[] os = MapperAccess.mapBindings(component, view, 3, null,
              ActivityVipDetailsBindingImpl.viewIdToIndex);
          ConstraintLayout layout = (ConstraintLayout) os[0];
          RecyclerView view1 = (RecyclerView) os[1];
          Toolbar toolbar = (Toolbar) os[2];
          ActivityVipDetailsBindingImpl impl = new ActivityVipDetailsBindingImpl(component, view, layout,
              view1);
          impl.dirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.detailsList.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_vip_details is invalid. Received: "));
      }
      // activity_vip_records maps four slots. The ProgressBar at 2 and the RecyclerView at 1 are
      // passed, and progressBar, the root and recyclerView are cleared; the flag field is
      // dirtyFlags.
      case 98: {
        if ("layout/activity_vip_records_0".equals(tag)) {
          Object viewsWithIds = ActivityVipRecordsBindingImpl.viewIdToIndex;
          Object[] os = MapperAccess.mapBindings(component, view, 4, null,
              ActivityVipRecordsBindingImpl.viewIdToIndex);
          ProgressBar bar = (ProgressBar) os[2];
          RecyclerView view1 = (RecyclerView) os[1];
          Toolbar toolbar = (Toolbar) os[3];
          ActivityVipRecordsBindingImpl impl = new ActivityVipRecordsBindingImpl(component, view, bar, view1);
          impl.dirtyFlags = -1L;
          impl.progressBar.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          impl.recyclerView.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_vip_records is invalid. Received: "));
      }
      // activity_waste_bag_setting maps sixteen slots, 0 to 15, the largest count in this method.
      // The constructor takes eleven mapped items in the order 10, 1, 0, 5, 7, 3, 8, 6, 2, 9, 4,
      // including the root at 0, two QuantityControls and two SwitchMaterials. No separate cast of
      // bindings[0] is cleared in this case.
      case 99: {
        if ("layout/activity_waste_bag_setting_0".equals(tag)) {
          Object viewsWithIds = ActivityWasteBagSettingBindingImpl.viewIdToIndex;
          Object[] os = MapperAccess.mapBindings(component, view, 16, null,
              ActivityWasteBagSettingBindingImpl.viewIdToIndex);
          MaterialButton button = (MaterialButton) os[10];
          ConstraintLayout layout = (ConstraintLayout) os[12];
          ConstraintLayout layout1 = (ConstraintLayout) os[14];
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          ConstraintLayout layout2 = (ConstraintLayout) os[0];
          QuantityControl control = (QuantityControl) os[5];
          QuantityControl control1 = (QuantityControl) os[7];
          SwitchMaterial material = (SwitchMaterial) os[3];
          SwitchMaterial material1 = (SwitchMaterial) os[8];
          Toolbar toolbar = (Toolbar) os[11];
          AppCompatTextView view2 = (AppCompatTextView) os[6];
          AppCompatTextView view3 = (AppCompatTextView) os[2];
          AppCompatTextView view4 = (AppCompatTextView) os[13];
          AppCompatTextView view5 = (AppCompatTextView) os[15];
          AppCompatTextView view6 = (AppCompatTextView) os[9];
          AppCompatTextView view7 = (AppCompatTextView) os[4];
          ActivityWasteBagSettingBindingImpl impl = new ActivityWasteBagSettingBindingImpl(component, view,
              button, view1, layout2, control, control1, material, material1, view2, view3, view6, view7);
          // Two handler fields are set before the flag field: a ViewBindingListener with the int
          // 11 and a ViewCallbackHandler with the int 13, each built from this binding. Eleven
          // binding fields then have their tags cleared, as many as there are mapped items passed
          // in.
          impl.mHandlerCallbackAndroidXDatabindingAdaptersViewBindingListener = new ViewBindingListener(impl, 11);
          impl.mHandlerCallbackAndroidXDatabindingAdaptersViewBindingListener1 = new ViewCallbackHandler(impl, 13);
          impl.dirtyFlags = -1L;
          impl.actionButton.setTag(null);
          impl.iconView.setTag(null);
          impl.contentLayout.setTag(null);
          impl.quantityControl.setTag(null);
          impl.countControl.setTag(null);
          impl.enableSwitch.setTag(null);
          impl.checkSwitch.setTag(null);
          impl.titleText.setTag(null);
          impl.subtitleText.setTag(null);
          impl.labelText.setTag(null);
          impl.hintText.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_waste_bag_setting is invalid. Received: "));
      }
      case 100: {
        if ("layout/activity_weight_question_0".equals(tag)) {
          return new ActivityWeightQuestionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for activity_weight_question is invalid. Received: "));
      }
    }
    // Reached only when layoutId is outside 51 to 100, since every case above returns or throws.
    return null;
  }

  /**
   * The LAYOUT_ constants name the local indices 101 to 150 that createLayoutBinding2 switches on.
   * As static final ints initialised with literals they are compile-time constants, which lets
   * them serve as case labels; two constants with the same value would make that switch fail to
   * compile. Each value must equal the index stored for the same layout in layoutIdLookup.
   */
  private static final int LAYOUT_DIALOGADDNOTES = 101;

  private static final int LAYOUT_DIALOGADDOPTION = 102;

  private static final int LAYOUT_DIALOGADDPET = 103;

  private static final int LAYOUT_DIALOGAICHATHISTORY = 104;

  private static final int LAYOUT_DIALOGAPPUPGRADE = 105;

  private static final int LAYOUT_DIALOGBCARDQRSHARE = 106;

  private static final int LAYOUT_DIALOGBADGEDETAILS = 107;

  private static final int LAYOUT_DIALOGCARDADDCUSTOMINPUT = 108;

  private static final int LAYOUT_DIALOGCHECKINSUCCESSFULL = 109;

  private static final int LAYOUT_DIALOGFAMILYNAMEINPUT = 110;

  private static final int LAYOUT_DIALOGFAMILYPERMISSION = 111;

  private static final int LAYOUT_DIALOGFAMILYSHAREOPERATE = 112;

  private static final int LAYOUT_DIALOGFAVORITESOPERATE = 113;

  private static final int LAYOUT_DIALOGFIRSTAGREEMENT = 114;

  private static final int LAYOUT_DIALOGLEVELBADGEDETAILS = 115;

  private static final int LAYOUT_DIALOGMOMENTSPREVIEWOPERATE = 116;

  private static final int LAYOUT_DIALOGNORMALTIP = 117;

  private static final int LAYOUT_DIALOGPETBIRTHDAY = 118;

  private static final int LAYOUT_DIALOGPETDOCVIEWALL = 119;

  private static final int LAYOUT_DIALOGPETMEMORIAL = 120;

  private static final int LAYOUT_DIALOGPETSTAYWITH = 121;

  private static final int LAYOUT_DIALOGREMINDERTIMEOUT = 122;

  private static final int LAYOUT_DIALOGTAROTCATEGORIES = 123;

  /**
   * 124 is the last dialog index; fragment layouts follow from 125.
   */
  private static final int LAYOUT_DIALOGXXXPREMIUM = 124;

  /**
   * Fragment layouts occupy 125 to 141 and item layouts start at 142. This grouping by name has no
   * effect on dispatch, which depends only on (index - 1) / 50.
   */
  private static final int LAYOUT_FRAGMENTACHIEVEMENTBADGES = 125;

  private static final int LAYOUT_FRAGMENTADDPETSTEP1 = 126;

  private static final int LAYOUT_FRAGMENTADDPETSTEP2 = 127;

  private static final int LAYOUT_FRAGMENTADDPETSTEP3 = 128;

  private static final int LAYOUT_FRAGMENTADDPETSTEP4 = 129;

  private static final int LAYOUT_FRAGMENTBCSRECORDS = 130;

  private static final int LAYOUT_FRAGMENTBCSSTEP1 = 131;

  private static final int LAYOUT_FRAGMENTBCSSTEP2 = 132;

  private static final int LAYOUT_FRAGMENTBCSSTEP3 = 133;

  private static final int LAYOUT_FRAGMENTCALENDAR = 134;

  private static final int LAYOUT_FRAGMENTDISCOVER = 135;

  private static final int LAYOUT_FRAGMENTFAMILY = 136;

  private static final int LAYOUT_FRAGMENTHOME = 137;

  private static final int LAYOUT_FRAGMENTLEVELBADGES = 138;

  private static final int LAYOUT_FRAGMENTNODESLIST = 139;

  private static final int LAYOUT_FRAGMENTREMINDERSINFO = 140;

  private static final int LAYOUT_FRAGMENTREMINDERSLIST = 141;

  private static final int LAYOUT_ITEMACHIEVEMENTSECTIONSLIST = 142;

  private static final int LAYOUT_ITEMAICHATHISTORY = 143;

  private static final int LAYOUT_ITEMAICHATHISTORYTITLE = 144;

  private static final int LAYOUT_ITEMAICHATLEFT = 145;

  private static final int LAYOUT_ITEMAICHATQUESTION = 146;

  private static final int LAYOUT_ITEMAICHATRIGHT = 147;

  private static final int LAYOUT_ITEMAICHATTITLE = 148;

  /**
   * 150 is the top of group 2, since (150 - 1) / 50 = 2. Index 151 gives 3 and is handled by a
   * literal case label inside getDataBinder instead of a named constant.
   */
  private static final int LAYOUT_ITEMAIPHOTOADDITEM = 149;

  private static final int LAYOUT_ITEMAIPHOTOITEM = 150;

  /**
   * Builds bindings for local indices 101 to 150, which getDataBinder chooses when (index - 1) /
   * 50 is 2. Like the other group methods, it returns null for an index outside its range and
   * throws IllegalArgumentException when the tag does not equal the literal for the index. Unlike
   * them, its case labels are the named LAYOUT_ constants rather than bare numbers.
   */
  public static ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no default branch: an unmatched internalId leaves the switch and reaches the final
    // return null.
    switch(internalId) {
      // dialog_add_notes reads its index table from viewIdToIndex and maps nine slots, 0 to 8. The
      // constructor takes the image button at 1 and the six LinearLayoutCompats in the order 5, 4,
      // 3, 8, 6, 7. Only the root is cleared, so the other views keep whatever tags they had.
      case  LAYOUT_DIALOGADDNOTES: {
        if ("layout/dialog_add_notes_0".equals(tag)) {
          Object viewsWithIds = DialogAddNotesBindingImpl.viewIdToIndex;
          Object[] views = MapperAccess.mapBindings(component, view, 9, null, DialogAddNotesBindingImpl.viewIdToIndex);
          AppCompatImageButton button = (AppCompatImageButton) views[1];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[5];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) views[4];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) views[3];
          LinearLayoutCompat compat3 = (LinearLayoutCompat) views[8];
          LinearLayoutCompat compat4 = (LinearLayoutCompat) views[6];
          LinearLayoutCompat compat5 = (LinearLayoutCompat) views[7];
          AppCompatTextView view1 = (AppCompatTextView) views[2];
          DialogAddNotesBindingImpl impl = new DialogAddNotesBindingImpl(component, view, button, compat,
              compat1, compat2, compat3, compat4, compat5);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_add_notes is invalid. Received: "));
      }
      // dialog_add_option maps five slots. The two MaterialButtons at 3 and 4 and the
      // TextInputEditText at 2 go to the constructor, and only the root is cleared.
      case  LAYOUT_DIALOGADDOPTION: {
        if ("layout/dialog_add_option_0".equals(tag)) {
          Object viewsWithIds = DialogAddOptionBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 5, null, DialogAddOptionBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) views[3];
          MaterialButton button1 = (MaterialButton) views[4];
          TextInputEditText text = (TextInputEditText) views[2];
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          DialogAddOptionBindingImpl impl = new DialogAddOptionBindingImpl(component, view, button, button1,
              text);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_add_option is invalid. Received: "));
      }
      // dialog_add_pet maps six slots. The constructor gets the MaterialButton at 5 before the one
      // at 4, an order that must match the parameters of DialogAddPetBindingImpl, and only the
      // root is cleared.
      case  LAYOUT_DIALOGADDPET: {
        if ("layout/dialog_add_pet_0".equals(tag)) {
          Object viewsWithIds = DialogAddPetBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 6, null, DialogAddPetBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) views[5];
          MaterialButton button1 = (MaterialButton) views[4];
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          DialogAddPetBindingImpl impl = new DialogAddPetBindingImpl(component, view, button, button1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_add_pet is invalid. Received: "));
      }
      // Simple cases in this method build their BindingImpl from (view, component) after the tag
      // match and do nothing more with it here.
      case  LAYOUT_DIALOGAICHATHISTORY: {
        if ("layout/dialog_ai_chat_history_0".equals(tag)) {
          return new DialogAiChatHistoryBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_ai_chat_history is invalid. Received: "));
      }
      case  LAYOUT_DIALOGAPPUPGRADE: {
        if ("layout/dialog_app_upgrade_0".equals(tag)) {
          return new DialogAppUpgradeBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_app_upgrade is invalid. Received: "));
      }
      case  LAYOUT_DIALOGBCARDQRSHARE: {
        if ("layout/dialog_b_card_qr_share_0".equals(tag)) {
          return new DialogBCardQrShareBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_b_card_qr_share is invalid. Received: "));
      }
      // dialog_badge_details passes null for both the includes table and the view-ID table, so
      // mapBindings gets only the count, 7. The six views it reads sit at indices 1 to 6, and all
      // six are passed and cleared along with the root.
      case  LAYOUT_DIALOGBADGEDETAILS: {
        if ("layout/dialog_badge_details_0".equals(tag)) {
          Object[] views = MapperAccess.mapBindings(component, view, 7, null, null);
          AppCompatImageView view1 = (AppCompatImageView) views[2];
          AppCompatImageView view2 = (AppCompatImageView) views[1];
          AppCompatImageView view3 = (AppCompatImageView) views[3];
          AppCompatTextView view4 = (AppCompatTextView) views[6];
          AppCompatTextView view5 = (AppCompatTextView) views[5];
          AppCompatTextView view6 = (AppCompatTextView) views[4];
          DialogBadgeDetailsBindingImpl impl = new DialogBadgeDetailsBindingImpl(component, view, view1,
              view2, view3, view4, view5, view6);
          impl.mDirtyFlags = -1L;
          impl.iconImage.setTag(null);
          impl.frameImage.setTag(null);
          impl.badgeImage.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.nameText.setTag(null);
          impl.descText.setTag(null);
          impl.dateText.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_badge_details is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCARDADDCUSTOMINPUT: {
        if ("layout/dialog_card_add_custom_input_0".equals(tag)) {
          return new DialogCardAddCustomInputBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_card_add_custom_input is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCHECKINSUCCESSFULL: {
        if ("layout/dialog_check_in_successfull_0".equals(tag)) {
          return new DialogCheckInSuccessfullBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_check_in_successfull is invalid. Received: "));
      }
      // dialog_family_name_input maps five slots; the constructor takes the MaterialButton at 2
      // and the edit text at 1.
      case  LAYOUT_DIALOGFAMILYNAMEINPUT: {
        if ("layout/dialog_family_name_input_0".equals(tag)) {
          Object viewsWithIds = DialogFamilyNameInputBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 5, null,
              DialogFamilyNameInputBindingImpl.sViewsWithIds);
          AppCompatImageButton button = (AppCompatImageButton) views[3];
          MaterialButton button1 = (MaterialButton) views[2];
          AppCompatEditText text = (AppCompatEditText) views[1];
          AppCompatTextView view1 = (AppCompatTextView) views[4];
          DialogFamilyNameInputBindingImpl impl = new DialogFamilyNameInputBindingImpl(component, view,
              button1, text);
          // nameTextWatcher gets a BindingListener built from this binding and the int 13 before
          // the flag field is set. The confirm button, the root and the name input are then
          // cleared.
          impl.nameTextWatcher = new BindingListener(impl, 13);
          impl.mDirtyFlags = -1L;
          impl.confirmButton.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.nameInput.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_family_name_input is invalid. Received: "));
      }
      // dialog_family_permission maps fifteen slots, 0 to 14, the largest count in this method,
      // and casts each slot to its expected widget class.
      case  LAYOUT_DIALOGFAMILYPERMISSION: {
        if ("layout/dialog_family_permission_0".equals(tag)) {
          Object viewsWithIds = DialogFamilyPermissionBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 15, null,
              DialogFamilyPermissionBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) views[13];
          ConstraintLayout layout = (ConstraintLayout) views[1];
          AppCompatImageView view1 = (AppCompatImageView) views[10];
          AppCompatImageView view2 = (AppCompatImageView) views[4];
          AppCompatImageView view3 = (AppCompatImageView) views[8];
          AppCompatImageView view4 = (AppCompatImageView) views[6];
          NestedScrollView view5 = (NestedScrollView) views[3];
          AppCompatTextView view6 = (AppCompatTextView) views[7];
          AppCompatTextView view7 = (AppCompatTextView) views[12];
          AppCompatTextView view8 = (AppCompatTextView) views[9];
          AppCompatTextView view9 = (AppCompatTextView) views[5];
          AppCompatTextView view10 = (AppCompatTextView) views[11];
          AppCompatTextView view11 = (AppCompatTextView) views[2];
          AppCompatImageView view12 = (AppCompatImageView) views[14];
          // The constructor here takes component, view and the int 0, with no mapped views as
          // arguments. The casts before it still run and throw ClassCastException if a slot holds
          // a different widget class.
          DialogFamilyPermissionBindingImpl impl = new DialogFamilyPermissionBindingImpl(component, view, 0);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_family_permission is invalid. Received: "));
      }
      // The tag is dialog_family_share_operate_0 and the class built is
      // DialogObtaZoOperateBindingImpl, a pairing fixed by this case. Four slots are mapped; only
      // the text view at 1 is passed, and operateText and the root are cleared.
      case  LAYOUT_DIALOGFAMILYSHAREOPERATE: {
        if ("layout/dialog_family_share_operate_0".equals(tag)) {
          Object viewsWithIds = DialogObtaZoOperateBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 4, null,
              DialogObtaZoOperateBindingImpl.sViewsWithIds);
          AppCompatImageButton button = (AppCompatImageButton) views[2];
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          DialogObtaZoOperateBindingImpl impl = new DialogObtaZoOperateBindingImpl(component, view,
              view1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.operateText.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_family_share_operate is invalid. Received: "));
      }
      // dialog_favorites_operate has no view-ID table, and its root is a LinearLayoutCompat rather
      // than a ConstraintLayout, so its clear casts to LinearLayoutCompat. Of two slots, the text
      // view at 1 is the only constructor argument.
      case  LAYOUT_DIALOGFAVORITESOPERATE: {
        if ("layout/dialog_favorites_operate_0".equals(tag)) {
          Object[] views = MapperAccess.mapBindings(component, view, 2, null, null);
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          DialogFavoritesOperateBindingImpl impl = new DialogFavoritesOperateBindingImpl(component, view,
              view1);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) views[0]).setTag(null);
          impl.operateText.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_favorites_operate is invalid. Received: "));
      }
      case  LAYOUT_DIALOGFIRSTAGREEMENT: {
        if ("layout/dialog_first_agreement_0".equals(tag)) {
          return new DialogFirstAgreementBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_first_agreement is invalid. Received: "));
      }
      case  LAYOUT_DIALOGLEVELBADGEDETAILS: {
        if ("layout/dialog_level_badge_details_0".equals(tag)) {
          return new DialogLevelBadgeDetailsBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_level_badge_details is invalid. Received: "));
      }
      // dialog_moments_preview_operate maps five slots. The constructor gets the text view at 2
      // before the one at 1, and tvOperateFirst and tvOperateSecond are cleared with the root.
      case  LAYOUT_DIALOGMOMENTSPREVIEWOPERATE: {
        if ("layout/dialog_moments_preview_operate_0".equals(tag)) {
          Object viewsWithIds = DialogMomentsPreviewOperateBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 5, null,
              DialogMomentsPreviewOperateBindingImpl.sViewsWithIds);
          AppCompatImageButton button = (AppCompatImageButton) views[3];
          AppCompatTextView view1 = (AppCompatTextView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[1];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          DialogMomentsPreviewOperateBindingImpl impl = new DialogMomentsPreviewOperateBindingImpl(component,
              view, view1, view2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.tvOperateFirst.setTag(null);
          impl.tvOperateSecond.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_moments_preview_operate is invalid. Received: "));
      }
      // dialog_normal_tip maps seven slots. The constructor takes five mapped views in the order
      // 5, 1, 6, 4, 3, and only the root is cleared.
      case  LAYOUT_DIALOGNORMALTIP: {
        if ("layout/dialog_normal_tip_0".equals(tag)) {
          Object viewsWithIds = DialogNormalTipBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 7, null, DialogNormalTipBindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[5];
          AppCompatImageView view2 = (AppCompatImageView) views[1];
          AppCompatImageView view3 = (AppCompatImageView) views[6];
          LinearLayoutCompat compat = (LinearLayoutCompat) views[2];
          AppCompatTextView view4 = (AppCompatTextView) views[4];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          DialogNormalTipBindingImpl impl = new DialogNormalTipBindingImpl(component, view, view1, view2,
              view3, view4, view5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_normal_tip is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPETBIRTHDAY: {
        if ("layout/dialog_pet_birthday_0".equals(tag)) {
          return new DialogPetBirthdayBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_pet_birthday is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPETDOCVIEWALL: {
        if ("layout/dialog_pet_doc_view_all_0".equals(tag)) {
          Object viewsWithIds = DialogPetDocViewAllBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 3, null,
              DialogPetDocViewAllBindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          DialogPetDocViewAllBindingImpl impl = new DialogPetDocViewAllBindingImpl(component, view, view1,
              view2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_pet_doc_view_all is invalid. Received: "));
      }
      // dialog_pet_memorial maps seven slots. The button at 5, the image at 6 and the
      // ShapeableImageView at 1 are passed, and petImage and the root are cleared.
      case  LAYOUT_DIALOGPETMEMORIAL: {
        if ("layout/dialog_pet_memorial_0".equals(tag)) {
          Object viewsWithIds = DialogPetMemorialBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 7, null, DialogPetMemorialBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) views[5];
          AppCompatImageView view1 = (AppCompatImageView) views[6];
          ShapeableImageView view2 = (ShapeableImageView) views[1];
          AppCompatImageView view3 = (AppCompatImageView) views[4];
          AppCompatImageView view4 = (AppCompatImageView) views[2];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          DialogPetMemorialBindingImpl impl = new DialogPetMemorialBindingImpl(component, view, button, view1,
              view2);
          impl.mDirtyFlags = -1L;
          impl.petImage.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_pet_memorial is invalid. Received: "));
      }
      // dialog_pet_stay_with maps seven slots, and every non-root slot is passed, in the order 4,
      // 6, 3, 5, 2, 1. petImage, userImage, the root, badgeLabel and countText are cleared.
      case  LAYOUT_DIALOGPETSTAYWITH: {
        if ("layout/dialog_pet_stay_with_0".equals(tag)) {
          Object viewsWithIds = DialogPetStayWithBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 7, null, DialogPetStayWithBindingImpl.sViewsWithIds);
          ShapeableImageView view1 = (ShapeableImageView) views[4];
          AppCompatImageView view2 = (AppCompatImageView) views[6];
          ShapeableImageView view3 = (ShapeableImageView) views[3];
          AppCompatImageView view4 = (AppCompatImageView) views[5];
          AppCompatTextView view5 = (AppCompatTextView) views[2];
          AppCompatTextView view6 = (AppCompatTextView) views[1];
          DialogPetStayWithBindingImpl impl = new DialogPetStayWithBindingImpl(component, view, view1, view2,
              view3, view4, view5, view6);
          impl.mDirtyFlags = -1L;
          impl.petImage.setTag(null);
          impl.userImage.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.badgeLabel.setTag(null);
          impl.countText.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_pet_stay_with is invalid. Received: "));
      }
      // dialog_reminder_timeout maps nine slots. Seven go to the constructor in the order 7, 4, 5,
      // 6, 3, 1, 2, and seven binding fields plus the root are cleared.
      case  LAYOUT_DIALOGREMINDERTIMEOUT: {
        if ("layout/dialog_reminder_timeout_0".equals(tag)) {
          Object viewsWithIds = DialogReminderTimeoutBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 9, null,
              DialogReminderTimeoutBindingImpl.sViewsWithIds);
          AppCompatImageButton button = (AppCompatImageButton) views[7];
          MaterialButton button1 = (MaterialButton) views[4];
          MaterialButton button2 = (MaterialButton) views[5];
          ConstraintLayout layout = (ConstraintLayout) views[8];
          ShapeableImageView view1 = (ShapeableImageView) views[6];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[1];
          AppCompatTextView view4 = (AppCompatTextView) views[2];
          DialogReminderTimeoutBindingImpl impl = new DialogReminderTimeoutBindingImpl(component, view,
              button, button1, button2, view1, view2, view3, view4);
          impl.mDirtyFlags = -1L;
          impl.dismissButton.setTag(null);
          impl.snoozeButton.setTag(null);
          impl.doneButton.setTag(null);
          impl.photoImage.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.timeText.setTag(null);
          impl.nameText.setTag(null);
          impl.noteText.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_reminder_timeout is invalid. Received: "));
      }
      case  LAYOUT_DIALOGTAROTCATEGORIES: {
        if ("layout/dialog_tarot_categories_0".equals(tag)) {
          return new DialogTarotCategoriesBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_tarot_categories is invalid. Received: "));
      }
      // dialog_xxx_premium maps twelve slots but passes only the plain View at index 3 to the
      // constructor. The other casts still check their slots' classes, and only the root is
      // cleared.
      case  LAYOUT_DIALOGXXXPREMIUM: {
        if ("layout/dialog_xxx_premium_0".equals(tag)) {
          Object viewsWithIds = DialogXxxPremiumBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 12, null, DialogXxxPremiumBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) views[10];
          AppCompatImageView view1 = (AppCompatImageView) views[11];
          ConstraintLayout layout = (ConstraintLayout) views[2];
          ShapeableImageView view2 = (ShapeableImageView) views[5];
          AppCompatImageView view3 = (AppCompatImageView) views[4];
          AppCompatImageView view4 = (AppCompatImageView) views[6];
          AppCompatImageView view5 = (AppCompatImageView) views[1];
          AppCompatTextView view6 = (AppCompatTextView) views[9];
          AppCompatTextView view7 = (AppCompatTextView) views[8];
          AppCompatTextView view8 = (AppCompatTextView) views[7];
          View view9 = (View) views[3];
          DialogXxxPremiumBindingImpl impl = new DialogXxxPremiumBindingImpl(component, view, view9);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for dialog_xxx_premium is invalid. Received: "));
      }
      // fragment_achievement_badges has a RecyclerView as its root. mapBindings is called with
      // count 1, and index 0 is cast and passed straight in. Its badgeList field is the only one
      // cleared; no ConstraintLayout clear exists for this layout.
      case  LAYOUT_FRAGMENTACHIEVEMENTBADGES: {
        if ("layout/fragment_achievement_badges_0".equals(tag)) {
          RecyclerView view1 = (RecyclerView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
          FragmentAchievementBadgesBindingImpl impl = new FragmentAchievementBadgesBindingImpl(component,
              view, view1);
          impl.mDirtyFlags = -1L;
          impl.badgeList.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_achievement_badges is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDPETSTEP1: {
        if ("layout/fragment_add_pet_step1_0".equals(tag)) {
          return new FragmentAddPetStep1BindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_add_pet_step1 is invalid. Received: "));
      }
      // fragment_add_pet_step2 passes both sIncludes and its view-ID table. Its ten slots hold a
      // NestedScrollView root at 0, a ConstraintLayout at 1, and three ViewFormTitleBinding
      // objects at 6, 7 and 8, which are nested bindings rather than Views. The constructor
      // receives the form titles from 7, 8 and 6, in that order.
      case  LAYOUT_FRAGMENTADDPETSTEP2: {
        if ("layout/fragment_add_pet_step2_0".equals(tag)) {
          Object includes = FragmentAddPetStep2BindingImpl.sIncludes;
          Object[] views = MapperAccess.mapBindings(component, view, 10, FragmentAddPetStep2BindingImpl.sIncludes,
              FragmentAddPetStep2BindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatTextView view2 = (AppCompatTextView) views[4];
          TextInputEditText text = (TextInputEditText) views[2];
          SwitchMaterial material = (SwitchMaterial) views[5];
          ViewFormTitleBinding binding = (ViewFormTitleBinding) views[7];
          ViewFormTitleBinding binding1 = (ViewFormTitleBinding) views[8];
          AppCompatTextView view3 = (AppCompatTextView) views[9];
          ViewFormTitleBinding binding2 = (ViewFormTitleBinding) views[6];
          FragmentAddPetStep2BindingImpl impl = new FragmentAddPetStep2BindingImpl(component, view, view1,
              view2, text, material, binding, binding1, binding2);
          // Two fields get listener objects built from this binding and the int 13: a
          // MultiListener for checkedAndroidCheckedAttrChanged and a ListenerAdapter for
          // etWeightandroidTextAttrChanged1. They are separate instances, so each field holds its
          // own object even though both receive the same arguments.
          impl.checkedAndroidCheckedAttrChanged = new MultiListener(impl, 13);
          impl.etWeightandroidTextAttrChanged1 = new ListenerAdapter(impl, 13);
          impl.mDirtyFlags = -1L;
          // dateValue and textLabel get the string tags "2" and "1" instead of null, so getTag on
          // them later returns those strings. The remaining cleared views, including both roots at
          // 0 and 1, get null. The three nested form titles are registered after the clears.
          impl.dateValue.setTag("2");
          impl.textLabel.setTag("1");
          impl.weightInput.setTag(null);
          ((NestedScrollView) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          impl.neutered.setTag(null);
          MapperAccess.setContainedBinding(impl, impl.firstFormTitle);
          MapperAccess.setContainedBinding(impl, impl.secondFormTitle);
          MapperAccess.setContainedBinding(impl, impl.thirdFormTitle);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_add_pet_step2 is invalid. Received: "));
      }
      // fragment_add_pet_step3 passes sIncludes but null for the view-ID table. Its seven slots
      // hold text views at 2, 3 and 4 and ViewFormTitleBinding objects at 6 and 5, passed to the
      // constructor in that order.
      case  LAYOUT_FRAGMENTADDPETSTEP3: {
        if ("layout/fragment_add_pet_step3_0".equals(tag)) {
          Object includes = FragmentAddPetStep3BindingImpl.sIncludes;
          Object[] views = MapperAccess.mapBindings(component, view, 7, FragmentAddPetStep3BindingImpl.sIncludes,
              null);
          AppCompatTextView view1 = (AppCompatTextView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          ViewFormTitleBinding binding = (ViewFormTitleBinding) views[6];
          ViewFormTitleBinding binding1 = (ViewFormTitleBinding) views[5];
          FragmentAddPetStep3BindingImpl impl = new FragmentAddPetStep3BindingImpl(component, view, view1,
              view2, view3, binding, binding1);
          impl.dirtyFlags = -1L;
          // Three views keep string tags: "false" and "true" on the two option labels and "3" on
          // hintText. getTag returns them as written. The NestedScrollView and ConstraintLayout at
          // 0 and 1 are cleared, and ageTitle and weightTitle are registered as nested bindings.
          impl.optionLabelA.setTag("false");
          impl.optionLabelB.setTag("true");
          impl.hintText.setTag("3");
          ((NestedScrollView) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          MapperAccess.setContainedBinding(impl, impl.ageTitle);
          MapperAccess.setContainedBinding(impl, impl.weightTitle);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_add_pet_step3 is invalid. Received: "));
      }
      // fragment_add_pet_step4 maps six slots, with sIncludes and no view-ID table. The
      // TextInputEditTexts at 3 and 2 and the form titles at 5 and 4 go to the constructor in that
      // order.
      case  LAYOUT_FRAGMENTADDPETSTEP4: {
        if ("layout/fragment_add_pet_step4_0".equals(tag)) {
          Object includes = FragmentAddPetStep4BindingImpl.sIncludes;
          Object[] views = MapperAccess.mapBindings(component, view, 6, FragmentAddPetStep4BindingImpl.sIncludes,
              null);
          TextInputEditText text = (TextInputEditText) views[3];
          TextInputEditText text1 = (TextInputEditText) views[2];
          ViewFormTitleBinding binding = (ViewFormTitleBinding) views[5];
          ViewFormTitleBinding binding1 = (ViewFormTitleBinding) views[4];
          FragmentAddPetStep4BindingImpl impl = new FragmentAddPetStep4BindingImpl(component, view, text,
              text1, binding, binding1);
          // Two text-change fields get separate objects built from this binding, an ObjectAdapter
          // with the int 13 and a ReaderWriterHolder with the int 11, before the flag field is
          // set. After the clears, nameTitle and noteTitle are registered as nested bindings.
          impl.nameInputandroidTextAttrChanged = new ObjectAdapter(impl, 13);
          impl.noteInputandroidTextAttrChanged = new ReaderWriterHolder(impl, 11);
          impl.dirtyFlags = -1L;
          impl.nameInput.setTag(null);
          impl.noteInput.setTag(null);
          ((NestedScrollView) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          MapperAccess.setContainedBinding(impl, impl.nameTitle);
          MapperAccess.setContainedBinding(impl, impl.noteTitle);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_add_pet_step4 is invalid. Received: "));
      }
      // fragment_bcs_records maps four slots: a LineChart from the MPAndroidChart library at 1, a
      // RecyclerView at 2 and a text view at 3, all passed. The root is a NestedScrollView, and
      // chart, the root and recordsList are cleared.
      case  LAYOUT_FRAGMENTBCSRECORDS: {
        if ("layout/fragment_bcs_records_0".equals(tag)) {
          Object viewsWithIds = FragmentBcsRecordsBindingImpl.sViewsWithIds;
          Object[] views = MapperAccess.mapBindings(component, view, 4, null, FragmentBcsRecordsBindingImpl.sViewsWithIds);
          LineChart chart = (LineChart) views[1];
          RecyclerView view1 = (RecyclerView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          FragmentBcsRecordsBindingImpl impl = new FragmentBcsRecordsBindingImpl(component, view, chart,
              view1, view2);
          impl.dirtyFlags = -1L;
          impl.chart.setTag(null);
          ((NestedScrollView) views[0]).setTag(null);
          impl.recordsList.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_bcs_records is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBCSSTEP1: {
        if ("layout/fragment_bcs_step1_0".equals(tag)) {
          return new FragmentBcsStep1BindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_bcs_step1 is invalid. Received: "));
      }
      // fragment_bcs_step2 reads its table from viewIdIndex and maps thirteen slots, including an
      // IndicatorSeekBar at 5, an IndicatorStayLayout at 10 and a RuleView at 12. The constructor
      // takes ten mapped views in the order 8, 1, 12, 5, 2, 3, 6, 7, 4, 9, and eight binding
      // fields plus the root are cleared.
      case  LAYOUT_FRAGMENTBCSSTEP2: {
        if ("layout/fragment_bcs_step2_0".equals(tag)) {
          Object viewsWithIds = FragmentBcsStep2BindingImpl.viewIdIndex;
          Object[] views = MapperAccess.mapBindings(component, view, 13, null, FragmentBcsStep2BindingImpl.viewIdIndex);
          MaterialButton button = (MaterialButton) views[8];
          ShapeableImageView view1 = (ShapeableImageView) views[1];
          IndicatorStayLayout layout = (IndicatorStayLayout) views[10];
          RuleView view2 = (RuleView) views[12];
          IndicatorSeekBar bar = (IndicatorSeekBar) views[5];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          AppCompatTextView view4 = (AppCompatTextView) views[11];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          AppCompatTextView view6 = (AppCompatTextView) views[6];
          AppCompatTextView view7 = (AppCompatTextView) views[7];
          ViewPager2 pager = (ViewPager2) views[4];
          View view8 = (View) views[9];
          FragmentBcsStep2BindingImpl impl = new FragmentBcsStep2BindingImpl(component, view, button, view1,
              view2, bar, view3, view5, view6, view7, pager, view8);
          impl.dirtyFlags = -1L;
          impl.button.setTag(null);
          impl.image.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.seekBar.setTag(null);
          impl.petName.setTag(null);
          impl.optionTitle.setTag(null);
          impl.tip.setTag(null);
          impl.hint.setTag(null);
          impl.pager.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_bcs_step2 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBCSSTEP3: {
        if ("layout/fragment_bcs_step3_0".equals(tag)) {
          return new FragmentBcsStep3BindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_bcs_step3 is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_calendar is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_discover is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTFAMILY: {
        if ("layout/fragment_family_0".equals(tag)) {
          return new FragmentFamilyBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_family is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_home is invalid. Received: "));
      }
      // fragment_level_badges maps two slots with no tables. The RecyclerView at 1 is passed, and
      // the NestedScrollView root and mRecyclerView are cleared.
      case  LAYOUT_FRAGMENTLEVELBADGES: {
        if ("layout/fragment_level_badges_0".equals(tag)) {
          Object[] views = MapperAccess.mapBindings(component, view, 2, null, null);
          RecyclerView view1 = (RecyclerView) views[1];
          FragmentLevelBadgesBindingImpl impl = new FragmentLevelBadgesBindingImpl(component, view, view1);
          impl.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          impl.mRecyclerView.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_level_badges is invalid. Received: "));
      }
      // fragment_nodes_list passes sIncludes but no view-ID table. Of three slots, a
      // ViewEmptyBinding at 2 and a RecyclerView at 1 are passed, and the nested binding is
      // registered before the clears.
      case  LAYOUT_FRAGMENTNODESLIST: {
        if ("layout/fragment_nodes_list_0".equals(tag)) {
          Object includes = FragmentNodesListBindingImpl.sIncludes;
          Object[] views = MapperAccess.mapBindings(component, view, 3, FragmentNodesListBindingImpl.sIncludes, null);
          ViewEmptyBinding binding = (ViewEmptyBinding) views[2];
          RecyclerView view1 = (RecyclerView) views[1];
          FragmentNodesListBindingImpl impl = new FragmentNodesListBindingImpl(component, view, binding,
              view1);
          impl.mDirtyFlags = -1L;
          MapperAccess.setContainedBinding(impl, impl.emptyBinding);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.recyclerView.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_nodes_list is invalid. Received: "));
      }
      // fragment_reminders_info maps four slots with no tables. The RecyclerView at 1 and the text
      // views at 2 and 3 are passed, and the NestedScrollView root, recyclerView, rosterForOthers
      // and rosterFor are cleared.
      case  LAYOUT_FRAGMENTREMINDERSINFO: {
        if ("layout/fragment_reminders_info_0".equals(tag)) {
          Object[] views = MapperAccess.mapBindings(component, view, 4, null, null);
          RecyclerView view1 = (RecyclerView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          FragmentRemindersInfoBindingImpl impl = new FragmentRemindersInfoBindingImpl(component, view, view1,
              view2, view3);
          impl.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.rosterForOthers.setTag(null);
          impl.rosterFor.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_reminders_info is invalid. Received: "));
      }
      // fragment_reminders_list has the same shape as fragment_nodes_list: three slots, a
      // ViewEmptyBinding at 2 registered through setContainedBinding, and a RecyclerView at 1.
      case  LAYOUT_FRAGMENTREMINDERSLIST: {
        if ("layout/fragment_reminders_list_0".equals(tag)) {
          Object includes = FragmentRemindersListBindingImpl.sIncludes;
          Object[] views = MapperAccess.mapBindings(component, view, 3, FragmentRemindersListBindingImpl.sIncludes,
              null);
          ViewEmptyBinding binding = (ViewEmptyBinding) views[2];
          RecyclerView view1 = (RecyclerView) views[1];
          FragmentRemindersListBindingImpl impl = new FragmentRemindersListBindingImpl(component, view,
              binding, view1);
          impl.mDirtyFlags = -1L;
          MapperAccess.setContainedBinding(impl, impl.emptyBinding);
          ((ConstraintLayout) views[0]).setTag(null);
          impl.recyclerView.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for fragment_reminders_list is invalid. Received: "));
      }
      // item_achievement_sections_list maps three slots with no tables. The RecyclerView at 2 is
      // passed before the text view at 1, and both are cleared with the root.
      case  LAYOUT_ITEMACHIEVEMENTSECTIONSLIST: {
        if ("layout/item_achievement_sections_list_0".equals(tag)) {
          Object[] views = MapperAccess.mapBindings(component, view, 3, null, null);
          RecyclerView view1 = (RecyclerView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[1];
          ItemAchievementSectionsListBindingImpl impl = new ItemAchievementSectionsListBindingImpl(component,
              view, view1, view2);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          impl.recyclerView.setTag(null);
          impl.titleView.setTag(null);
          MapperAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_achievement_sections_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATHISTORY: {
        if ("layout/item_ai_chat_history_0".equals(tag)) {
          return new ItemAiChatHistoryBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_ai_chat_history is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATHISTORYTITLE: {
        if ("layout/item_ai_chat_history_title_0".equals(tag)) {
          return new ItemAiChatHistoryTitleBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_ai_chat_history_title is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATLEFT: {
        if ("layout/item_ai_chat_left_0".equals(tag)) {
          return new ItemAiChatLeftBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_ai_chat_left is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATQUESTION: {
        if ("layout/item_ai_chat_question_0".equals(tag)) {
          return new ItemAiChatQuestionBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_ai_chat_question is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATRIGHT: {
        if ("layout/item_ai_chat_right_0".equals(tag)) {
          return new ItemAiChatRightBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_ai_chat_right is invalid. Received: "));
      }
      case  LAYOUT_ITEMAICHATTITLE: {
        if ("layout/item_ai_chat_title_0".equals(tag)) {
          return new ItemAiChatTitleBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_ai_chat_title is invalid. Received: "));
      }
      // item_ai_photo_add_item is paired here with ItemCalleRixAddItemBindingImpl, and the next
      // case pairs item_ai_photo_item with ItemCalleRixItemBindingImpl. These pairings are set by
      // the cases, not by matching names.
      case  LAYOUT_ITEMAIPHOTOADDITEM: {
        if ("layout/item_ai_photo_add_item_0".equals(tag)) {
          return new ItemCalleRixAddItemBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_ai_photo_add_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMAIPHOTOITEM: {
        if ("layout/item_ai_photo_item_0".equals(tag)) {
          return new ItemCalleRixItemBindingImpl(view, component);
        }
        throw new java.lang.IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_ai_photo_item is invalid. Received: "));
      }
    }
    // Reached only when internalId is outside 101 to 150.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, holding one new instance of each of 22 mappers. They are
    // the AndroidX base-adapters mapper, nineteen mappers from other packages of this app, and the
    // pageindicatorview and ruleview mappers. The initial capacity of 22 equals the number of
    // adds, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.activities.DataBinderMapperImpl());
    result.add(new com.garlador.client.analytics.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.collar.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.device.DataBinderMapperImpl());
    result.add(new com.garlador.client.gromore.DataBinderMapperImpl());
    result.add(new com.garlador.client.im.DataBinderMapperImpl());
    result.add(new com.garlador.client.login.normal.DataBinderMapperImpl());
    result.add(new com.garlador.client.login.shanyan.DataBinderMapperImpl());
    result.add(new com.garlador.client.map.tencent.DataBinderMapperImpl());
    result.add(new com.garlador.client.meitu.DataBinderMapperImpl());
    result.add(new com.garlador.client.telroVo.DataBinderMapperImpl());
    result.add(new com.garlador.client.telroVo.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.aldevex.DataBinderMapperImpl());
    result.add(new com.garlador.client.post.DataBinderMapperImpl());
    result.add(new com.garlador.client.post.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.screenwdget.DataBinderMapperImpl());
    result.add(new com.garlador.client.tarot.DataBinderMapperImpl());
    result.add(new com.alrilin.pageindicatorview.DataBinderMapperImpl());
    result.add(new com.alrilin.ruleview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Looks up localId in the shared BindingVariables.variableNames table and casts the entry to
    // String. No range check is done here; the result is whatever that table holds for the id.
    String tmpVal = (String) BindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * The single-root entry point. It returns null for a resource ID this mapper does not know, and
   * throws RuntimeException for a known layout whose root view has no tag. It lets
   * IllegalArgumentException from the group code propagate when the tag names another layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and every stored value is 1 or more, so the
    // > 0 test separates this mapper's layouts from all others. For example, an ID with no put
    // gives 0, and the method skips straight to the final return null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to whichever group handles the index. A null tag throws
      // here, before any group code runs, so the group code sees a null tag only when it is called
      // directly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout indices are handled in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      // Worked values: index 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, 101
      // gives 2, 151 gives 3 and 248 gives 247 / 50 = 4. Integer division truncates, and
      // subtracting 1 first keeps 50 in group 0 and 100 in group 1.
      if (group == 0) {
        return createBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return createBinding51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return createLayoutBinding2(component, view, localizedLayoutId, tag);
      }
      // Groups 3 and 4 are switched inline rather than in helper methods. They follow the same
      // rule: each case returns a binding or throws, and an index with no case breaks out to the
      // final return null.
      if (group == 3) {
        switch(localizedLayoutId) {
          // item_ai_photo_share is paired with ItemCalleRixShareBindingImpl by this case.
          case 151: {
            if ("layout/item_ai_photo_share_0".equals(tag)) {
              return new ItemCalleRixShareBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_ai_photo_share is invalid. Received: "));
          }
          case 152: {
            if ("layout/item_callerix_tag_events_0".equals(tag)) {
              return new ItemCallerixTagEventsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_callerix_tag_events is invalid. Received: "));
          }
          case 153: {
            if ("layout/item_callerix_tag_pets_0".equals(tag)) {
              return new ItemCallerixTagPetsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_callerix_tag_pets is invalid. Received: "));
          }
          case 154: {
            if ("layout/item_b_card_custom_0".equals(tag)) {
              return new ItemBCardCustomBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_b_card_custom is invalid. Received: "));
          }
          case 155: {
            if ("layout/item_b_card_info_ex_0".equals(tag)) {
              return new ItemBCardInfoExBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_b_card_info_ex is invalid. Received: "));
          }
          case 156: {
            if ("layout/item_b_card_info_ex_add_0".equals(tag)) {
              return new ItemBCardInfoExAddBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_b_card_info_ex_add is invalid. Received: "));
          }
          case 157: {
            if ("layout/item_b_card_info_ex_ready_only_0".equals(tag)) {
              return new ItemBCardInfoExReadyOnlyBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_b_card_info_ex_ready_only is invalid. Received: "));
          }
          case 158: {
            if ("layout/item_b_card_main_form_0".equals(tag)) {
              return new ItemBCardMainFormBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_b_card_main_form is invalid. Received: "));
          }
          case 159: {
            if ("layout/item_badges_list_0".equals(tag)) {
              return new ItemBadgesListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_badges_list is invalid. Received: "));
          }
          // item_bcs_record_list uses the throw-first style of createBinding. Of seven slots, the
          // constructor gets text views from 4, 1, 2 and 3 and the divider View at 5. titleText,
          // timeText, detailText and labelText are cleared with the root.
          case 160: {
            if (!"layout/item_bcs_record_list_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_bcs_record_list is invalid. Received: "));
            }
            Object viewIds = ItemBcsRecordListBindingImpl.sViewsWithIds;
            Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
                ItemBcsRecordListBindingImpl.sViewsWithIds);
            AppCompatTextView bcsText = (AppCompatTextView) bindings[4];
            AppCompatTextView dateText = (AppCompatTextView) bindings[1];
            AppCompatTextView weightText = (AppCompatTextView) bindings[2];
            AppCompatTextView noteText = (AppCompatTextView) bindings[6];
            AppCompatTextView statusText = (AppCompatTextView) bindings[3];
            View divider = (View) bindings[5];
            ItemBcsRecordListBindingImpl binding = new ItemBcsRecordListBindingImpl(component, view, bcsText,
                dateText, weightText, statusText, divider);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.timeText.setTag(null);
            binding.detailText.setTag(null);
            binding.labelText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 161: {
            if (!"layout/item_calendar_empty_today_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_calendar_empty_today is invalid. Received: "));
            }
            Object[] bindings = MapperAccess.mapBindings(component, view, 1, null, null);
            // item_calendar_empty_today calls mapBindings with count 1 and no tables, and its root
            // at 0 is a TextView, the only view cleared. The constructor takes component, view and
            // the int 0, with no mapped views.
            ItemCalendarEmptyTodayBindingImpl binding = new ItemCalendarEmptyTodayBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((TextView) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // item_calendar_head maps three slots. The text view at 1 and the plain View at 2 are
          // passed, and titleText plus the root are cleared.
          case 162: {
            if (!"layout/item_calendar_head_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_calendar_head is invalid. Received: "));
            }
            Object viewIds = ItemCalendarHeadBindingImpl.sViewsWithIds;
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null,
                ItemCalendarHeadBindingImpl.sViewsWithIds);
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            View divider = (View) bindings[2];
            ItemCalendarHeadBindingImpl binding = new ItemCalendarHeadBindingImpl(component, view, titleText,
                divider);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 163: {
            if ("layout/item_calendar_head_title_0".equals(tag)) {
              return new ItemCalendarHeadTitleBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_calendar_head_title is invalid. Received: "));
          }
          case 164: {
            if ("layout/item_calendar_list_head_0".equals(tag)) {
              return new ItemCalendarListHeadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_calendar_list_head is invalid. Received: "));
          }
          case 165: {
            if ("layout/item_calendar_mood_0".equals(tag)) {
              return new ItemCalendarMoodBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_calendar_mood is invalid. Received: "));
          }
          case 166: {
            if ("layout/item_calendar_note_0".equals(tag)) {
              return new ItemCalendarNoteBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_calendar_note is invalid. Received: "));
          }
          case 167: {
            if ("layout/item_calendar_reminder_later_0".equals(tag)) {
              return new ItemCalendarReminderLaterBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_calendar_reminder_later is invalid. Received: "));
          }
          case 168: {
            if ("layout/item_calendar_reminder_today_0".equals(tag)) {
              return new ItemCalendarReminderTodayBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_calendar_reminder_today is invalid. Received: "));
          }
          case 169: {
            if ("layout/item_camera_sound_0".equals(tag)) {
              return new ItemCameraSoundBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_camera_sound is invalid. Received: "));
          }
          case 170: {
            if ("layout/item_check_in_day_0".equals(tag)) {
              return new ItemCheckInDayBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_check_in_day is invalid. Received: "));
          }
          case 171: {
            if ("layout/item_click_sound_0".equals(tag)) {
              return new ItemClickSoundBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_click_sound is invalid. Received: "));
          }
          case 172: {
            if ("layout/item_coupons_list_0".equals(tag)) {
              return new ItemCouponsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_coupons_list is invalid. Received: "));
          }
          case 173: {
            if ("layout/item_device_add_0".equals(tag)) {
              return new ItemDeviceAddBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_device_add is invalid. Received: "));
          }
          case 174: {
            if ("layout/item_device_tag_0".equals(tag)) {
              return new ItemDeviceTagBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_device_tag is invalid. Received: "));
          }
          case 175: {
            if ("layout/item_doc_upload_0".equals(tag)) {
              return new ItemDocUploadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_doc_upload is invalid. Received: "));
          }
          case 176: {
            if ("layout/item_family_birthday_0".equals(tag)) {
              return new ItemFamilyBirthdayBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_family_birthday is invalid. Received: "));
          }
          // item_family_pet_list maps seven slots. The constructor takes five mapped views in the
          // order 2, 5, 1, 3, 4. leftIcon, avatar, photo, actionIcon, the root and nameText are
          // cleared.
          case 177: {
            if (!"layout/item_family_pet_list_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_family_pet_list is invalid. Received: "));
            }
            Object viewIds = ItemFamilyPetListBindingImpl.sViewsWithIds;
            Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
                ItemFamilyPetListBindingImpl.sViewsWithIds);
            AppCompatImageView editImage = (AppCompatImageView) bindings[2];
            ShapeableImageView ownerAvatar = (ShapeableImageView) bindings[5];
            ShapeableImageView petAvatar = (ShapeableImageView) bindings[1];
            AppCompatImageView genderImage = (AppCompatImageView) bindings[3];
            AppCompatTextView ownerNameText = (AppCompatTextView) bindings[6];
            AppCompatTextView petNameText = (AppCompatTextView) bindings[4];
            ItemFamilyPetListBindingImpl binding = new ItemFamilyPetListBindingImpl(component, view, editImage,
                ownerAvatar, petAvatar, genderImage, petNameText);
            binding.mDirtyFlags = -1L;
            binding.leftIcon.setTag(null);
            binding.avatar.setTag(null);
            binding.photo.setTag(null);
            binding.actionIcon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.nameText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 178: {
            if ("layout/item_family_share_content_0".equals(tag)) {
              return new ItemObtaZoContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_family_share_content is invalid. Received: "));
          }
          case 179: {
            if ("layout/item_family_share_head_0".equals(tag)) {
              return new ItemObtaZoHeadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_family_share_head is invalid. Received: "));
          }
          case 180: {
            if ("layout/item_family_share_main_0".equals(tag)) {
              return new ItemObtaZoMainBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_family_share_main is invalid. Received: "));
          }
          case 181: {
            if ("layout/item_family_stay_with_me_0".equals(tag)) {
              return new ItemFamilyStayWithMeBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_family_stay_with_me is invalid. Received: "));
          }
          case 182: {
            if ("layout/item_family_weight_0".equals(tag)) {
              return new ItemFamilyWeightBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_family_weight is invalid. Received: "));
          }
          case 183: {
            if ("layout/item_growth_milestone_0".equals(tag)) {
              return new ItemGrowthMilestoneBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_growth_milestone is invalid. Received: "));
          }
          // item_guide_page maps four slots with no tables. The constructor takes the image at 3,
          // then the text at 1, then the text at 2. The two text views share a type, so swapping
          // them would compile but exchange their fields.
          case 184: {
            if (!"layout/item_guide_page_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_guide_page is invalid. Received: "));
            }
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, null);
            AppCompatImageView guideImage = (AppCompatImageView) bindings[3];
            AppCompatTextView descriptionText = (AppCompatTextView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            ItemGuidePageBindingImpl binding = new ItemGuidePageBindingImpl(component, view, guideImage,
                titleText, descriptionText);
            binding.mDirtyFlags = -1L;
            binding.iconView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.subtitleText.setTag(null);
            binding.titleText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 185: {
            if ("layout/item_hot_breed_0".equals(tag)) {
              return new ItemHotBreedBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_hot_breed is invalid. Received: "));
          }
          case 186: {
            if ("layout/item_images_preview_0".equals(tag)) {
              return new ItemImagesPreviewBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_images_preview is invalid. Received: "));
          }
          case 187: {
            if ("layout/item_level_badges_list_0".equals(tag)) {
              return new ItemLevelBadgesListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_level_badges_list is invalid. Received: "));
          }
          case 188: {
            if ("layout/item_lost_banner_0".equals(tag)) {
              return new ItemLostBannerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_lost_banner is invalid. Received: "));
          }
          case 189: {
            if ("layout/item_lost_pet_records_list_0".equals(tag)) {
              return new ItemLostPetRecordsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_lost_pet_records_list is invalid. Received: "));
          }
          // item_member_badges_section maps three slots. The RecyclerView at 2 is passed before
          // the text view at 1, and recycler, titleText and the root are cleared.
          case 190: {
            if (!"layout/item_member_badges_section_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_member_badges_section is invalid. Received: "));
            }
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
            RecyclerView badgeList = (RecyclerView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            ItemMemberBadgesSectionBindingImpl binding = new ItemMemberBadgesSectionBindingImpl(component, view,
                badgeList, titleText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recycler.setTag(null);
            binding.titleText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 191: {
            if ("layout/item_memorial_date_0".equals(tag)) {
              return new ItemMemorialDateBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_memorial_date is invalid. Received: "));
          }
          case 192: {
            if ("layout/item_moments_content_0".equals(tag)) {
              return new ItemMomentsContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_moments_content is invalid. Received: "));
          }
          case 193: {
            if ("layout/item_moments_head_0".equals(tag)) {
              return new ItemMomentsHeadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_moments_head is invalid. Received: "));
          }
          case 194: {
            if ("layout/item_my_favorites_list_0".equals(tag)) {
              return new ItemMyFavoritesListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_my_favorites_list is invalid. Received: "));
          }
          case 195: {
            if ("layout/item_notes_list_0".equals(tag)) {
              return new ItemNotesListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_notes_list is invalid. Received: "));
          }
          case 196: {
            if ("layout/item_notes_type_0".equals(tag)) {
              return new ItemNotesTypeBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_notes_type is invalid. Received: "));
          }
          case 197: {
            if ("layout/item_notifications_art_0".equals(tag)) {
              return new ItemNotificationsArtBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_notifications_art is invalid. Received: "));
          }
          case 198: {
            if ("layout/item_notifications_family_invitation_0".equals(tag)) {
              return new ItemNotificationsFamilyInvitationBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_notifications_family_invitation is invalid. Received: "));
          }
          case 199: {
            if ("layout/item_notifications_friend_request_0".equals(tag)) {
              return new ItemNotificationsFriendRequestBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_notifications_friend_request is invalid. Received: "));
          }
          case 200: {
            if ("layout/item_notifications_list_0".equals(tag)) {
              return new ItemNotificationsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_notifications_list is invalid. Received: "));
          }
          // An index with no case in this switch breaks out to the final return null.
          default:
            break;
        }
      } else if (group == 4) {
        // Group 4 covers indices 201 to 250. Cases exist up to 248, so 249 and 250 would reach the
        // default.
        switch(localizedLayoutId) {
          case 201: {
            if ("layout/item_notifications_notif_0".equals(tag)) {
              return new ItemNotificationsNotifBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_notifications_notif is invalid. Received: "));
          }
          case 202: {
            if ("layout/item_order_free_goods_0".equals(tag)) {
              return new ItemOrderFreeGoodsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_order_free_goods is invalid. Received: "));
          }
          case 203: {
            if ("layout/item_order_goods_0".equals(tag)) {
              return new ItemOrderGoodsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_order_goods is invalid. Received: "));
          }
          case 204: {
            if (!"layout/item_order_price_list_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_order_price_list is invalid. Received: "));
            }
            // In item_order_price_list the root itself is a PriceView, taken from index 0 of a
            // one-slot mapping and passed to the constructor. Its priceView field is the only one
            // cleared.
            PriceView priceView = (PriceView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
            ItemOrderPriceListBindingImpl binding = new ItemOrderPriceListBindingImpl(component, view, priceView);
            binding.mDirtyFlags = -1L;
            binding.priceView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 205: {
            if ("layout/item_order_records_list_0".equals(tag)) {
              return new ItemOrderRecordsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_order_records_list is invalid. Received: "));
          }
          // item_pet_card maps three slots: the image at 1 and the text at 2 are passed, and
          // imageView, the root and nameView are cleared.
          case 206: {
            if (!"layout/item_pet_card_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_pet_card is invalid. Received: "));
            }
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
            AppCompatImageView petImage = (AppCompatImageView) bindings[1];
            AppCompatTextView petNameText = (AppCompatTextView) bindings[2];
            ItemPetCardBindingImpl binding = new ItemPetCardBindingImpl(component, view, petImage, petNameText);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.nameView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 207: {
            if ("layout/item_pet_color_option_0".equals(tag)) {
              return new ItemPetColorOptionBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_pet_color_option is invalid. Received: "));
          }
          case 208: {
            if ("layout/item_pet_doc_brand_option_0".equals(tag)) {
              return new ItemPetDocBrandOptionBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_pet_doc_brand_option is invalid. Received: "));
          }
          // item_pet_info_v2_content maps three slots. The text at 2 is passed before the text at
          // 1, and contentView, titleView and the root are cleared.
          case 209: {
            if (!"layout/item_pet_info_v2_content_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_pet_info_v2_content is invalid. Received: "));
            }
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
            AppCompatTextView valueText = (AppCompatTextView) bindings[2];
            AppCompatTextView labelText = (AppCompatTextView) bindings[1];
            ItemPetInfoV2ContentBindingImpl binding = new ItemPetInfoV2ContentBindingImpl(component, view,
                valueText, labelText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.contentView.setTag(null);
            binding.titleView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 210: {
            if ("layout/item_pet_info_v2_head_0".equals(tag)) {
              return new ItemPetInfoV2HeadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_pet_info_v2_head is invalid. Received: "));
          }
          case 211: {
            if (!"layout/item_pet_info_v2_line_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_pet_info_v2_line is invalid. Received: "));
            }
            // In item_pet_info_v2_line the root is a plain View at index 0 of a one-slot mapping;
            // it is passed in, and lineView is cleared.
            View lineView = (View) MapperAccess.mapBindings(component, view, 1, null, null)[0];
            ItemPetInfoV2LineBindingImpl binding = new ItemPetInfoV2LineBindingImpl(component, view, lineView);
            binding.mDirtyFlags = -1L;
            binding.lineView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 212: {
            if ("layout/item_pets_home_0".equals(tag)) {
              return new ItemPetsHomeBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_pets_home is invalid. Received: "));
          }
          case 213: {
            if ("layout/item_pets_list_0".equals(tag)) {
              return new ItemPetsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_pets_list is invalid. Received: "));
          }
          case 214: {
            if ("layout/item_pic_upload_0".equals(tag)) {
              return new ItemPicUploadBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_pic_upload is invalid. Received: "));
          }
          // item_pic_upload_add maps two slots. The ShapeableImageView at 1 is passed, and picture
          // and the root are cleared.
          case 215: {
            if (!"layout/item_pic_upload_add_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_pic_upload_add is invalid. Received: "));
            }
            Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, null);
            ShapeableImageView addImage = (ShapeableImageView) bindings[1];
            ItemPicUploadAddBindingImpl binding = new ItemPicUploadAddBindingImpl(component, view, addImage);
            binding.mDirtyFlags = -1L;
            binding.picture.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 216: {
            if ("layout/item_question_0".equals(tag)) {
              return new ItemQuestionBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_question is invalid. Received: "));
          }
          case 217: {
            if ("layout/item_redeem_gift_fix_list_0".equals(tag)) {
              return new ItemRedeemGiftFixListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_redeem_gift_fix_list is invalid. Received: "));
          }
          case 218: {
            if ("layout/item_redeem_gift_optioal_sub_list_0".equals(tag)) {
              return new ItemRedeemGiftOptioalSubListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_redeem_gift_optioal_sub_list is invalid. Received: "));
          }
          // item_redeem_gift_optional_list maps three slots. The RecyclerView at 2 is passed
          // before the text at 1, and list, countView and the root are cleared.
          case 219: {
            if (!"layout/item_redeem_gift_optional_list_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_redeem_gift_optional_list is invalid. Received: "));
            }
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
            RecyclerView giftList = (RecyclerView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            ItemRedeemGiftOptionalListBindingImpl binding = new ItemRedeemGiftOptionalListBindingImpl(component,
                view, giftList, titleText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.list.setTag(null);
            binding.countView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // item_redeem_gift_optional_selected_list has a RecyclerView root, read from index 0 of
          // a one-slot mapping and passed in; only list is cleared.
          case 220: {
            if (!"layout/item_redeem_gift_optional_selected_list_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_redeem_gift_optional_selected_list is invalid. Received: "));
            }
            RecyclerView giftList = (RecyclerView) MapperAccess.mapBindings(component, view, 1, null, null)[0];
            ItemRedeemGiftOptionalSelectedListBindingImpl binding = new ItemRedeemGiftOptionalSelectedListBindingImpl(component,
                view, giftList);
            binding.mDirtyFlags = -1L;
            binding.list.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // item_reminders_info maps three slots. The text at 2 is passed before the text at 1,
          // and primaryView, secondaryView and the root are cleared.
          case 221: {
            if (!"layout/item_reminders_info_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_reminders_info is invalid. Received: "));
            }
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
            AppCompatTextView valueText = (AppCompatTextView) bindings[2];
            AppCompatTextView labelText = (AppCompatTextView) bindings[1];
            ItemRemindersInfoBindingImpl binding = new ItemRemindersInfoBindingImpl(component, view, valueText,
                labelText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.primaryView.setTag(null);
            binding.secondaryView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 222: {
            if ("layout/item_reminders_list_0".equals(tag)) {
              return new ItemRemindersListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_reminders_list is invalid. Received: "));
          }
          case 223: {
            if ("layout/item_reminders_type_0".equals(tag)) {
              return new ItemRemindersTypeBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_reminders_type is invalid. Received: "));
          }
          case 224: {
            if ("layout/item_tag_message_left_0".equals(tag)) {
              return new ItemTagMessageLeftBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_tag_message_left is invalid. Received: "));
          }
          case 225: {
            if (!"layout/item_tag_message_right_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_tag_message_right is invalid. Received: "));
            }
            // item_tag_message_right reads its table from viewIdMap and maps six slots. The
            // constructor takes four mapped views in the order 4, 1, 2, 3, and the flag field is
            // dirtyFlags.
            Object viewIds = ItemTagMessageRightBindingImpl.viewIdMap;
            Object[] bindings = MapperAccess.mapBindings(component, view, 6, null,
                ItemTagMessageRightBindingImpl.viewIdMap);
            ConstraintLayout layout = (ConstraintLayout) bindings[5];
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[4];
            AppCompatImageView statusImage = (AppCompatImageView) bindings[1];
            AppCompatTextView messageText = (AppCompatTextView) bindings[2];
            AppCompatTextView timeText = (AppCompatTextView) bindings[3];
            ItemTagMessageRightBindingImpl binding = new ItemTagMessageRightBindingImpl(component, view,
                avatarImage, statusImage, messageText, timeText);
            binding.dirtyFlags = -1L;
            binding.avatarImage.setTag(null);
            binding.actionImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.contentText.setTag(null);
            binding.nameText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 226: {
            if ("layout/item_tag_scan_record_0".equals(tag)) {
              return new ItemTagScanRecordBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_tag_scan_record is invalid. Received: "));
          }
          case 227: {
            if ("layout/item_tarot_archives_0".equals(tag)) {
              return new ItemTarotArchivesBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_tarot_archives is invalid. Received: "));
          }
          case 228: {
            if ("layout/item_tarot_category_0".equals(tag)) {
              return new ItemTarotCategoryBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_tarot_category is invalid. Received: "));
          }
          case 229: {
            if ("layout/item_tarot_result_content_0".equals(tag)) {
              return new ItemTarotResultContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_tarot_result_content is invalid. Received: "));
          }
          case 230: {
            if ("layout/item_tarot_result_end_0".equals(tag)) {
              return new ItemTarotResultEndBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_tarot_result_end is invalid. Received: "));
          }
          // item_tarot_result_title reads its table from viewsWithIds and maps four slots. Only
          // the text at 1 is passed, and titleView and the root are cleared.
          case 231: {
            if (!"layout/item_tarot_result_title_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_tarot_result_title is invalid. Received: "));
            }
            Object viewIds = ItemTarotResultTitleBindingImpl.viewsWithIds;
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null,
                ItemTarotResultTitleBindingImpl.viewsWithIds);
            AppCompatImageView leftImage = (AppCompatImageView) bindings[2];
            AppCompatImageView rightImage = (AppCompatImageView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            ItemTarotResultTitleBindingImpl binding = new ItemTarotResultTitleBindingImpl(component, view,
                titleText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // item_task_normal_list maps seven slots. The constructor takes five mapped views in the
          // order 1, 5, 4, 3, 2, and the same five fields plus the root are cleared.
          case 232: {
            if (!"layout/item_task_normal_list_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_task_normal_list is invalid. Received: "));
            }
            Object viewIds = ItemTaskNormalListBindingImpl.viewsWithIds;
            Object[] bindings = MapperAccess.mapBindings(component, view, 7, null,
                ItemTaskNormalListBindingImpl.viewsWithIds);
            AppCompatImageView iconImage = (AppCompatImageView) bindings[1];
            AppCompatImageView arrowImage = (AppCompatImageView) bindings[6];
            AppCompatTextView actionText = (AppCompatTextView) bindings[5];
            AppCompatTextView rewardText = (AppCompatTextView) bindings[4];
            AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[2];
            ItemTaskNormalListBindingImpl binding = new ItemTaskNormalListBindingImpl(component, view, iconImage,
                actionText, rewardText, descriptionText, titleText);
            binding.dirtyFlags = -1L;
            binding.iconImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.actionText.setTag(null);
            binding.rewardText.setTag(null);
            binding.descriptionText.setTag(null);
            binding.titleText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 233: {
            if ("layout/item_task_reminder_list_0".equals(tag)) {
              return new ItemTaskReminderListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_task_reminder_list is invalid. Received: "));
          }
          case 234: {
            if ("layout/item_testing_bcs_0".equals(tag)) {
              return new ItemTestingBcsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_testing_bcs is invalid. Received: "));
          }
          case 235: {
            if ("layout/item_trivia_article_banner_0".equals(tag)) {
              return new ItemTriviaArticleBannerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_trivia_article_banner is invalid. Received: "));
          }
          case 236: {
            if ("layout/item_vip_img_list_0".equals(tag)) {
              return new ItemVipImgListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_vip_img_list is invalid. Received: "));
          }
          case 237: {
            if ("layout/item_vip_records_list_0".equals(tag)) {
              return new ItemVipRecordsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_vip_records_list is invalid. Received: "));
          }
          case 238: {
            if ("layout/item_vip_review_list_0".equals(tag)) {
              return new ItemVipReviewListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_vip_review_list is invalid. Received: "));
          }
          // item_weight_record_list maps five slots. Text views at 1, 2 and 3 and a plain View at
          // 4 are passed, and dateView, weightView, unitView and the root are cleared.
          case 239: {
            if (!"layout/item_weight_record_list_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for item_weight_record_list is invalid. Received: "));
            }
            Object viewIds = ItemWeightRecordListBindingImpl.sViewsWithIds;
            Object[] bindings = MapperAccess.mapBindings(component, view, 5, null,
                ItemWeightRecordListBindingImpl.sViewsWithIds);
            AppCompatTextView dateText = (AppCompatTextView) bindings[1];
            AppCompatTextView weightText = (AppCompatTextView) bindings[2];
            AppCompatTextView changeText = (AppCompatTextView) bindings[3];
            View divider = (View) bindings[4];
            ItemWeightRecordListBindingImpl binding = new ItemWeightRecordListBindingImpl(component, view,
                dateText, weightText, changeText, divider);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.dateView.setTag(null);
            binding.weightView.setTag(null);
            binding.unitView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 240: {
            if ("layout/view_clicker_tip_step_0".equals(tag)) {
              return new ViewClickerTipStepBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for view_clicker_tip_step is invalid. Received: "));
          }
          case 241: {
            if ("layout/view_note_content_img_0".equals(tag)) {
              return new ViewNoteContentImgBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for view_note_content_img is invalid. Received: "));
          }
          case 242: {
            if ("layout/view_note_content_item_0".equals(tag)) {
              return new ViewNoteContentItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for view_note_content_item is invalid. Received: "));
          }
          // view_note_detail_head maps four slots with no tables. The image at 1 is passed first,
          // then the text at 3 before the text at 2.
          case 243: {
            if (!"layout/view_note_detail_head_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for view_note_detail_head is invalid. Received: "));
            }
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, null);
            AppCompatImageView avatarImage = (AppCompatImageView) bindings[1];
            AppCompatTextView dateText = (AppCompatTextView) bindings[3];
            AppCompatTextView nameText = (AppCompatTextView) bindings[2];
            ViewNoteDetailHeadBindingImpl binding = new ViewNoteDetailHeadBindingImpl(component, view, avatarImage,
                dateText, nameText);
            binding.mDirtyFlags = -1L;
            binding.iconView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleView.setTag(null);
            binding.subtitleView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 244: {
            if ("layout/view_pet_info_content_item_0".equals(tag)) {
              return new ViewPetInfoContentItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for view_pet_info_content_item is invalid. Received: "));
          }
          // view_q_welcome maps four slots. The text views are passed in the order 2, 3, 1, and
          // titleView, subtitleView and the root are cleared.
          case 245: {
            if (!"layout/view_q_welcome_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for view_q_welcome is invalid. Received: "));
            }
            Object viewIds = ViewQWelcomeBindingImpl.sViewsWithIds;
            Object[] bindings = MapperAccess.mapBindings(component, view, 4, null,
                ViewQWelcomeBindingImpl.sViewsWithIds);
            AppCompatTextView greetingText = (AppCompatTextView) bindings[2];
            AppCompatTextView hintText = (AppCompatTextView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            ViewQWelcomeBindingImpl binding = new ViewQWelcomeBindingImpl(component, view, greetingText,
                hintText, titleText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleView.setTag(null);
            binding.subtitleView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // view_walk_rank maps three slots. The ShapeableImageView at 1 and the text at 2 are
          // passed, and avatarView, the root and nameView are cleared.
          case 246: {
            if (!"layout/view_walk_rank_0".equals(tag)) {
              throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for view_walk_rank is invalid. Received: "));
            }
            Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, null);
            ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
            AppCompatTextView rankText = (AppCompatTextView) bindings[2];
            ViewWalkRankBindingImpl binding = new ViewWalkRankBindingImpl(component, view, avatarImage, rankText);
            binding.mDirtyFlags = -1L;
            binding.avatarView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.nameView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 247: {
            if ("layout/widget_calendar_head_image_0".equals(tag)) {
              return new WidgetCalendarHeadImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for widget_calendar_head_image is invalid. Received: "));
          }
          case 248: {
            if ("layout/widget_vip_bags_title_0".equals(tag)) {
              return new WidgetVipBagsTitleBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringAndMathUtils.withPrefix(tag, "The tag for widget_vip_bags_title is invalid. Received: "));
          }
          // Indices 249 and 250 fall into group 4 but have no case here, so they break out to the
          // final return null.
          default:
            break;
        }
      }
    }
    // Reached for an unknown resource ID (lookup value 0), for a group above 4, or for a group 3
    // or 4 index with no case. Groups 0 to 2 return straight from their helpers, whose own result
    // may also be null.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag absent from the table, so callers
    // cannot tell these two cases apart.
    if (tag == null) {
      return 0;
    }
    // The tag is looked up as given in the shared LayoutIds.layoutIds table and the entry cast to
    // Integer. For example, a tag with no entry gives null, which the next line turns into 0.
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    // The ternary checks for null before unboxing, so a missing entry returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is inspected, and only when the resource ID belongs to this
    // mapper; a missing tag there throws RuntimeException, as in the single-view overload.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for known and
    // unknown layouts alike.
    return null;
  }
}
