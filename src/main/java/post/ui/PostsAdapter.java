/*
 * Paging adapter for the post feed. getItemViewType packs the post type and image count into one
 * int, and onCreateViewHolder unpacks it to inflate the matching layout. onBindViewHolder sizes
 * the single-image cover, collects RxJava Singles that fill in lazily loaded parts of the model,
 * and runs them one after another; ad rows take a separate branch that renders the native ad into
 * their own binding. Each model keeps its running chain in shareDisposable, which both a new bind
 * and onViewRecycled dispose, so a recycled row stops loading for its old item.
 */
package post.ui;

import androidx.lifecycle.LifecycleOwner;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.gromore.databinding.ItemPostsAdListBinding;
import com.garlador.client.post.databinding.ItemPosts2ImagesListBinding;
import com.garlador.client.post.databinding.ItemPosts3ImagesListBinding;
import com.garlador.client.post.databinding.ItemPosts4ImagesListBinding;
import com.garlador.client.post.databinding.ItemPosts5ImagesListBinding;
import com.garlador.client.post.databinding.ItemPostsListBinding;
import com.garlador.client.ui.post.PostsAdItemModel;
import com.garlador.client.ui.post.PostsItemModel;

import app.config2.AppConfig;
import app.bean.CacheLoader;
import app.bean.CacheListLoader;
import app.bean.SocialRepository;
import app.util3.DeferredTaskRunner;
import nativead.AdImage;
import link.LinkMovement;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PostsAdapter extends SimplePaging3Adapter {
    /**
     * Cover width in pixels, with 0 meaning not yet known. While it is 0, bind hands sizing to a
     * PostImageSizer built with this adapter and does not load the image itself.
     */
    public int itemWidth;

    public PostsAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(BindEnableAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Log.d("xxx", "post onViewRecycled");

        // 获取对应的模型
        PostsItemModel model = (PostsItemModel) holder.item;

        // The Singles added here run in list order through Single.concat at the end of bind, so
        // the positions given by add and add(0, ...) decide which load runs first.
        List<Single<Boolean>> singles = new ArrayList<>();

        if (holder instanceof PostItemViewHolder) {
            // 获取到传入的 ImageView
            ImageView imageView = ((PostItemViewHolder) holder).imageView;

            if (imageView != null) {
                if (itemWidth == 0) {
                    // 监听 ImageView 的布局变化，宽度确定后再计算尺寸
                    imageView.getViewTreeObserver().addOnPreDrawListener(
                            new PostImageSizer(this, imageView, holder));
                } else if (model != null) {
                    // 防止item view重用造成逻辑错误
                    PostEntity post = model.post;
                    Integer imageHeight = post == null ? Integer.valueOf(0) : post.getImageHeight();
                    if (imageHeight != null) {
                        Integer imageWidth = post != null ? post.getImageWidth() : Integer.valueOf(0);
                        // Keeps the image's aspect ratio at the known width: itemWidth 300 with a
                        // 600x800 image gives round(300 * 800 / 600) = 400 px tall.
                        int calculatedHeight = Math.round(
                                itemWidth * (float) imageHeight / imageWidth);

                        // Layout is requested only when the height actually changes, so rebinding
                        // a holder that already has the right size does not relayout.
                        if (calculatedHeight != imageView.getLayoutParams().height) {
                            imageView.getLayoutParams().height = calculatedHeight;
                            imageView.getLayoutParams().width = itemWidth;

                            imageView.requestLayout();
                        }

                    } else {
                        // No stored height, so a fixed 4:3 height-to-width box is used: a width of
                        // 300 gives a height of 400.
                        imageView.getLayoutParams().height = Math.round(itemWidth * (4 / 3f));
                        imageView.getLayoutParams().width = itemWidth;

                        imageView.requestLayout();
                    }

                    loadPostImage(imageView, model);
                }
            }
        }

        // frameLayout is passed to loadComments for type 9 and stays null for the ad binding or
        // any binding not matched below.
        FrameLayout frameLayout = null;
        if (holder.binding instanceof ItemPostsListBinding) {
            ItemPostsListBinding binding = (ItemPostsListBinding) holder.binding;
            binding.contentText.requestLayout();
            frameLayout = binding.frameLayout;
        } else if (holder.binding instanceof ItemPosts2ImagesListBinding) {
            ItemPosts2ImagesListBinding binding = (ItemPosts2ImagesListBinding) holder.binding;
            binding.mboundView17.requestLayout();
            frameLayout = binding.frameLayout;
        } else if (holder.binding instanceof ItemPosts3ImagesListBinding) {
            ItemPosts3ImagesListBinding binding = (ItemPosts3ImagesListBinding) holder.binding;
            binding.titleView.requestLayout();
            frameLayout = binding.frameLayout;
        } else if (holder.binding instanceof ItemPosts4ImagesListBinding) {
            ItemPosts4ImagesListBinding binding = (ItemPosts4ImagesListBinding) holder.binding;
            binding.shareCountText.requestLayout();
            frameLayout = binding.frameLayout;
        } else if (holder.binding instanceof ItemPosts5ImagesListBinding) {
            ItemPosts5ImagesListBinding binding = (ItemPosts5ImagesListBinding) holder.binding;
            binding.shareCountText.requestLayout();
            frameLayout = binding.frameLayout;
        }

        // 获取 Model 中的 PostEntity 来加载数据
        if (model != null) {
            // Types 1, 3, 6, 7 and 9 share the lazy loads below, and type 9 adds its comment load
            // first. Tracing the inserts, type 9 ends as [image entities, tags, comments, images,
            // merchant] and the others as [image entities, tags, images, merchant].
            switch (model.getType()) {
                case 9:
                    singles.add(model.loadComments(frameLayout));
                    // 继续执行下面的通用加载
                case 1:
                case 3:
                case 6:
                case 7:
                    // Each lazy part is fetched only while its model field is null; otherwise a
                    // Single.just(false) takes its slot in the list.
                    if (model.imageList == null) {
                        SocialRepository.getInstance();
                        // Loaded on the io scheduler and applied to the model on the main thread.
                        // onErrorReturn turns a failure into a value, so one failing part does not
                        // end the concat chain for the parts after it.
                        Single<Boolean> imagesSingle = Single.create(new CacheLoader(model.post.getPostId(), 4))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(new PostsItemUpdater(model, 3))
                                .onErrorReturn(new TaggedResponseFunction(0));
                        singles.add(imagesSingle);

                    } else {
                        singles.add(Single.just(false));
                    }

                    singles.add(model.loadMerchant());

                    if (model.tagList == null) {
                        // 更新标签数据
                        SocialRepository.getInstance();
                        Single<Boolean> tagsSingle = Single.fromCallable(new CacheListLoader(
                                model.post.getPostId())).subscribeOn(Schedulers.io()).observeOn(
                                AndroidSchedulers.mainThread()).map(
                                new PostsItemUpdater(
                                        model,
                                        2)).onErrorReturn(new TaggedResponseFunction(0));

                        singles.add(0, tagsSingle);

                    } else {
                        singles.add(0, Single.just(false));
                    }

                    if (model.imageEntities == null && model.post != null && model.post.getImageCount() != 1) {
                        // Only posts whose image count is not 1 fetch image entities. Assigning
                        // the empty list before the request starts makes a rebind in the meantime
                        // see a non-null field, so it does not start a second request.
                        model.imageEntities = new ArrayList<>(9);
                        SocialRepository.getInstance();
                        Single<Boolean> imageEntitiesSingle = Single.create(new CacheLoader(
                                        model.post.getPostId(), 2))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(new PostsItemUpdater(model, 4))
                                .onErrorReturn(new PostsItemUpdater(model, 5))
                                .doOnDispose(() -> {
                                    // If the chain is disposed before the list is filled, the
                                    // field goes back to null so the next bind fetches again; a
                                    // filled list is kept.
                                    if (model.imageEntities != null && model.imageEntities.isEmpty()) {
                                        model.imageEntities = null;
                                    }
                                });

                        singles.add(0, imageEntitiesSingle);
                    } else {
                        singles.add(0, Single.just(false));
                    }
                    break;

                // Type 5 loads only the merchant and type 4 only the place, with none of the lazy
                // parts above.
                case 5:
                    // 动态更新店铺
                    singles.add(model.loadMerchant());
                    break;
                case 4:
                    // 动态更新景点
                    singles.add(model.loadPetPlace());
                    break;
                // Ad row: an express ad renders asynchronously and PostAdRenderListener places the
                // result into adContainer, while any other ad is bound field by field into the ad
                // binding.
                case 255:
                    PostsAdItemModel itemData = (PostsAdItemModel) model;
                    FrameLayout adContainer = holder.itemView.findViewById(2131361906);
                    // 拿出binding
                    ItemPostsAdListBinding binding = (ItemPostsAdListBinding) holder.binding;

                    // 渲染ui
                    final TTNativeAd ad = itemData.feedAd;

                    // When the ad has no mediation manager, nothing in the row is rendered or
                    // cleared.
                    if (ad.getMediationManager() != null) {
                        if (ad.getMediationManager().isExpress()) {
                            // 模板广告，渲染结果由回调放入容器
                            ad.setExpressRenderListener(new PostAdRenderListener(itemData, adContainer));
                            ad.render();
                        } else { //自渲染广告

                            TTNativeAd.AdInteractionListener adInteractionListener = new TTNativeAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, TTNativeAd ad) {

                                }

                                @Override
                                public void onAdCreativeClick(View view, TTNativeAd ad) {

                                }

                                @Override
                                public void onAdShow(TTNativeAd ad) {

                                }

                            };

                            if (ad.getMediationManager().hasDislike()) {
                                // 显示不喜欢按钮
                                binding.dislikeView.setVisibility(View.VISIBLE);
                            } else {
                                // 隐藏
                                binding.dislikeView.setVisibility(View.GONE);
                            }

                            // 获取合规信息
                            ComplianceInfo complianceInfo = ad.getComplianceInfo();
                            TextView tvComplianceInfo = binding.complianceText;
                            if (complianceInfo == null) {
                                tvComplianceInfo.setVisibility(View.GONE);
                            } else {
                                tvComplianceInfo.setVisibility(View.VISIBLE);
                                // The compliance block is one multi-line text: app name,
                                // developer, privacy URL and version, then, if permissions exist,
                                // one "key, value" line per entry.
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("应用名称：").append(complianceInfo.getAppName());
                                stringBuilder.append("\n开发者：").append(complianceInfo.getDeveloperName());
                                stringBuilder.append("\n隐私url：").append(complianceInfo.getPrivacyUrl());
                                stringBuilder.append("\n版本号：").append(complianceInfo.getAppVersion());
                                Map<String, String> permissionsMap = complianceInfo.getPermissionsMap();

                                if (permissionsMap != null && !permissionsMap.isEmpty()) {
                                    stringBuilder.append("\n权限内容：");
                                    for (Map.Entry<String, String> entry : permissionsMap.entrySet()) {
                                        stringBuilder.append("\n").append(entry.getKey()).append(", ").append(entry.getValue());
                                    }
                                }

                                tvComplianceInfo.setText(stringBuilder.toString());
                            }

                            // Views in clickViewList are registered as the ad's click area, while
                            // the action button is registered separately as the creative view.
                            List<View> clickViewList = new ArrayList<>();
                            //点击区域
                            clickViewList.add(binding.headerView);
                            clickViewList.add(binding.descriptionText);
                            clickViewList.add(binding.imageContainer);
                            clickViewList.add(binding.mediaView);

                            List<View> creativeViewList = new ArrayList<>();
                            //创意按钮
                            creativeViewList.add(binding.actionButton);

                            ad.registerViewForInteraction((ViewGroup) binding.getRoot(), null, clickViewList, creativeViewList, null, adInteractionListener);

                            // 渲染数据
                            binding.titleText.setText(ad.getTitle());
                            binding.descriptionText.setText(ad.getDescription());
                            // A null or empty source shows as empty text.
                            binding.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "" : ad.getSource());
                            // 头像
                            if (!TextUtils.isEmpty(ad.getIcon() != null ? ad.getIcon().getImageUrl() : null)) {
                                Glide.with(binding.iconImage).load(ad.getIcon().getImageUrl()).into(binding.iconImage);
                            }

                            // 广告标识
                            Bitmap logo = ad.getAdLogo();
                            if (logo != null) {
                                binding.logoImage.setVisibility(View.VISIBLE);
                                Glide.with(binding.logoImage).load(logo).into(binding.logoImage);
                            } else {
                                binding.logoImage.setVisibility(View.GONE);
                            }

                            // 按钮类型
                            int interactionType = ad.getInteractionType();
                            // Types 2, 3 and 4 show the ad's button text with a fixed fallback
                            // label when it is empty, type 5 always shows a fixed call label, and
                            // any other type hides the button.
                            switch (interactionType) {  //判断互动类型
                                case 2:
                                case 3:
                                    binding.actionButton.setVisibility(View.VISIBLE);
                                    binding.actionButton.setText(TextUtils.isEmpty(ad.getButtonText()) ? "查看详情" : ad.getButtonText());
                                    break;
                                case 4: //下载广告
                                    binding.actionButton.setVisibility(View.VISIBLE);
                                    binding.actionButton.setText(TextUtils.isEmpty(ad.getButtonText()) ? "立即下载" : ad.getButtonText());
                                    break;
                                case 5: //电话广告
                                    binding.actionButton.setVisibility(View.VISIBLE);
                                    binding.actionButton.setText("立即拨打");
                                    break;
                                default:
                                    binding.actionButton.setVisibility(View.GONE);
                            }

                            // 处理不同类型图片内容
                            binding.imageContainer.removeAllViews();
                            // The container is emptied first so a reused holder does not keep the
                            // previous ad's views. Modes 5 and 15 insert the ad's own view. Any
                            // other mode adds one center-cropped ImageView per non-null image,
                            // each with width 0 and weight 1, so three images each take a third of
                            // the row.
                            switch (ad.getImageMode()) {
                                case 5:
                                case 15:
                                    View adView = ad.getAdView();
                                    if (adView != null) {
                                        // 先从原父布局移除，再加入容器
                                        PostsAdItemModel.removeFromParent(adView);
                                        // addView throws IllegalStateException for a view that
                                        // still has a parent, so the view must be detached before
                                        // this call.
                                        binding.imageContainer.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    }

                                    break;
                                default:
                                    // 多图或其他图片模式
                                    if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
                                        for (AdImage image : ad.getImageList()) {
                                            if (image != null) {
                                                ImageView imageView1 = new ImageView(binding.imageContainer.getContext());
                                                imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                Glide.with(imageView1).load(image.getImageUrl()).into(imageView1);
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                                params.weight = 1;

                                                binding.imageContainer.addView(imageView1, params);
                                            }
                                        }
                                    }
                                    break;
                            }
                        }
                    }

                    break;
                default:
                    break;
            }

            // 切断上次的请求
            if (model.shareDisposable != null) {
                // The chain from an earlier bind of this model is disposed first, so its results
                // cannot be applied after the new chain starts.
                if (!model.shareDisposable.isDisposed()) {
                    model.shareDisposable.dispose();
                }
            }

            // concat subscribes to each Single only after the previous one succeeds, so the loads
            // run sequentially. subscribe() is called without callbacks, and the parts built in
            // this method map their errors to values with onErrorReturn.
            model.shareDisposable = Single.concat(singles).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe();

            model.addDisposable(model.shareDisposable);
        }
    }

    /**
     * Loads the post image at its original size (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL),
     * center-cropped and without animation. A thumbnail request built from AppConfig.ossBaseUrl,
     * the post URL and a "_w320" suffix, for example base + "a.jpg_w320", runs alongside it; a
     * post without a URL gets a null thumbnail model. ImageLoadListener receives the load outcome.
     */
    public void loadPostImage(ImageView imageView, PostsItemModel model) {
        Glide.with(imageView).load(model.getUrl()).centerCrop().dontAnimate().override(
                        Integer.MIN_VALUE,
                        Integer.MIN_VALUE)
                .thumbnail(Glide.with(imageView)
                        .load(model.post != null && model.post.getUrl() != null ? (AppConfig.ossBaseUrl + model.post.getUrl() + "_w320") : null)
                        .dontAnimate())
                .listener(new ImageLoadListener(this, imageView, 0))
                .into(imageView);
    }

    @NonNull
    @Override
    public BindEnableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("xxx", "post onCreateViewHolder");

        // Unpacks viewType as built in getItemViewType, with bits 8-15 as the type and bits 0-7 as
        // the image count. Types 4, 5 and 255 have their own layouts, and every other type picks
        // one by image count: 0 or 1, 2, 3, 4, or 5 and more. Example: 769 (3 << 8 | 1) is type 3
        // with one image and gets the single-image layout.
        switch ((viewType >> 8) & 255) {
            default:
                switch (viewType & 255) {
                    case 0:
                    case 1:
                        // 单图
                        ItemPostsListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                                parent.getContext()), 2131558856, parent, false);
                        // Binding to the adapter's lifecycle owner lets LiveData used in the
                        // layout update the views while that owner is active.
                        binding.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());

                        setupTextAndList(binding.contentText,
                                binding.translationText,
                                binding.mediaList);

                        // Single-image rows get a PostItemViewHolder, whose imageView bind sizes;
                        // multi-image rows get MultiImageViewHolder and skip that sizing.
                        return new PostItemViewHolder(binding);
                    case 2:
                        ItemPosts2ImagesListBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(
                                parent.getContext()), 2131558847, parent, false);
                        binding1.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());

                        setupTextAndList(binding1.mboundView19,
                                binding1.mboundView20,
                                binding1.imageList);

                        return new MultiImageViewHolder(binding1);
                    case 3:
                        ItemPosts3ImagesListBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(
                                parent.getContext()), 2131558848, parent, false);
                        binding2.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());

                        setupTextAndList(binding2.contentView,
                                binding2.extraView,
                                binding2.tagRecycler);

                        return new MultiImageViewHolder(binding2);
                    case 4:
                        ItemPosts4ImagesListBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(
                                parent.getContext()), 2131558849, parent, false);
                        binding3.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());

                        setupTextAndList(binding3.tagText,
                                binding3.detailText,
                                binding3.imageList);

                        return new MultiImageViewHolder(binding3);
                    default:
                        // 多图
                        ItemPosts5ImagesListBinding binding4 = DataBindingUtil.inflate(LayoutInflater.from(
                                parent.getContext()), 2131558850, parent, false);
                        binding4.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());

                        setupTextAndList(binding4.tagText,
                                binding4.detailText,
                                binding4.imageList);

                        return new MultiImageViewHolder(binding4);
                }
            case 4:
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        2131558853,
                        parent,
                        false);
                binding.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());
                return new PostItemViewHolder(binding);
            case 5:
                // 商户动态
                ViewDataBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        2131558857,
                        parent,
                        false);
                binding1.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());
                return new PostItemViewHolder(binding1);
            case 255:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                DeferredTaskRunner.getInstance();
                ViewDataBinding binding2 = DataBindingUtil.inflate(inflater,
                        2131558851,
                        parent,
                        false);
                binding2.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());
                // The ad row uses a plain ViewHolder with its binding set by hand, so in bind it
                // matches neither holder check nor any post binding and goes straight to the ad
                // branch.
                BindEnableAdapter.ViewHolder adViewHolder = new BindEnableAdapter.ViewHolder<>(binding2.getRoot());
                adViewHolder.binding = binding2;
                return adViewHolder;
        }
    }

    /**
     * Gives both text views the single static LinkMovement instance, created on the first call,
     * and lays the list out horizontally from start to end.
     */
    public static void setupTextAndList(androidx.appcompat.widget.AppCompatTextView tagTextView,
                                        androidx.appcompat.widget.AppCompatTextView extraTextTwoView,
                                        RecyclerView imageListRecyclerView) {
        if (null == LinkMovement.instance) {
            LinkMovement.instance = new LinkMovement();
        }
        tagTextView.setMovementMethod(LinkMovement.instance);

        if (null == LinkMovement.instance) {
            LinkMovement.instance = new LinkMovement();
        }
        extraTextTwoView.setMovementMethod(LinkMovement.instance);

        // 初始化RecyclerView布局管理器
        imageListRecyclerView.setLayoutManager(new LinearLayoutManager(imageListRecyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));
    }

    /**
     * Returns one fixed layout for every view type, while this adapter inflates its own layouts in
     * onCreateViewHolder.
     */
    @Override
    public int getLayoutResId(int viewType) {
        return 2131558856;
    }

    /**
     * Clears per-bind state when a row is recycled: it drops the model's layout reference, cancels
     * and clears any float animator, and disposes the load chain so late results do not reach the
     * recycled row's model.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder recycledHolder) {
        BindEnableAdapter.ViewHolder holder = (BindEnableAdapter.ViewHolder) recycledHolder;
        super.onViewRecycled(holder);

        PostsItemModel model = (PostsItemModel) holder.item;

        if (model != null) {
            model.layoutRef = null;

            if (model.floatAnimator != null) {
                model.floatAnimator.cancel();
                model.floatAnimator = null;
            }

            if (model.shareDisposable != null) {
                if (!model.shareDisposable.isDisposed()) {
                    model.shareDisposable.dispose();
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Example: a type-1 post with 3 images gives (1 << 8) | 3 = 259. The image count must stay
        // below 256 to leave the type bits intact. When peek returns null, the result is 769, the
        // value for type 3 with one image.
        PostsItemModel item = (PostsItemModel) peek(position);
        if (item != null) {
            // 高8位为动态类型，低8位为图片数量
            return (item.getType() << 8) | (item.post != null ? item.post.getImageCount() : 0);
        } else {
            return 769;
        }
    }
}
