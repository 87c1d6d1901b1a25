/*
 * Maps this module's 33 data-binding layouts to their binding classes and builds the matching
 * binding object for an inflated view. getDataBinder turns a layout resource id into a dense
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills once. It then checks
 * the root view's tag against the tag expected for that layout before constructing the binding. A
 * tag mismatch throws, and a layout id missing from the table yields null. Some bindings come from
 * a one-line constructor call; others are assembled inline by collecting views with
 * MapperAccess.mapBindings, clearing tags, tagging the root and marking everything dirty.
 * getLayoutId and convertBrIdToString answer reverse lookups from shared generated tables, and
 * collectDependencies returns the seven other mappers this one depends on.
 */
package com.garlador.client.telroVo;

import app.family.sync.DialogHolder;
import androidx.databinding.MapperAccess;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.telroVo.databinding.ActivityGameMainBindingImpl;
import com.garlador.client.telroVo.databinding.ActivityWalkRankBindingImpl;
import com.garlador.client.telroVo.databinding.ActivityWalkRankPetInfoBindingImpl;
import com.garlador.client.telroVo.databinding.ActivityWalkRecordBindingImpl;
import com.garlador.client.telroVo.databinding.ActivityWalkRecordV2BindingImpl;
import com.garlador.client.telroVo.databinding.ActivityWalkStatisticsBindingImpl;
import com.garlador.client.telroVo.databinding.ActivityWalkWeekReportBindingImpl;
import com.garlador.client.telroVo.databinding.DialogGameCheckInBindingImpl;
import com.garlador.client.telroVo.databinding.DialogGameEndBindingImpl;
import com.garlador.client.telroVo.databinding.DialogGameInventoryBindingImpl;
import com.garlador.client.telroVo.databinding.DialogGameRanksBindingImpl;
import com.garlador.client.telroVo.databinding.DialogGameRulesBindingImpl;
import com.garlador.client.telroVo.databinding.DialogGameStartBindingImpl;
import com.garlador.client.telroVo.databinding.DialogWalkDateRangeBindingImpl;
import com.garlador.client.telroVo.databinding.DialogObtaRioMsgInputBindingImpl;
import com.garlador.client.telroVo.databinding.DialogWalkRankMenuBindingImpl;
import com.garlador.client.telroVo.databinding.DialogWalkRankOperateBindingImpl;
import com.garlador.client.telroVo.databinding.DialogWalkStatDaySelectionBindingImpl;
import com.garlador.client.telroVo.databinding.DialogWalkStatDayTargetBindingImpl;
import com.garlador.client.telroVo.databinding.FragmentWalkDayStatBindingImpl;
import com.garlador.client.telroVo.databinding.FragmentWalkDurationStatBindingImpl;
import com.garlador.client.telroVo.databinding.ItemGameInventoryListBindingImpl;
import com.garlador.client.telroVo.databinding.ItemObtaRioMsgBindingImpl;
import com.garlador.client.telroVo.databinding.ItemObtaRioRanksBinding;
import com.garlador.client.telroVo.databinding.ItemObtaRioRanksBindingImpl;
import com.garlador.client.telroVo.databinding.ItemWalkRankListBindingImpl;
import com.garlador.client.telroVo.databinding.ItemWalkRecordListBindingImpl;
import com.garlador.client.telroVo.databinding.ItemWalkRecordTitleBindingImpl;
import com.garlador.client.telroVo.databinding.ItemWalkStatItemBindingImpl;
import com.garlador.client.telroVo.databinding.ItemWalkStatTopBindingImpl;
import com.garlador.client.telroVo.databinding.ItemWalkWeekReportBindingImpl;
import com.garlador.client.telroVo.databinding.ViewObtaRioResultBindingImpl;
import com.garlador.client.telroVo.databinding.ViewObtaRioTeamBindingImpl;
import com.garlador.client.telroVo.databinding.ViewWalkRankInfoBindingImpl;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.widget.text.StrokeTextView;
import com.garlador.client.widget.x5webview.LWebview;
import com.alrilin.calendarview.CalendarView;
import com.alrilin.calendarview.VerticalCalendarView;
import com.alrilin.wheelpicker.widgets.WheelDatePicker;

import app.binding.generated.BindingVariables;
import app.binding.generated.BindingLayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields; its only state is the static lookup table. Any instance gives the same
 * answers, and each successful getDataBinder call returns a newly constructed binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run densely from 1 to 33, one per layout, and 0 is never assigned. That lets
   * 0 mean "not registered", which is what SparseIntArray.get returns for a missing key and what
   * getDataBinder tests with its > 0 check.
   */
  private static final int LAYOUT_ACTIVITYGAMEMAIN = 1;

  private static final int LAYOUT_ACTIVITYWALKRANK = 2;

  private static final int LAYOUT_ACTIVITYWALKRANKPETINFO = 3;

  private static final int LAYOUT_ACTIVITYWALKRECORD = 4;

  private static final int LAYOUT_ACTIVITYWALKRECORDV2 = 5;

  private static final int LAYOUT_ACTIVITYWALKSTATISTICS = 6;

  private static final int LAYOUT_ACTIVITYWALKWEEKREPORT = 7;

  private static final int LAYOUT_DIALOGGAMECHECKIN = 8;

  private static final int LAYOUT_DIALOGGAMEEND = 9;

  private static final int LAYOUT_DIALOGGAMEINVENTORY = 10;

  private static final int LAYOUT_DIALOGGAMERANKS = 11;

  private static final int LAYOUT_DIALOGGAMERULES = 12;

  private static final int LAYOUT_DIALOGGAMESTART = 13;

  private static final int LAYOUT_DIALOGWALKDATERANGE = 14;

  /**
   * The constant follows the layout name dialog_walk_game_msg_input, while the binding it selects
   * is DialogObtaRioMsgInputBindingImpl. The same split between layout and class names holds for
   * items 23 and 24 and views 31 and 32, so search by layout name when tracing a case.
   */
  private static final int LAYOUT_DIALOGWALKGAMEMSGINPUT = 15;

  private static final int LAYOUT_DIALOGWALKRANKMENU = 16;

  private static final int LAYOUT_DIALOGWALKRANKOPERATE = 17;

  private static final int LAYOUT_DIALOGWALKSTATDAYSELECTION = 18;

  private static final int LAYOUT_DIALOGWALKSTATDAYTARGET = 19;

  private static final int LAYOUT_FRAGMENTWALKDAYSTAT = 20;

  private static final int LAYOUT_FRAGMENTWALKDURATIONSTAT = 21;

  private static final int LAYOUT_ITEMGAMEINVENTORYLIST = 22;

  private static final int LAYOUT_ITEMWALKGAMEMSG = 23;

  private static final int LAYOUT_ITEMWALKGAMERANKS = 24;

  private static final int LAYOUT_ITEMWALKRANKLIST = 25;

  private static final int LAYOUT_ITEMWALKRECORDLIST = 26;

  private static final int LAYOUT_ITEMWALKRECORDTITLE = 27;

  private static final int LAYOUT_ITEMWALKSTATITEM = 28;

  private static final int LAYOUT_ITEMWALKSTATTOP = 29;

  private static final int LAYOUT_ITEMWALKWEEKREPORT = 30;

  private static final int LAYOUT_VIEWWALKGAMERESULT = 31;

  private static final int LAYOUT_VIEWWALKGAMETEAM = 32;

  private static final int LAYOUT_VIEWWALKRANKINFO = 33;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 33 equals the number of puts in the static block. The field is public and mutable, so code
   * elsewhere could add to it, but this file only writes it in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Adding a layout takes three matching edits: a new constant, a put here, and a case in
    // getDataBinder. Without the put, the lookup returns 0 and the layout silently gets null
    // instead of a binding. A second put with the same resource id would replace the earlier
    // mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_main, LAYOUT_ACTIVITYGAMEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_rank, LAYOUT_ACTIVITYWALKRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_rank_pet_info, LAYOUT_ACTIVITYWALKRANKPETINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_record, LAYOUT_ACTIVITYWALKRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_record_v2, LAYOUT_ACTIVITYWALKRECORDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_statistics, LAYOUT_ACTIVITYWALKSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_week_report, LAYOUT_ACTIVITYWALKWEEKREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_check_in, LAYOUT_DIALOGGAMECHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_end, LAYOUT_DIALOGGAMEEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_inventory, LAYOUT_DIALOGGAMEINVENTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_ranks, LAYOUT_DIALOGGAMERANKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_rules, LAYOUT_DIALOGGAMERULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_start, LAYOUT_DIALOGGAMESTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_walk_date_range, LAYOUT_DIALOGWALKDATERANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_walk_game_msg_input, LAYOUT_DIALOGWALKGAMEMSGINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_walk_rank_menu, LAYOUT_DIALOGWALKRANKMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_walk_rank_operate, LAYOUT_DIALOGWALKRANKOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_walk_stat_day_selection, LAYOUT_DIALOGWALKSTATDAYSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_walk_stat_day_target, LAYOUT_DIALOGWALKSTATDAYTARGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_day_stat, LAYOUT_FRAGMENTWALKDAYSTAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_duration_stat, LAYOUT_FRAGMENTWALKDURATIONSTAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_inventory_list, LAYOUT_ITEMGAMEINVENTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walk_game_msg, LAYOUT_ITEMWALKGAMEMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walk_game_ranks, LAYOUT_ITEMWALKGAMERANKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walk_rank_list, LAYOUT_ITEMWALKRANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walk_record_list, LAYOUT_ITEMWALKRECORDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walk_record_title, LAYOUT_ITEMWALKRECORDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walk_stat_item, LAYOUT_ITEMWALKSTATITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walk_stat_top, LAYOUT_ITEMWALKSTATTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walk_week_report, LAYOUT_ITEMWALKWEEKREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walk_game_result, LAYOUT_VIEWWALKGAMERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walk_game_team, LAYOUT_VIEWWALKGAMETEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walk_rank_info, LAYOUT_VIEWWALKRANKINFO);
      }

  /**
   * Resolves the binding for one inflated root view. For example, R.layout.dialog_walk_rank_menu
   * looks up to 16, the tag must equal "layout/dialog_walk_rank_menu_0", and a
   * DialogWalkRankMenuBindingImpl comes back. An id absent from the table skips all checks and
   * returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, so ids from other modules fall straight
    // through to the final return null without the tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, so a tagless view with an unknown layout id
      // still returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws a plain RuntimeException before the switch. The layout-specific
        // IllegalArgumentException below is reserved for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMEMAIN: {
          // Comparing from the string literal keeps the check null-tolerant, although tag is
          // already known to be non-null here. Only an exact match passes, so a tag naming another
          // layout, or a different suffix, reaches the throw below.
          if ("layout/activity_game_main_0".equals(tag)) {
            // Layouts handled this way pass the view first and the component second. The
            // inline-built cases below call a different constructor that takes the component
            // first, then the root view, then the individual views.
            return new ActivityGameMainBindingImpl(view, bindingComponent);
          }
          // The message includes the received tag, which shows which layout the view was actually
          // inflated from.
          throw new IllegalArgumentException("The tag for activity_game_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKRANK: {
          if ("layout/activity_walk_rank_0".equals(tag)) {
            return new ActivityWalkRankBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_walk_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKRANKPETINFO: {
          if ("layout/activity_walk_rank_pet_info_0".equals(tag)) {
            return new ActivityWalkRankPetInfoBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_walk_rank_pet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKRECORD: {
          if ("layout/activity_walk_record_0".equals(tag)) {
            // The count 6 matches the slots read below, 0 through 5. sIncludes and sViewsWithIds
            // come from the binding class itself, so changing the XML means that class and this
            // case must change together.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 6,
                ActivityWalkRecordBindingImpl.sIncludes, ActivityWalkRecordBindingImpl.sViewsWithIds);
            // Slot numbers do not follow constructor order. For example, the empty-state binding
            // comes from slot 4, yet it is the first view argument, while slot 1 feeds the image
            // argument. Each cast must match the slot's actual view type or it fails with
            // ClassCastException.
            ViewEmptyBinding emptyBinding = (ViewEmptyBinding) bindings[4];
            ShapeableImageView imageView = (ShapeableImageView) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[5];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            ActivityWalkRecordBindingImpl binding = new ActivityWalkRecordBindingImpl(bindingComponent, view,
                emptyBinding, imageView, recyclerView, toolbar, textView);
            // -1L sets all 64 bits of the dirty mask, so every bound expression counts as changed
            // on the first evaluation.
            binding.mDirtyFlags = -1L;
            // The included empty-state binding is registered with the parent before any tags are
            // cleared. In the dialog_game_ranks case, the included binding is registered after the
            // tags are cleared, so both orders occur in this file.
            MapperAccess.setContainedBinding(binding, binding.emptyBinding);
            binding.petImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.nameText.setTag(null);
            // The root tag is set only after the child tags are cleared, and invalidateAll runs
            // last, once every field of the binding is in place.
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_walk_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKRECORDV2: {
          if ("layout/activity_walk_record_v2_0".equals(tag)) {
            // Five slots are used here, 0 through 4. Slot 4 is cast to ChoosePetView but is not
            // passed to the constructor, which takes only the empty binding, list and toolbar.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 5,
                ActivityWalkRecordV2BindingImpl.sIncludes, ActivityWalkRecordV2BindingImpl.sViewsWithIds);
            ChoosePetView choosePetView = (ChoosePetView) bindings[4];
            ViewEmptyBinding emptyBinding = (ViewEmptyBinding) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[3];
            ActivityWalkRecordV2BindingImpl binding = new ActivityWalkRecordV2BindingImpl(bindingComponent, view,
                emptyBinding, recyclerView, toolbar);
            binding.mDirtyFlags = -1L;
            // As in the record layout, the contained binding is registered right after the dirty
            // mask is set and before the tags are cleared.
            MapperAccess.setContainedBinding(binding, binding.emptyBinding);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_walk_record_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKSTATISTICS: {
          if ("layout/activity_walk_statistics_0".equals(tag)) {
            return new ActivityWalkStatisticsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_walk_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKWEEKREPORT: {
          if ("layout/activity_walk_week_report_0".equals(tag)) {
            return new ActivityWalkWeekReportBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_walk_week_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMECHECKIN: {
          if ("layout/dialog_game_check_in_0".equals(tag)) {
            // Passing null for the includes argument means this dialog has no included bindings.
            // Seven slots are read, 0 through 6.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 7, null,
                DialogGameCheckInBindingImpl.sViewsWithIds);
            AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
            AppCompatImageView secondImage = (AppCompatImageView) bindings[5];
            AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
            AppCompatTextView firstText = (AppCompatTextView) bindings[4];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            // Slot 6 is typed as plain View, so any widget at that position satisfies the cast.
            // The neighbouring image and text slots need their exact AppCompat types.
            View extraView = (View) bindings[6];
            DialogGameCheckInBindingImpl binding = new DialogGameCheckInBindingImpl(bindingComponent, view,
                firstImage, secondImage, thirdImage, firstText, secondText, extraView);
            binding.mDirtyFlags = -1L;
            // Only the views passed into the binding and the root have their tags cleared here;
            // the constructor arguments are the slots 1 through 6 read above.
            binding.topIconView.setTag(null);
            binding.bottomIconView.setTag(null);
            binding.scoreImageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.messageView.setTag(null);
            binding.titleView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEEND: {
          if ("layout/dialog_game_end_0".equals(tag)) {
            return new DialogGameEndBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_game_end is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEINVENTORY: {
          if ("layout/dialog_game_inventory_0".equals(tag)) {
            return new DialogGameInventoryBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_game_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMERANKS: {
          if ("layout/dialog_game_ranks_0".equals(tag)) {
            // Ten slots are read, 0 through 9, making this the second-largest slot count in the
            // file after the date-range dialog's 13. It is the only dialog with both includes and
            // an embedded rank item.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 10,
                DialogGameRanksBindingImpl.sIncludes, DialogGameRanksBindingImpl.sViewsWithIds);
            StrokeTextView firstStrokeText = (StrokeTextView) bindings[8];
            ConstraintLayout layout = (ConstraintLayout) bindings[1];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[2];
            AppCompatImageView imageView = (AppCompatImageView) bindings[9];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            StrokeTextView secondStrokeText = (StrokeTextView) bindings[7];
            AppCompatTextView firstText = (AppCompatTextView) bindings[4];
            AppCompatTextView secondText = (AppCompatTextView) bindings[3];
            // The included row in slot 6 is cast to the ItemObtaRioRanksBinding type rather than
            // the Impl class, which is the type passed to the constructor and later registered as
            // the contained binding.
            ItemObtaRioRanksBinding rankItem = (ItemObtaRioRanksBinding) bindings[6];
            DialogGameRanksBindingImpl binding = new DialogGameRanksBindingImpl(bindingComponent, view,
                firstStrokeText, layout, shapeableImage, imageView, recyclerView, firstText, secondText, rankItem);
            binding.mDirtyFlags = -1L;
            binding.rankContainer.setTag(null);
            binding.avatarImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.rankList.setTag(null);
            binding.timeText.setTag(null);
            binding.countText.setTag(null);
            // The included binding is registered only after the tags on the rank container,
            // avatar, list and both texts have been cleared.
            MapperAccess.setContainedBinding(binding, binding.itemBinding);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_ranks is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMERULES: {
          if ("layout/dialog_game_rules_0".equals(tag)) {
            // Five slots are read; slot 1 holds the LWebview web view whose tag is cleared below.
            // Slots 2 and 3 are cast, but only the image and web view reach the constructor.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 5, null,
                DialogGameRulesBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[2];
            AppCompatImageView imageView = (AppCompatImageView) bindings[4];
            StrokeTextView strokeText = (StrokeTextView) bindings[3];
            LWebview webview = (LWebview) bindings[1];
            DialogGameRulesBindingImpl binding = new DialogGameRulesBindingImpl(bindingComponent, view,
                imageView, webview);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.webView.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMESTART: {
          if ("layout/dialog_game_start_0".equals(tag)) {
            // Eight slots are read, 0 through 7. The constructor receives only the stroke text
            // from slot 7 and the shapeable image from slot 1, and only the avatar and root have
            // tags cleared.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 8, null,
                DialogGameStartBindingImpl.sViewsWithIds);
            StrokeTextView strokeText = (StrokeTextView) bindings[7];
            ConstraintLayout layout = (ConstraintLayout) bindings[2];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatImageView firstImage = (AppCompatImageView) bindings[5];
            AppCompatImageView secondImage = (AppCompatImageView) bindings[6];
            AppCompatTextView firstText = (AppCompatTextView) bindings[4];
            AppCompatTextView secondText = (AppCompatTextView) bindings[3];
            DialogGameStartBindingImpl binding = new DialogGameStartBindingImpl(bindingComponent, view,
                strokeText, shapeableImage);
            binding.mDirtyFlags = -1L;
            binding.avatarImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALKDATERANGE: {
          if ("layout/dialog_walk_date_range_0".equals(tag)) {
            // Thirteen slots, 0 through 12, the largest count in this file. The calendar, wheel
            // date picker and checked texts all come from library or appcompat types, so each cast
            // must track the exact view class used in the XML.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 13, null,
                DialogWalkDateRangeBindingImpl.sViewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[1];
            MaterialButton materialButton = (MaterialButton) bindings[12];
            CalendarView calendarView = (CalendarView) bindings[7];
            ConstraintLayout layout = (ConstraintLayout) bindings[11];
            AppCompatImageView imageView = (AppCompatImageView) bindings[9];
            WheelDatePicker datePicker = (WheelDatePicker) bindings[10];
            AppCompatTextView firstText = (AppCompatTextView) bindings[8];
            AppCompatTextView secondText = (AppCompatTextView) bindings[3];
            AppCompatCheckedTextView firstCheckedText = (AppCompatCheckedTextView) bindings[6];
            AppCompatCheckedTextView secondCheckedText = (AppCompatCheckedTextView) bindings[4];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[2];
            View extraView = (View) bindings[5];
            DialogWalkDateRangeBindingImpl binding = new DialogWalkDateRangeBindingImpl(bindingComponent, view,
                imageButton, materialButton, calendarView, imageView, datePicker, firstText, secondText,
                firstCheckedText, secondCheckedText, extraView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_walk_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALKGAMEMSGINPUT: {
          if ("layout/dialog_walk_game_msg_input_0".equals(tag)) {
            // Six slots are read, 0 through 5. The layout resource is dialog_walk_game_msg_input,
            // while the class supplying sViewsWithIds is DialogObtaRioMsgInputBindingImpl.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 6, null,
                DialogObtaRioMsgInputBindingImpl.sViewsWithIds);
            StrokeTextView strokeText = (StrokeTextView) bindings[3];
            ConstraintLayout layout = (ConstraintLayout) bindings[5];
            AppCompatEditText editText = (AppCompatEditText) bindings[2];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[4];
            DialogObtaRioMsgInputBindingImpl binding = new DialogObtaRioMsgInputBindingImpl(bindingComponent,
                view, strokeText, editText, shapeableImage, progressBar);
            // The textWatcher field is assigned before the dirty mask is set and before
            // invalidateAll. It therefore already holds its DialogHolder when the first full
            // rebind is requested.
            binding.textWatcher = new DialogHolder(binding, 7);
            binding.mDirtyFlags = -1L;
            // The send button, input, avatar, progress bar and root all have their tags cleared,
            // matching the views handed to the constructor plus slot 0.
            binding.sendButton.setTag(null);
            binding.messageInput.setTag(null);
            binding.avatarImage.setTag(null);
            binding.progressBar.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_walk_game_msg_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALKRANKMENU: {
          if ("layout/dialog_walk_rank_menu_0".equals(tag)) {
            // Three slots are read, 0 through 2. This is the only case whose root, slot 0, is cast
            // to LinearLayoutCompat instead of ConstraintLayout.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 3, null,
                DialogWalkRankMenuBindingImpl.sViewsWithIds);
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            DialogWalkRankMenuBindingImpl binding = new DialogWalkRankMenuBindingImpl(bindingComponent, view,
                firstText, secondText);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.rankText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_walk_rank_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALKRANKOPERATE: {
          if ("layout/dialog_walk_rank_operate_0".equals(tag)) {
            // Six slots are read. The image button in slot 1 is cast, but the constructor takes
            // only the four text views, passed in the slot order 4, 3, 5, 2.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 6, null,
                DialogWalkRankOperateBindingImpl.sViewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[1];
            AppCompatTextView firstText = (AppCompatTextView) bindings[4];
            AppCompatTextView secondText = (AppCompatTextView) bindings[3];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[5];
            AppCompatTextView fourthText = (AppCompatTextView) bindings[2];
            DialogWalkRankOperateBindingImpl binding = new DialogWalkRankOperateBindingImpl(bindingComponent, view,
                firstText, secondText, thirdText, fourthText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_walk_rank_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALKSTATDAYSELECTION: {
          if ("layout/dialog_walk_stat_day_selection_0".equals(tag)) {
            // Five slots are read. The vertical calendar in slot 4 is passed to the constructor
            // together with the button and both texts, and only the root tag is cleared.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 5, null,
                DialogWalkStatDaySelectionBindingImpl.sViewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[1];
            VerticalCalendarView calendarView = (VerticalCalendarView) bindings[4];
            AppCompatTextView firstText = (AppCompatTextView) bindings[3];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            DialogWalkStatDaySelectionBindingImpl binding = new DialogWalkStatDaySelectionBindingImpl(
                bindingComponent, view, imageButton, calendarView, firstText, secondText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_walk_stat_day_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALKSTATDAYTARGET: {
          if ("layout/dialog_walk_stat_day_target_0".equals(tag)) {
            // Seven slots are read. The layout in slot 5 and the text in slot 3 are cast, but the
            // constructor receives the button, material button, list and the text from slot 4.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 7, null,
                DialogWalkStatDayTargetBindingImpl.sViewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[2];
            MaterialButton materialButton = (MaterialButton) bindings[6];
            ConstraintLayout layout = (ConstraintLayout) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            AppCompatTextView firstText = (AppCompatTextView) bindings[4];
            AppCompatTextView secondText = (AppCompatTextView) bindings[3];
            DialogWalkStatDayTargetBindingImpl binding = new DialogWalkStatDayTargetBindingImpl(bindingComponent,
                view, imageButton, materialButton, recyclerView, firstText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The option list is the only child whose tag is cleared in this dialog, besides the
            // root.
            binding.optionList.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_walk_stat_day_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKDAYSTAT: {
          if ("layout/fragment_walk_day_stat_0".equals(tag)) {
            return new FragmentWalkDayStatBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_day_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKDURATIONSTAT: {
          if ("layout/fragment_walk_duration_stat_0".equals(tag)) {
            return new FragmentWalkDurationStatBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_duration_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEINVENTORYLIST: {
          if ("layout/item_game_inventory_list_0".equals(tag)) {
            return new ItemGameInventoryListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_game_inventory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKGAMEMSG: {
          if ("layout/item_walk_game_msg_0".equals(tag)) {
            return new ItemObtaRioMsgBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_walk_game_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKGAMERANKS: {
          if ("layout/item_walk_game_ranks_0".equals(tag)) {
            return new ItemObtaRioRanksBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_walk_game_ranks is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKRANKLIST: {
          if ("layout/item_walk_rank_list_0".equals(tag)) {
            return new ItemWalkRankListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_walk_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKRECORDLIST: {
          if ("layout/item_walk_record_list_0".equals(tag)) {
            // Nine slots are read, 0 through 8. Four texts, from slots 4, 1, 3 and 2, go to the
            // constructor, in that order, and those four are the views whose tags are cleared
            // below.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 9, null,
                ItemWalkRecordListBindingImpl.sViewsWithIds);
            AppCompatImageView imageView = (AppCompatImageView) bindings[8];
            AppCompatTextView firstText = (AppCompatTextView) bindings[4];
            AppCompatTextView secondText = (AppCompatTextView) bindings[1];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
            AppCompatTextView fourthText = (AppCompatTextView) bindings[2];
            AppCompatTextView fifthText = (AppCompatTextView) bindings[7];
            AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
            AppCompatTextView seventhText = (AppCompatTextView) bindings[5];
            ItemWalkRecordListBindingImpl binding = new ItemWalkRecordListBindingImpl(bindingComponent, view,
                firstText, secondText, thirdText, fourthText);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.stepsText.setTag(null);
            binding.timeText.setTag(null);
            binding.distanceText.setTag(null);
            binding.paceText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_walk_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKRECORDTITLE: {
          if ("layout/item_walk_record_title_0".equals(tag)) {
            return new ItemWalkRecordTitleBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_walk_record_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKSTATITEM: {
          if ("layout/item_walk_stat_item_0".equals(tag)) {
            // Both the includes and the views-with-ids arguments are null, so every one of the
            // four slots holds a view bound by an expression rather than one referenced only by
            // id.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 4, null, null);
            // Here the icon comes from slot 3 and the texts from slots 1 and 2. The stat-top case
            // below has the same shape but puts the icon in slot 1, so the two cases cannot share
            // slot numbers.
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            ItemWalkStatItemBindingImpl binding = new ItemWalkStatItemBindingImpl(bindingComponent, view,
                imageView, firstText, secondText);
            binding.mDirtyFlags = -1L;
            binding.iconView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.valueText.setTag(null);
            binding.labelText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_walk_stat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKSTATTOP: {
          if ("layout/item_walk_stat_top_0".equals(tag)) {
            // Same structure as item_walk_stat_item: four slots with no includes or id-only views.
            // The icon is in slot 1 and the two texts are in slots 2 and 3.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 4, null, null);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView firstText = (AppCompatTextView) bindings[2];
            AppCompatTextView secondText = (AppCompatTextView) bindings[3];
            ItemWalkStatTopBindingImpl binding = new ItemWalkStatTopBindingImpl(bindingComponent, view,
                imageView, firstText, secondText);
            binding.mDirtyFlags = -1L;
            binding.iconView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.valueText.setTag(null);
            binding.labelText.setTag(null);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_walk_stat_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALKWEEKREPORT: {
          if ("layout/item_walk_week_report_0".equals(tag)) {
            return new ItemWalkWeekReportBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_walk_week_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALKGAMERESULT: {
          if ("layout/view_walk_game_result_0".equals(tag)) {
            return new ViewObtaRioResultBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for view_walk_game_result is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALKGAMETEAM: {
          if ("layout/view_walk_game_team_0".equals(tag)) {
            return new ViewObtaRioTeamBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for view_walk_game_team is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALKRANKINFO: {
          if ("layout/view_walk_rank_info_0".equals(tag)) {
            return new ViewWalkRankInfoBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for view_walk_rank_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup returned 0, meaning the layout id is not in this module's table. The
    // switch has a case for each of the 33 registered ids, so a registered id either returns a
    // binding or throws before getting here.
    return null;
  }

  /**
   * Maps a root tag string to a layout resource id using the shared BindingLayoutIds table. 0
   * serves as the "unknown" answer.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = BindingLayoutIds.layoutIds.get(tag);
    // An unknown tag also maps to 0. Unboxing happens only after the null check, so a missing
    // entry cannot raise NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The name comes straight from BindingVariables.variableNames with no fallback, so the caller
    // receives exactly what that table holds for the id.
    String tmpVal = BindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of adds below. Each call builds a new list
    // containing new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The data-binding library's base adapters mapper comes first, followed by six app modules.
    // The list order is exactly the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlador.client.activities.DataBinderMapperImpl());
    result.add(new com.garlador.client.businessCore.DataBinderMapperImpl());
    result.add(new com.garlador.client.core.DataBinderMapperImpl());
    result.add(new com.garlador.client.login.normal.DataBinderMapperImpl());
    result.add(new com.garlador.client.map.tencent.DataBinderMapperImpl());
    result.add(new com.garlador.client.telroVo.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for layouts whose inflation yields several root views. An empty or null array returns
   * null straight away.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload; ids missing from the table skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; a null tag on a registered layout throws just as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null, whether or not the
    // layout id was registered.
    return null;
  }
}
