/*
 * Holds the state behind the premium membership screen and its list adapters. onActivityStart
 * requests the page's plan data for this device and, if a user was logged in when the view model
 * was built, that user's VIP info; both results go to VipViewModelConsumer on the main thread.
 * VIPActivity reads vipInfo, plans, selectedPlan and src when the buy button is tapped.
 * TopImageAdapter starts with a single marker entry that shows a bundled image, and concatAdapter
 * puts a one-row free-gift title ahead of the promo images.
 */
package com.garlador.client.ui.vip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BasicAdapter;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.UserRepository;
import com.garlador.client.data.VipInfo;
import com.garlador.client.databinding.ItemVipReviewListBinding;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.vip.data.VIPReviewData;

import app.network.api.VipApi;
import billing.offer.OfferInfo;
import app.dispatch.ErrorConsumer;
import app.analytics.DisplayUtils;
import app.util.DeviceIdProvider;
import app.remote.ResponseMapper;
import app.session.UserSession;
import app.util3.AndroidUtils;
import vip.CallbackDispatcher;
import vip.VipPageFullData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class VIPViewModel extends AdapterViewModel<VIPReviewData, ItemVipReviewListBinding> {

    /**
     * Raw LiveData observed by VIPActivity through VipListObserver.
     */
    public final MutableLiveData subscribeState = new MutableLiveData<>();

    /**
     * Computed once when the class loads; at 2x density these sizes are 108px and 20px.
     */
    public static final int minButtonWidth = DisplayUtils.dpToPx(54.0F);

    public static final int sideMargin = DisplayUtils.dpToPx(10.0F);

    public final TopImageAdapter topImageAdapter;

    public final VipTopImageAdapter promoAdapter;

    public final ConcatAdapter concatAdapter;

    /**
     * Captured once, so if the user logs in after construction this stays null and the user VIP
     * request is skipped.
     */
    public final UserEntity currentUser;

    public VIPReviewAdapter adapter;

    public VipInfo vipInfo;

    public String title;

    public VipPageFullData plans;

    public final String src;

    // 当前选中 OfferInfo
    public OfferInfo selectedPlan;

    public VIPViewModel(SavedStateHandle savedStateHandle) {
        super();

        topImageAdapter = new TopImageAdapter();
        promoAdapter = new VipTopImageAdapter();
        concatAdapter = new ConcatAdapter(new FreeGiftTitleAdapter(), promoAdapter);
        title = AndroidUtils.getString(R.string.choose_membership);

        currentUser = UserSession.getCurrentUser();

        ArrayList<String> urlList = new ArrayList<>(1);
        // The marker "drawable_def" makes TopImageAdapter show a bundled drawable instead of
        // loading a URL.
        urlList.add("drawable_def");
        topImageAdapter.submitList(Collections.unmodifiableList(urlList));

        src = (String) savedStateHandle.get("src");
    }

    @Override
    public final void onActivityStart() {
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        object.addProperty("channel", Integer.valueOf(9));
        // Network work and the ResponseMapper(15) step run on the io scheduler. The result reaches
        // VipViewModelConsumer mode 0 on the main thread, and errors go to ErrorConsumer(17).
        addDisposable(((VipApi) dispatcher.data).getVipInfo(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(15))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipViewModelConsumer(this, 0), new ErrorConsumer(17)));

        // This request is independent of the page request, so the two results can arrive in either
        // order; mode 1 of the same consumer handles this one.
        if (currentUser != null) {
            addDisposable(UserRepository.getInstance().getUserVipInfo(currentUser.getMemberId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VipViewModelConsumer(this, 1), new ErrorConsumer(18)));
        }
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new VIPReviewAdapter(new VIPReviewDiffCallback());
        }
        return adapter;
    }

    public final boolean isVip() {
        // A null vipInfo, or a level of 0 or lower, means not VIP, which is also the case before
        // the info arrives.
        return vipInfo != null && vipInfo.vipLevel > 0;
    }

    public static class TopImageAdapter extends BasicAdapter<String, InnerImageViewHolder> {

        public TopImageAdapter() {
            super(new StringDiffCallback());
        }

        @NonNull
        @Override
        public InnerImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createImageHolder(parent);
        }

        public InnerImageViewHolder createImageHolder(ViewGroup parent) {
            Context context = parent.getContext();
            AppCompatImageView imageView = new AppCompatImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new InnerImageViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull InnerImageViewHolder holder, int position) {
            String url = getItem(position);

            // The marker entry uses the bundled drawable directly and skips Glide; real URLs load
            // through Glide with the same drawable as placeholder.
            if (url.equals("drawable_def")) {
                holder.imageView.setImageResource(R.drawable.point_badge);
                return;
            }

            AppCompatImageView imageView = holder.imageView;
            ((RequestBuilder) Glide.with(imageView)
                    .load(url)
                    .placeholder(R.drawable.point_badge)).into(imageView);
        }
    }

    public static class InnerImageViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageView;

        public InnerImageViewHolder(@NonNull AppCompatImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

    public static class FreeGiftTitleAdapter extends BasicAdapter<String, InnerFreeGiftTitleViewHolder> {

        /**
         * Horizontal padding of 3dp inside the label.
         */
        public static final int titlePadding = DisplayUtils.dpToPx(3.0F);

        public FreeGiftTitleAdapter() {
            super(new ImageUrlDiffCallback());
        }

        @NonNull
        @Override
        public final InnerFreeGiftTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();

            AppCompatTextView textView = new AppCompatTextView(context);

            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Left, right and bottom margins use sideMargin; the top margin is 28dp.
            marginLayoutParams.setMargins(sideMargin, DisplayUtils.dpToPx(28.0F), sideMargin, sideMargin);

            textView.setPadding(titlePadding, 0, titlePadding, 0);
            textView.setMinWidth(minButtonWidth);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(marginLayoutParams);
            textView.setBackgroundResource(R.drawable.bg_vip_free_title);
            textView.setTextSize(12.0F);
            textView.setText(R.string.free_gift);
            textView.setTextColor(AndroidUtils.getColor(R.color.white));

            return new InnerFreeGiftTitleViewHolder(textView);
        }

        /**
         * Nothing to bind, because the label's text and style are fixed when it is created.
         */
        @Override
        public final void onBindViewHolder(@NonNull InnerFreeGiftTitleViewHolder holder, int position) {

        }

        @Override
        public final int getItemCount() {
            // Always exactly one row, whatever list was submitted, so the title appears once ahead
            // of the promo images.
            return 1;
        }
    }

    public static class InnerFreeGiftTitleViewHolder extends RecyclerView.ViewHolder {
        public InnerFreeGiftTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
