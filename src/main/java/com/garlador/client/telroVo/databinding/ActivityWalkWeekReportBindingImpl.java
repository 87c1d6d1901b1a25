/*
 * Binds a weekly walk report screen to WalkWeekReportViewModel and to the view model's loading
 * LiveData. Each change reported by either one sets a bit in mDirtyFlags that marks which outputs
 * are stale. executeBindings takes and clears those bits, derives only the values whose masks
 * match, then writes each value to its view. Bit 0x1 belongs to loading, 0x2 to a new or wholly
 * changed view model, 0x4 through 0x2000 to one view model property each, and 0x4000 to
 * invalidateAll. Every mask includes 0x2 and 0x4000, so either of those refreshes the whole
 * screen, while a single property change refreshes only its own views.
 */
package com.garlador.client.telroVo.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkWeekReportViewModel;
import com.garlador.client.ui.walk.data.WalkRankInfo;

import java.util.ArrayList;

import app.analytics.DisplayUtils;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityWalkWeekReportBindingImpl extends ActivityWalkWeekReportBinding {
    /**
     * Maps view ids of layout views without binding expressions to fixed slots 17 to 30 of the
     * array filled by mapBindings. Slots 17 and 18 are passed on to the superclass as the Toolbar
     * and NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView11;
    /**
     * mboundView11 repeats the pet name also shown in petNameText. mboundView12 shows the rank
     * text, and mboundView13 shows the rank label over the rank badge background.
     */
    public final AppCompatTextView mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatTextView mboundView15;
    /**
     * Loading indicator: VISIBLE while the loading LiveData holds true, GONE otherwise.
     */
    public final ProgressBar mboundView16;
    /**
     * mboundView6, 7 and 8 show the distance, steps and calories spans.
     */
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;

    static {
        sViewsWithIds.put(2131363636, 17);
        sViewsWithIds.put(2131363415, 18);
        sViewsWithIds.put(2131363969, 19);
        sViewsWithIds.put(2131362053, 20);
        sViewsWithIds.put(2131363970, 21);
        sViewsWithIds.put(2131363976, 22);
        sViewsWithIds.put(2131363975, 23);
        sViewsWithIds.put(2131363974, 24);
        sViewsWithIds.put(2131363982, 25);
        sViewsWithIds.put(2131362054, 26);
        sViewsWithIds.put(2131363971, 27);
        sViewsWithIds.put(2131362055, 28);
        sViewsWithIds.put(2131363972, 29);
        sViewsWithIds.put(2131362351, 30);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 31-slot array. Slots 0 to 16 come from
     * the layout's binding tags and slots 17 to 30 come from sViewsWithIds.
     */
    public ActivityWalkWeekReportBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 31, null, sViewsWithIds));
    }

    private ActivityWalkWeekReportBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. The named views go to the superclass fields, and
        // the remaining bound views go to the mboundView fields.
        super(component, view, (LineChart) bindings[4], (ConstraintLayout) bindings[9],
                (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[10], (RecyclerView) bindings[14],
                (NestedScrollView) bindings[18], (Toolbar) bindings[17], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // each view is located.
        this.chart.setTag(null);
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.rankAvatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.weekText.setTag(null);
        this.durationText.setTag(null);
        this.petNameText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(view);
        // Schedules the first full bind; until then the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4000 is part of every mask in executeBindings, so this recomputes and rewrites
            // every output.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still pending, including the all-ones starting value.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0, the view model, is accepted; any other id returns false.
        if (variableId == 0) {
            WalkWeekReportViewModel model = (WalkWeekReportViewModel) variable;
            // Registers the view model as observable local field 1, replacing any earlier
            // registration in that slot, so its property notifications arrive in onFieldChange
            // with localFieldId 1.
            updateRegistration(1, model);
            this.mViewModel = model;
            synchronized (this) {
                // 0x2 appears in every mask, so a new view model refreshes every view.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData and local field 1 is the view model; any other
        // local field is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            WalkWeekReportViewModel model = (WalkWeekReportViewModel) object;
            // fieldId 0 signals that all properties changed, so it sets the same bit as a new view
            // model.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            // Each property id sets its own bit, which only its dependent outputs test. For
            // example, id 453 sets 0x10, and in executeBindings only the mask 0x4012 matches it,
            // so only the chart is rebuilt.
            if (fieldId == 271) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            if (fieldId == 243) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            if (fieldId == 453) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            if (fieldId == 122) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            if (fieldId == 120) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            if (fieldId == 53) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                    return true;
                }
            }
            if (fieldId == 400) {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                    return true;
                }
            }
            if (fieldId == 437) {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                    return true;
                }
            }
            if (fieldId == 318) {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                    return true;
                }
            }
            if (fieldId == 436) {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                    return true;
                }
            }
            if (fieldId == 438) {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
                }
            }
            if (fieldId == 385) {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
                }
            }
            // Property ids not listed mark nothing and return false, so no rebind follows.
            return false;
        }
        LiveData loading = (LiveData) object;
        // The LiveData reports only fieldId 0. That sets 0x1, which only the loading mask 0x4003
        // tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkWeekReportViewModel viewModel = this.mViewModel;
        Drawable rankBadge = null;
        ArrayList chartEntries;
        GradientDrawable rankBackground;
        String duration;
        String rankText;
        String petName;
        int loadingVisibility;
        String rankLabel;
        String summary;
        SpannableStringBuilder caloriesSpan;
        BindEnableAdapter adapter;
        String weekRange;
        SpannableStringBuilder distanceSpan;
        String avatarUrl;
        SpannableStringBuilder stepsSpan;
        // 0x7fff covers every bit from 0x1 to 0x4000. With none set, the else branch nulls every
        // value and every later mask check fails, so no view is touched.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            PetEntity pet;
            // The URL needs a view model, a pet and a profile path, and is the base URL plus the
            // path plus "_w150". If any link is missing, the URL is null and both avatar views get
            // null with the placeholder drawable.
            if ((dirtyFlags & 0x4006L) != 0L && viewModel != null && (pet = viewModel.pet) != null
                    && pet.getProfileUrl() != null) {
                avatarUrl = AppConfig.ossBaseUrl + viewModel.pet.getProfileUrl() + "_w150";
            } else {
                avatarUrl = null;
            }
            chartEntries = (dirtyFlags & 0x4012L) != 0L && viewModel != null ? viewModel.items : null;
            if ((dirtyFlags & 0x4082L) != 0L && viewModel != null) {
                stepsSpan = new SpannableStringBuilder();
                // Without report data the steps field shows "--".
                if (viewModel.dataSource == null) {
                    stepsSpan.append("--");
                } else {
                    stepsSpan.append(viewModel.dataSource.totalStep + " ");
                    // The span starts just after the number and its space. For totalStep 5234,
                    // "5234 " has length 5, so the unit text from index 5 to the end is drawn at
                    // 14 dp while the number keeps the view's own size.
                    int length = stepsSpan.length();
                    stepsSpan.append(AndroidUtils.getString(2132017871));
                    stepsSpan.setSpan(new AbsoluteSizeSpan(14, true), length, stepsSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                stepsSpan = null;
            }
            WalkRankInfo dataSource;
            if ((dirtyFlags & 0x4202L) != 0L && viewModel != null && (dataSource = viewModel.dataSource) != null) {
                // The header gradient is built once, coloured by rank (1-3 or other)
                if (viewModel.gradientBackground == null) {
                    // The drawable is cached on the view model, so it stays in use for as long as
                    // this view model does. Rank 0 and any rank above 3 share the fallback
                    // colours.
                    int rank = dataSource.rank;
                    if (rank != 1) {
                        if (rank != 2) {
                            if (rank != 3) {
                                viewModel.gradientBackground = new GradientDrawable(
                                        GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-1117441, -3350273});
                            } else {
                                viewModel.gradientBackground = new GradientDrawable(
                                        GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-2578, -10036});
                            }
                        } else {
                            viewModel.gradientBackground = new GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-723724, -1710619});
                        }
                    } else {
                        viewModel.gradientBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{-3090, -5428});
                    }
                    // The 16 dp corner radius is converted to pixels for the current display.
                    viewModel.gradientBackground.setCornerRadius(DisplayUtils.dpToPx(16.0F));
                }
                // This is assigned from the cache on every matching pass, so the header background
                // is reapplied each time.
                rankBackground = viewModel.gradientBackground;
            } else {
                rankBackground = null;
            }
            if ((dirtyFlags & 0x4102L) != 0L && viewModel != null) {
                caloriesSpan = new SpannableStringBuilder();
                WalkRankInfo info = viewModel.dataSource;
                if (info == null) {
                    caloriesSpan.append("--");
                } else {
                    // The value and the space are appended separately, but the 14 dp span still
                    // starts just after the space, as for steps.
                    caloriesSpan.append(String.valueOf(info.totalCalories)).append(" ");
                    int length = caloriesSpan.length();
                    caloriesSpan.append(AndroidUtils.getString(2132018459));
                    caloriesSpan.setSpan(new AbsoluteSizeSpan(14, true), length, caloriesSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                caloriesSpan = null;
            }
            if ((dirtyFlags & 0x4402L) != 0L && viewModel != null) {
                WalkRankInfo info = viewModel.dataSource;
                // Before report data arrives, the rank text reads "loading...".
                rankText = info == null ? "loading..." : info.rankText;
            } else {
                rankText = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L && viewModel != null) {
                WalkRankInfo info = viewModel.dataSource;
                if (info == null) {
                    summary = "loading...";
                } else {
                    summary = info.summaryText;
                }
            } else {
                summary = null;
            }
            if ((dirtyFlags & 0x4002L) != 0L && viewModel != null) {
                // Week range and adapter have no property bit of their own; they change only with
                // a new view model (0x2) or invalidateAll (0x4000).
                weekRange = TimeFormatter.formatWeekRange(viewModel.startTime);
                adapter = viewModel.getAdapter();
            } else {
                weekRange = null;
                adapter = null;
            }
            if ((dirtyFlags & 0x400aL) != 0L && viewModel != null) {
                PetEntity currentPet = viewModel.pet;
                // A missing pet gives an empty name, while a missing view model gives null.
                petName = currentPet == null ? "" : currentPet.getNickName();
            } else {
                petName = null;
            }
            if ((dirtyFlags & 0x4802L) != 0L && viewModel != null) {
                WalkRankInfo info = viewModel.dataSource;
                if (info == null) {
                    rankLabel = "--";
                } else {
                    int rank = info.rank;
                    // rank 0 means outside the leader board
                    if (rank == 0) {
                        rankLabel = "99+";
                    } else {
                        rankLabel = String.valueOf(rank);
                    }
                }
            } else {
                rankLabel = null;
            }
            // Loading is refreshed on 0x1 (a new LiveData value), 0x2 or 0x4000.
            long loadingFlags = dirtyFlags & 0x4003L;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Registers the view model's current loading LiveData as local field 0, replacing
                // the previous registration, so a swapped LiveData is the one observed.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null LiveData or a null value into false, so the progress bar
                // stays GONE until loading is explicitly true.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
                dirtyFlags = loadingFlags != 0L ? dirtyFlags | (isLoading ? 0x10000L : 0x8000L) : dirtyFlags;
            } else {
                // This default only fills the variable; setVisibility below checks the same mask,
                // so it is never applied.
                loadingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x4042L) != 0L && viewModel != null) {
                distanceSpan = new SpannableStringBuilder();
                WalkRankInfo info = viewModel.dataSource;
                if (info == null) {
                    distanceSpan.append("--");
                } else {
                    // The unit label from UnitFormat gets the same 14 dp span as the steps and
                    // calories units.
                    distanceSpan.append(UnitFormat.formatLength(info.totalDistance, 1)).append(" ");
                    int length = distanceSpan.length();
                    distanceSpan.append(UnitFormat.getLengthUnitLabel());
                    distanceSpan.setSpan(new AbsoluteSizeSpan(14, true), length, distanceSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                distanceSpan = null;
            }
            if ((dirtyFlags & 0x4022L) != 0L && viewModel != null) {
                WalkRankInfo info = viewModel.dataSource;
                // Multiplying by 1000L makes the product a long before formatting; 90 becomes
                // 90000.
                duration = info == null ? "--" : TimeFormatter.formatDurationHms(info.totalDuration * 1000L);
            } else {
                duration = null;
            }
            // The badge drawable is chosen for rank 1, 2, 3 or any other value. Without report
            // data it stays null, and mboundView13's background is then cleared.
            if ((dirtyFlags & 0x5002L) != 0L && viewModel != null) {
                WalkRankInfo info = viewModel.dataSource;
                if (info != null) {
                    int rank = info.rank;
                    if (rank != 1) {
                        if (rank != 2) {
                            if (rank != 3) {
                                rankBadge = AndroidUtils.getDrawable(2131231193);
                            } else {
                                rankBadge = AndroidUtils.getDrawable(2131231192);
                            }
                        } else {
                            rankBadge = AndroidUtils.getDrawable(2131231191);
                        }
                    } else {
                        rankBadge = AndroidUtils.getDrawable(2131231190);
                    }
                }
            }
        } else {
            petName = null;
            rankText = null;
            rankLabel = null;
            rankBackground = null;
            chartEntries = null;
            distanceSpan = null;
            avatarUrl = null;
            stepsSpan = null;
            caloriesSpan = null;
            adapter = null;
            summary = null;
            weekRange = null;
            duration = null;
            loadingVisibility = View.VISIBLE;
        }
        // A new LineDataSet and LineData are built on every matching pass and replace whatever the
        // chart held; invalidate makes the chart redraw.
        if ((dirtyFlags & 0x4012L) != 0L) {
            LineChart lineChart = this.chart;
            LineDataSet dataSet = new LineDataSet(chartEntries);
            dataSet.setLineWidth(1.5F);
            dataSet.setCircleRadius(4.0F);
            // The line is drawn filled, without point circles or value labels, and without
            // highlighting.
            dataSet.drawCircles = false;
            dataSet.drawFilled = true;
            dataSet.drawValues = false;
            dataSet.mode = 3;
            dataSet.highlightEnabled = false;
            // The fill under the line is a top-to-bottom gradient between the two given colours.
            GradientDrawable fillDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{872333862, 16695846});
            // One colour resource is used for both the line and the circles.
            int lineColor = AndroidUtils.getColor(2131099728);
            dataSet.setColor(lineColor);
            dataSet.setCircleColor(lineColor);
            dataSet.fillDrawable = fillDrawable;
            lineChart.setData(new LineData(new LineDataSet[]{dataSet}));
            lineChart.invalidate();
        }
        if ((dirtyFlags & 0x4202L) != 0L) {
            ViewBindingAdapter.setBackground(this.headerLayout, rankBackground);
        }
        // Both avatar views load the same URL with the same placeholder drawable.
        if ((dirtyFlags & 0x4006L) != 0L) {
            ShapeableImageView avatar = this.avatarImage;
            BindingAdapters.loadImageWithPlaceholders(avatar, avatarUrl,
                    AppCompatResources.getDrawable(avatar.getContext(), 2131230911), null, null, false, null);
            ShapeableImageView rankAvatar = this.rankAvatarImage;
            BindingAdapters.loadImageWithPlaceholders(rankAvatar, avatarUrl,
                    AppCompatResources.getDrawable(rankAvatar.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x400aL) != 0L) {
            // The pet name is written to two text views.
            TextViewBindingAdapter.setText(this.mboundView11, petName);
            TextViewBindingAdapter.setText(this.petNameText, petName);
        }
        if ((dirtyFlags & 0x4402L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, rankText);
        }
        if ((dirtyFlags & 0x4802L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, rankLabel);
        }
        // mboundView13 gets its text and its background under separate bits, so a badge change
        // leaves the label alone and vice versa.
        if ((dirtyFlags & 0x5002L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView13, rankBadge);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, summary);
        }
        if ((dirtyFlags & 0x4003L) != 0L) {
            // Applied under the same mask that computed loadingVisibility.
            this.mboundView16.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x4042L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, distanceSpan);
        }
        if ((dirtyFlags & 0x4082L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, stepsSpan);
        }
        if ((dirtyFlags & 0x4102L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, caloriesSpan);
        }
        if ((dirtyFlags & 0x4002L) != 0L) {
            // The adapter is replaced only when the view model changes or everything is
            // invalidated.
            this.recyclerView.setAdapter(adapter);
            TextViewBindingAdapter.setText(this.weekText, weekRange);
        }
        if ((dirtyFlags & 0x4022L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, duration);
        }
    }
}
