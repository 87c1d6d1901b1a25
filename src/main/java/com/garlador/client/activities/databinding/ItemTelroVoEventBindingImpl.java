/*
 * Turns a ranked entry model into what one row shows: avatar, name, rank number or medal icon, a
 * distance or duration text and a 0–100 progress value. Setters and change callbacks only set
 * dirty bits and request a rebind. executeBindings later takes the bits under the lock, derives
 * every value from mModel and writes all views when 0x1 (model) or 0x2 (invalidateAll) is set.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garlador.client.activity.telroVo.TelroVoEventItemModel;

import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.bridge.WalkEventInfo;

public class ItemTelroVoEventBindingImpl extends ItemTelroVoEventBinding {

  /**
   * Bit 0x1 marks a model change and 0x2 a full invalidation; each access in this class is inside
   * synchronized(this).
   */
  public long mDirtyFlags;

  public ItemTelroVoEventBindingImpl(DataBindingComponent bindingComponent, View root,
      ShapeableImageView avatarView, AppCompatImageView rankIcon,
      LinearProgressIndicator progressBar, AppCompatTextView distanceText,
      AppCompatTextView nameText, AppCompatTextView rankText) {
    super(bindingComponent, root, avatarView, rankIcon, progressBar, distanceText, nameText,
        rankText);
  }

  /**
   * Only slot 0, the model, is registered; any other slot returns false, so no rebind is
   * requested.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((TelroVoEventItemModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the all-properties notification; a notification naming a single property returns
   * false and sets no bits.
   */
  private boolean onChangeModel(TelroVoEventItemModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Taking and clearing the flags under the lock lets a change that arrives during the view
    // writes set fresh bits for another pass.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TelroVoEventItemModel model = mModel;
    long modelDirty = dirtyFlags & 0x3L;
    int modelRankTextVisibility;
    int modelShowRankIconViewVISIBLEViewGONE;
    String modelItemMemberItemGetName;
    int modelProgressPercent;
    String modelFormattedDistanceJavaLangStr;
    Integer modelRankIconDrawable;
    String modelItemRankFormatted;
    String modelItemMemberItemImgGetId;

    if (modelDirty != 0L) {
        boolean modelShowRankIcon = true;
        int modelItemRank;
        float modelProgress;
        if (model != null) {
          int displayRank = model.item.rank;
          // Rank 7 shows "7", while rank 150 and rank 0 both show "99+".
          modelItemRankFormatted = displayRank <= 99 && displayRank != 0
              ? String.valueOf(displayRank) : "99+";
          WalkEventInfo.RankEntry item = model.item;
          modelItemRank = item.rank;
          // an unranked entry (rank 0) counts as outside the top three
          if (modelItemRank == 0) {
            modelItemRank = 9999;
          }
          // DEFAULT_STEP is one static value for all rows. At 2, each row shows a formatted length
          // plus the unit label, with "0" for a null distance; otherwise the duration is
          // multiplied by 1000 first, so 90 becomes 90000.
          modelFormattedDistanceJavaLangStr = TelroVoEventItemModel.DEFAULT_STEP == 2L
              ? item.distance == null
                  ? "0".concat(UnitFormat.getLengthUnitLabel())
                  : UnitFormat.formatLength(item.distance.floatValue(), 2) + UnitFormat.getLengthUnitLabel()
              : TimeFormatter.formatDurationText(item.duration * 1000L);
          WalkEventInfo.RankEntry avatarItem = model.item;
          // A null profile URL yields a null image URL; otherwise ossBaseUrl, the path and
          // _150x150 are joined.
          modelItemMemberItemImgGetId = avatarItem.member.getProfileUrl() == null
              ? null
              : AppConfig.ossBaseUrl + avatarItem.member.getProfileUrl() + "_150x150";
          modelItemMemberItemGetName = model.item.member.getNickName();
          int medalRank = model.item.rank;
          // Ranks 1, 2 and 3 each get their own drawable id; every other rank gets null.
          modelRankIconDrawable = medalRank != 1
              ? medalRank != 2 ? medalRank != 3 ? null : Integer.valueOf(2131231547) : Integer.valueOf(2131231546)
              : Integer.valueOf(2131231545);
          long eventType = TelroVoEventItemModel.DEFAULT_STEP;
          WalkEventInfo.RankEntry progressItem = model.item;
          // The value divided by SENTINEL_MAX is capped at 1. If SENTINEL_MAX were 10, a distance
          // of 2.5 gives 0.25 and later a progress of 25, while 14 is capped to 100.
          if (eventType == 2L) {
            Float distance = progressItem.distance;
            modelProgress = distance == null
                ? 0.0F : Math.min(1.0F, distance.floatValue() / TelroVoEventItemModel.SENTINEL_MAX);
          } else {
            modelProgress = Math.min(1.0F, progressItem.duration / TelroVoEventItemModel.SENTINEL_MAX);
          }
        } else {
          // With no model, rank 0 reaches the checks below unchanged, so the rank text goes
          // invisible and the icon stays visible with a null drawable id.
          modelItemMemberItemGetName = null;
          modelItemRank = 0;
          modelFormattedDistanceJavaLangStr = null;
          modelRankIconDrawable = null;
          modelItemRankFormatted = null;
          modelProgress = 0.0F;
          modelItemMemberItemImgGetId = null;
        }
        boolean modelItemRankGreaterThan3 = modelItemRank > 3;
        // Ranks up to 3 keep the icon and hide the number with INVISIBLE, which keeps its space;
        // ranks above 3 remove the icon with GONE and show the number.
        modelRankTextVisibility = View.INVISIBLE;
        if (modelItemRank >= 4) {
          modelShowRankIcon = false;
        }
        float modelProgressTimes100 = modelProgress * 100.0F;
        if (modelDirty != 0L) {
          // Bits 0x4–0x20 only record the branch taken in the local copy; the apply block tests
          // 0x3, so they cause no writes by themselves.
          dirtyFlags |= modelItemRankGreaterThan3 ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
          dirtyFlags |= modelShowRankIcon ? 0x8L : 0x4L;
        }
        if (modelItemRankGreaterThan3) {
          modelRankTextVisibility = View.VISIBLE;
        }
        modelShowRankIconViewVISIBLEViewGONE = modelShowRankIcon ? View.VISIBLE : View.GONE;
        modelProgressPercent = (int) modelProgressTimes100;
    } else {
        // These defaults never reach the views, since the apply block uses the same 0x3 mask that
        // led here.
        modelRankIconDrawable = null;
        modelItemMemberItemImgGetId = null;
        modelRankTextVisibility = View.VISIBLE;
        modelFormattedDistanceJavaLangStr = null;
        modelItemMemberItemGetName = null;
        modelItemRankFormatted = null;
        modelProgressPercent = 0;
        modelShowRankIconViewVISIBLEViewGONE = View.VISIBLE;
    }

    if ((dirtyFlags & 0x3L) != 0L) {
      ShapeableImageView avatarView = this.avatarView;
      BindingAdapters.loadImageWithPlaceholders(avatarView, modelItemMemberItemImgGetId,
          AppCompatResources.getDrawable(avatarView.getContext(), 2131231416), null, null, false, null);
      this.rankIcon.setVisibility(modelShowRankIconViewVISIBLEViewGONE);
      BindingAdapters.setImageResourceOrClear(this.rankIcon, modelRankIconDrawable);
      this.progressBar.setProgress(modelProgressPercent);
      TextViewBindingAdapter.setText(this.distanceText, modelFormattedDistanceJavaLangStr);
      TextViewBindingAdapter.setText(this.nameText, modelItemMemberItemGetName);
      this.rankText.setVisibility(modelRankTextVisibility);
      TextViewBindingAdapter.setText(this.rankText, modelItemRankFormatted);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which lies inside the 0x3 mask, so the next pass
        // rewrites every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 0) {
      TelroVoEventItemModel Model = (TelroVoEventItemModel) variable;
      // Registering at slot 0 routes the model's change notifications to onFieldChange.
      updateRegistration(0, Model);
      this.mModel = Model;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
      return true;
    }
    return false;
  }
}
