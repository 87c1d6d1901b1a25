/*
 * The main screen hosts the bottom tab bar, routes links carried by incoming intents, asks for
 * location and notification permissions, keeps home-screen widgets and the VIP widget's enabled
 * state current, and starts the install referrer connection. onCreate sets static app state before
 * super.onCreate, then inflates the binding, gets the view model and posts MainFrameCallback to
 * the next frame to install the navigation host. While ready is false, selectTab and onNewIntent
 * park their input in pendingPageIndex and pendingIntent. Static fields such as lastStartTime and
 * the AppConfig values are shared across the process. onDestroy removes the observer, receiver and
 * property callback before clearing binding and viewModel.
 */
package com.garlador.client.ui;

import post.ui.ModeLocationListener;

import data.access.ConfigLoadTask;
import data.access.DeviceRepository;

import app.push.receiver.SystemEventReceiver;

import app.logging.Logger2;

import app.meitu.list.CallbackConsumer;

import app.util3.OneKeyInitListener;
import app.util3.LocationClient;
import app.util3.ActivityHelper;
import app.util3.DeferredTaskRunner;
import app.util3.TimeFormatter;
import app.util3.AndroidUtils;

import app.ui.popup.ActivityPopupController;

import app.service.ReferrerClient;
import app.service.ServiceConnector;

import app.startup.StartupGate;

import app.request.DataCallback;

import app.lost.ChangeObserver;

import app.reactive.MultiModeCallback;

import app.notes.GlobalErrorConsumer;

import app.analytics.UrlRouter;
import app.analytics.ActivityHolder;

import app.db.query.DeepLinkHandler;

import listeners2.MainFrameCallback;
import listeners2.MainActivityTask;
import listeners2.MainConsumer;
import listeners2.MainNavigationListener;
import listeners2.MainPropertyCallback;

import app.config2.AppConfig;

import app.session.UserSession;

import com.garlador.client.R;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.DataCache;

import com.garlador.client.ui.walk.data.WalkRepository;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.garlador.client.core.BasicActivity;
import com.garlador.client.databinding.ActivityMainBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.meitu.ui.MeituMainActivity;
import com.garlador.client.screenwidget.PetWidgetProvider;
import com.garlador.client.screenwidget.PetWidgetProvider2;
import com.garlador.client.screenwidget.PetWidgetProvider3;
import com.garlador.client.screenwidget.VIPWidgetProvider;
import com.garlador.client.services.UploadService;
import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.widget.BottomNavigationViewEx;
import com.umeng.message.PushAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 应用主界面 Activity
 * 
 * 负责管理应用的主要入口点，包括底部导航栏、Fragment切换、权限请求等。
 */
public class MainActivity extends BasicActivity implements LifecycleEventObserver {
    public static final int startupIndex = 0;
    /**
     * Shared by every instance and set when the class loads; onCreate resets it, and so does every
     * process-wide ON_START in onStateChanged.
     */
    public static long lastStartTime = System.currentTimeMillis();
    public MainViewModel viewModel;
    public ActivityMainBinding binding;
    /**
     * Registered in onCreate for locale changes only; the null check in onDestroy covers a destroy
     * that happens before registration.
     */
    public SystemEventReceiver localeReceiver;

    /**
     * Stays -1 until onCreate sets it to the default blue; onResume re-tints the tab bar only when
     * AppConfig.launchCount differs from it, so an unchanged colour costs nothing.
     */
    public int lastThemeColor = -1;

    // 待申请的权限列表
    public ArrayList pendingPermissions;
    /**
     * Read only by requestLocationAndLoad; while it is true, the location data load is skipped on
     * every resume.
     */
    public boolean locationRequested = false;

    /**
     * Starts as the launching intent and is overwritten by each onNewIntent that arrives while
     * ready is false, so only the latest intent is kept for later routing.
     */
    public Intent pendingIntent;

    /**
     * Paused in onPause and resumed in onResume; null means there is nothing to pause.
     */
    public ValueAnimator animator;
    /**
     * Gates selectTab and onNewIntent: while false, their work is stored in pendingPageIndex and
     * pendingIntent instead of touching the tab bar.
     */
    public boolean ready = false;

    // Activity Result API: 权限请求
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new MainNavigationListener(this));

    /**
     * An Integer, so null means no tab is waiting; a repeated early selectTab call overwrites it,
     * keeping the last index.
     */
    public Integer pendingPageIndex;
    /**
     * One instance is kept so that onDestroy can remove the same object that onCreate added to the
     * view model.
     */
    public final MainPropertyCallback propertyChangedCallback = new MainPropertyCallback(this);
    /**
     * onAuth dismisses its popup window before launching the permission request.
     */
    public ActivityPopupController permissionPopupHolder;
    /**
     * Must stay the same instance that was added to subscriptionHandle, because onPause removes
     * the listener by reference.
     */
    public final ModeLocationListener pendingListener = new ModeLocationListener(this, 5);
    /**
     * onPause sets this to null after removing the listener, so a second pause does nothing.
     */
    public LocationClient subscriptionHandle;

    /**
     * 构造函数
     */
    public MainActivity(){
        super();
        // Stored during construction, before onCreate, so each new instance replaces the previous
        // one in this static field.
        ActivityHolder.activity = this;
    }

    /**
     * 处理路由Intent
     */
    public final void handleRouterIntent(Intent intent) {
        // The "router" extra wins; only when it is absent is the "pageIndex" string read. For
        // example, pageIndex "2" selects the plan tab, and a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        String url = intent.getStringExtra("router");
        if (url == null) {
            String pageIndexStr = intent.getStringExtra("pageIndex");
            if (pageIndexStr != null) {
                int index = Integer.parseInt(pageIndexStr);
                selectTab(index);
            }
            return;
        }
        String host = "mainsite.example";
        String path = "/p/";
        String url2 = "mirrorsite.example";
        if ((url.contains(host + path) || url.contains(url2 + path))) {
            // The scan result is delivered on the main thread to CallbackConsumer, which also
            // receives the URL.
            DeviceRepository.getInstance().submitScan(url)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackConsumer(28, this, url), new GlobalErrorConsumer(11));
        } else {
            // Subscribes and observes on the io scheduler, so the report never blocks the UI;
            // openLink runs right away without waiting for it.
            ApiSession.getInstance().reportRouterEvent(1, url, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new GlobalErrorConsumer(9), new GlobalErrorConsumer(11));
            UrlRouter.openLink(binding.mainLayout, url);
        }
    }

    /**
     * 已有定位权限时加载定位相关数据
     */
    public final void requestLocationAndLoad() {
        if (locationRequested) return;

        // 如果有 ACCESS_FINE_LOCATION 或 ACCESS_COARSE_LOCATION则尝试获取定位
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // ConfigLoadTask runs on the io scheduler and its result reaches MainConsumer mode 2
            // on the main thread; the subscription is handed to the view model through
            // addDisposable.
            viewModel.addDisposable(
                    io.reactivex.Single.fromCallable(new ConfigLoadTask(7))
                            .subscribeOn(Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MainConsumer(this, 2), new GlobalErrorConsumer(11))
            );
        }

    }

    /**
     * 根据 pageIndex 选中底部导航对应的 Tab，未就绪时先记下
     */
    public final void selectTab(int index) {
        // Also true after onDestroy nulls the binding, so a late call only records the index
        // instead of touching views.
        if (!ready || binding == null) {
            pendingPageIndex = index;
            return;
        }
        // 1 maps to the pet tab, 2 to plan, 3 to friend; every other value, including 0 and
        // negatives, selects home.
        if (index == 1) {
            binding.bottomNav.setSelectedItemId(R.id.mainTabPet);
        } else if (index == 2) {
            binding.bottomNav.setSelectedItemId(R.id.mainTabPlan);
        } else if (index == 3) {
            binding.bottomNav.setSelectedItemId(R.id.mainTabFriend);
        } else {
            binding.bottomNav.setSelectedItemId(R.id.mainTabHome);
        }
    }

    /**
     * Picks the avatar icon from the walk state: 1 or 3 shows the walk icon, any other state shows
     * the default pet icon. It does nothing before the binding and view model exist or after
     * onDestroy clears them.
     */
    public final void updateAvatar() {

        if (binding != null && viewModel != null) {
            // 获取当前的散步状态
            int state = WalkRepository.getInstance().getValidWalkState();

            Integer resId;

            // 状态为 1 或 3 时显示散步图标
            if (state == 1 || state == 3) {
                resId = R.drawable.dog_walk_icon;
            } else {
                resId = R.drawable.pet0_ios;
            }

            // 刷新图标
            binding.avatarView.setImageResource(resId);
        }
    }

    /**
     * 刷新所有桌面 Widget
     */
    public final void updateWidgets() {
        // Runs first so that the VIP provider's enabled state is set before its update broadcast
        // is sent below.
        updateVipWidgetState();
        // 刷新 PetWidgetProvider
        Intent intent = new Intent(this, PetWidgetProvider.class);
        intent.setAction(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = android.appwidget.AppWidgetManager.getInstance(this).getAppWidgetIds(
                new android.content.ComponentName(this, PetWidgetProvider.class));
        intent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        sendBroadcast(intent);

        // 刷新 PetWidgetProvider2
        Intent intent2 = new Intent(this, PetWidgetProvider2.class);
        intent2.setAction(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids2 = android.appwidget.AppWidgetManager.getInstance(this).getAppWidgetIds(
                new android.content.ComponentName(this, PetWidgetProvider2.class));
        intent2.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids2);
        sendBroadcast(intent2);

        // 刷新 PetWidgetProvider3
        Intent intent3 = new Intent(this, PetWidgetProvider3.class);
        intent3.setAction(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids3 = android.appwidget.AppWidgetManager.getInstance(this).getAppWidgetIds(
                new android.content.ComponentName(this, PetWidgetProvider3.class));
        intent3.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids3);
        sendBroadcast(intent3);

        // 刷新 VIPWidgetProvider
        Intent vipIntent = new Intent(this,
                VIPWidgetProvider.class);
        vipIntent.setAction(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] vipIds = android.appwidget.AppWidgetManager.getInstance(this).getAppWidgetIds(
                new android.content.ComponentName(this, VIPWidgetProvider.class));
        vipIntent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, vipIds);
        sendBroadcast(vipIntent);
    }

    /**
     * Pets were added or removed on another screen. The tabs read the pets from the database and
     * follow it by themselves; the home screen widgets do not, so they are redrawn.
     */
    public final void refreshPets() {
        updateWidgets();
    }

    /**
     * A business card was saved on another screen. For a VIP user its theme colour becomes the
     * bottom bar tint, which onResume applies when this screen comes back.
     */
    public final void onCardSaved() {
        UserEntity user = UserSession.getCurrentUser();
        // A null user, a null VIP level or a level of 0 or less leaves the colour untouched.
        if (user == null || user.getVipLevel() == null || user.getVipLevel() <= 0) {
            return;
        }
        // The card is cached under "b_card" plus the member id, so member 42 reads key "b_card42";
        // a missing card leaves the colour as it was.
        BusinessCard card = (BusinessCard) DataCache.getInstance()
                .getObject("b_card" + user.getMemberId(), BusinessCard.class);
        if (card != null) {
            AppConfig.launchCount = card.themeColor;
        }
    }

    /**
     * 更新底部导航的未读角标
     */
    public final void updateBadge() {
        if (binding == null || viewModel == null)
            return;

        String badgeText;
        int count = viewModel.pendingCount;
        // 0 gives empty text, 1 to 99 print as digits, and 150 becomes "99+"; a negative count
        // falls to the last branch and prints as is.
        if (count == 0) {
            badgeText = "";
        } else if (count > 99) {
            badgeText = "99+";
        } else {
            badgeText = String.valueOf(count);
        }

        binding.badgeView.setText(badgeText);
        // Empty text hides the badge entirely instead of showing an empty bubble.
        binding.badgeView.setVisibility(badgeText.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 控制 VIP 小组件的开启/关闭状态
     */
    public final void updateVipWidgetState() {
        // Enabled when uploadState is 0, or for any VIP user. onCreate sets uploadState to 1 just
        // before its own call, so at that point only a VIP user keeps the widget enabled.
        boolean shouldEnable = AppConfig.uploadState == 0;

        if (!shouldEnable) {
            // VIP 用户也开启
            UserEntity user = UserSession.getCurrentUser();
            if (user != null && user.getVipLevel() != null && user.getVipLevel() > 0) {
                shouldEnable = true;
            }
        }

        android.content.ComponentName componentName = new android.content.ComponentName(this, VIPWidgetProvider.class);
        // DONT_KILL_APP keeps the app's process running when the component state changes.
        getPackageManager().setComponentEnabledSetting(
                componentName,
                shouldEnable ? android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                android.content.pm.PackageManager.DONT_KILL_APP);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 17 returns file paths under "select_result"; each becomes a file Uri, and the
        // list is passed under "images" to MeituMainActivity. Null data or a missing list does
        // nothing.
        if (requestCode == 17 && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null) {
                int count = paths.size();
                java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>();
                for (int i = 0; i < count; i++) {
                    java.io.File file = new java.io.File(paths.get(i));
                    uris.add(android.net.Uri.fromFile(file));
                }
                Intent miIntent = new Intent(this, MeituMainActivity.class);
                miIntent.putParcelableArrayListExtra("images", uris);

                startActivity(miIntent);
            }
        } else if (requestCode == 273 && resultCode == 200) {
            AiChatActivity.open(binding.mainLayout);
        }

    }

    /**
     * 点击授权按钮：关闭弹窗并发起权限申请
     */
    public void onAuth(View view) {
        // 界面点击按钮后，立即隐藏掉弹窗
        if (permissionPopupHolder != null && permissionPopupHolder.popupWindow != null && permissionPopupHolder.popupWindow.isShowing()) {
            // The popup is dismissed first so the system permission dialog is not shown beneath
            // it.
            permissionPopupHolder.popupWindow.dismiss();
        }

        // 将我们待维护的所有权限统一发起接管
        String[] permissionsArray = (String[]) pendingPermissions.toArray(new String[0]);
        // Asks for everything collected in onCreate in a single request; the grant results go to
        // the MainNavigationListener registered with permissionLauncher.
        permissionLauncher.launch(permissionsArray);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.d("xxx", "MainActivity onCreate");
        // When the mCljPrologue flag is not set, cached state is restored: the image root
        // overrides the OSS base URL, and a cached online user sets firstLaunch and switches the
        // database to that member before the view model and screens below are created.
        if (!ApiSession.getInstance().mCljPrologue) {
            ApiSession.getInstance().reportStartup();
            DataCache cache = DataCache.getInstance();
            String ossUrl = cache.getString("image_root");
            if (ossUrl != null) AppConfig.ossBaseUrl = ossUrl;

            UserEntity userCache = (UserEntity) cache.getObject("onlineuser",
                    UserEntity.class);
            if (userCache != null) {
                AppConfig.firstLaunch = true;
                AppDatabase.switchUserDatabase(userCache.getMemberId());
            }
        }

        Context appContext = this.getApplicationContext();
        // Initialised with the application context, so the login manager does not hold this
        // activity.
        OneKeyLoginManager.getInstance().init(appContext, "YOUR_SHANYAN_APP_ID", new OneKeyInitListener(appContext));
        // Observes the whole process lifecycle rather than this activity; onStateChanged reacts to
        // the app returning to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        lastStartTime = System.currentTimeMillis();
        TimeFormatter.initCurrentDate();
        AndroidUtils.resources = getResources();
        // Setting both to the same default colour means onResume sees no change until a VIP card
        // colour replaces launchCount.
        lastThemeColor = getColor(R.color.pr_blue0);
        AppConfig.launchCount = lastThemeColor;

        Log.d("xxx", "MainActivity onCreate check point 1");
        // Runs only after the static state above is in place.
        super.onCreate(savedInstanceState);
        Log.d("xxx", "MainActivity onCreate check point 2");

        Log.d("xxx", "MainActivity before viewBinding inflate");
        // Initialize Binding
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        Log.d("xxx", "MainActivity after viewBinding inflate");
        setContentView(binding.getRoot());
        Log.d("xxx", "MainActivity after setContentView");

        // Initialize ViewModel
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        Log.d("xxx", "MainActivity after ViewModelProvider");

        // 设置我的头像点击事件
        binding.avatarView.setOnClickListener(v -> viewModel.onAvatarClick());

        // Both can draw now because the binding and view model exist; earlier calls would hit
        // their null guards.
        updateBadge();
        updateAvatar(); // 初始化加载头像

        // 隐藏 ActionBar
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // 底部导航预选中监听
        binding.bottomNav.setOnItemPreSelectedListener(new MainNavigationListener(this));

        // 重复点击 Tab 时的监听
        binding.bottomNav.setOnItemReselectedListener(new MainNavigationListener(this));

        // 下一帧再安装导航宿主
        Log.d("xxx", "MainActivity schedule nav host install");
        // The navigation host is installed on the next frame instead of inside onCreate, so this
        // method returns sooner.
        Choreographer.getInstance().postFrameCallback(new MainFrameCallback(this));

        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O, so older versions skip this; each id and name
            // comes from string resources.
            ActivityHelper.createChannel(this, getString(R.string.notification_channel_id_match), getString(R.string.notification_channel_name_match));
            ActivityHelper.createChannel(this, getString(R.string.notification_channel_id_event), getString(R.string.notification_channel_name_event));
            ActivityHelper.createChannel(this, getString(R.string.notification_channel_id_moment), getString(R.string.notification_channel_name_moment));
            ActivityHelper.createChannel(this, getString(R.string.notification_channel_id_community), getString(R.string.notification_channel_name_community));
            ActivityHelper.createChannel(this, getString(R.string.notification_channel_id_chat), getString(R.string.notification_channel_name_chat));
            ActivityHelper.createChannel(this, getString(R.string.notification_channel_id_system), getString(R.string.notification_channel_name_system));
            ActivityHelper.createChannel(this, getString(R.string.notification_channel_id_meitu), getString(R.string.notification_channel_name_meitu));
            ActivityHelper.createChannel(this, getString(R.string.notification_channel_id_import), getString(R.string.notification_channel_name_import));
            ActivityHelper.createChannel(this, getString(R.string.notification_channel_id_passive), getString(R.string.notification_channel_name_passive));
        }

        // Rebuilt on every onCreate. A denied fine location adds both location permissions, so the
        // request also covers coarse location.
        pendingPermissions = new ArrayList<>();
        // 检查定位权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            pendingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            pendingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // 检查发送通知权限 Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                pendingPermissions.add(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        // 检查是否启动过
        if (DataCache.getInstance().getInt("first_start") == 0 && !pendingPermissions.isEmpty()) {
            // First start with something to ask: MainActivityTask mode 0 runs 300 ms later on the
            // main thread's looper.
            new Handler().postDelayed(new MainActivityTask(this, 0), 300);

        } else if (!pendingPermissions.isEmpty() && pendingPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
            // 如果有发送通知权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On a later start only the notification permission is requested here, even if
                // location is also missing.
                permissionLauncher.launch(new String[] { Manifest.permission.POST_NOTIFICATIONS });
            }
        } else {
            // 无需申请权限，直接放行
            DeferredTaskRunner.getInstance();
            getApplicationContext();
            ((AtomicBoolean) StartupGate.getInstance().opened).getAndSet(true);
        }

        // Kept so the launch intent can be routed once the screen is ready.
        pendingIntent = getIntent();

        // ChangeObserver mode 17 is tied to this activity's lifecycle, so LiveData stops
        // delivering to it after destroy.
        DataCallback dataCallback = DataCallback.getInstance();
        ((MutableLiveData) dataCallback.target).observe(this, new ChangeObserver(this, 17));

        // 注册语言切换广播接收器
        localeReceiver = new SystemEventReceiver(3);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        // Matches the unregister in onDestroy; it receives only locale change broadcasts.
        registerReceiver(localeReceiver, filter);

         // MultiModeCallback mode 8 runs on the io scheduler, and MainConsumer mode 0 receives its
         // value on the main thread.
         viewModel.addDisposable(io.reactivex.Single.create(new MultiModeCallback(8))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MainConsumer(this, 0), new GlobalErrorConsumer(11)));

        // firstLaunch is true when a cached user was restored above, and the upload is queued only
        // then.
        if (AppConfig.firstLaunch) {
            UploadService.enqueueUpload(this);
        }

        // 连接 Install Referrer 服务
        ReferrerClient referrerClient = new ReferrerClient(this);
        DeepLinkHandler deepLink = new DeepLinkHandler(this, referrerClient);
        // State 2 with both a service and a connection passes code 0 to the handler; state 1
        // (connecting) and state 3 (closed) both pass 3; any other state starts a fresh setup.
        int referrerState = referrerClient.state;
        if (referrerState == 2 && referrerClient.service != null && referrerClient.connection != null) {
            Logger2.log("Service connection is valid. No need to re-initialize.");
            deepLink.handleInstallReferrer(0);
        } else if (referrerState == 1) {
            Logger2.warn("Client is already in the process of connecting to the service.");
            deepLink.handleInstallReferrer(3);
        } else if (referrerState == 3) {
            Logger2.warn("Client was already closed and can't be reused. Please create another instance.");
            deepLink.handleInstallReferrer(3);
        } else {
            Logger2.log("Starting install referrer service setup.");
            // Explicit intent for the Play Store's install referrer service; queryIntentServices
            // confirms it resolves before binding.
            Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
            serviceIntent.setComponent(new ComponentName("com.android.vending",
                    "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
            Context referrerContext = (Context) referrerClient.context;
            List<ResolveInfo> services = referrerContext.getPackageManager()
                    .queryIntentServices(serviceIntent, 0);
            ServiceInfo serviceInfo;
            // Only the first resolved service is checked; an empty or null list resets the state
            // to 0 and passes code 2.
            if (services != null && !services.isEmpty()
                    && (serviceInfo = services.get(0).serviceInfo) != null) {
                String packageName = serviceInfo.packageName;
                String serviceName = serviceInfo.name;
                // Play 商店需为 8.3.73 及以上版本
                boolean playStoreReady = false;
                // The service must come from the Play Store package and carry a name, and the
                // store's versionCode must reach the minimum checked below; a missing package
                // counts as not ready.
                if ("com.android.vending".equals(packageName) && serviceName != null) {
                    PackageManager packageManager = referrerContext.getPackageManager();
                    try {
                        playStoreReady = packageManager.getPackageInfo("com.android.vending",
                                PackageManager.GET_META_DATA).versionCode >= 80837300;
                    } catch (PackageManager.NameNotFoundException e) {
                        playStoreReady = false;
                    }
                }
                if (playStoreReady) {
                    // The connection is stored on the client before binding, so the
                    // ServiceConnector callback can find it.
                    Intent bindIntent = new Intent(serviceIntent);
                    ServiceConnector connection = new ServiceConnector(0, referrerClient, deepLink);
                    referrerClient.connection = connection;
                    boolean bound = false;
                    boolean permitted = true;
                    try {
                        // True means the result arrives later through ServiceConnector; a
                        // SecurityException passes code 4 and false passes code 1, and both reset
                        // the state to 0.
                        bound = referrerContext.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE);
                    } catch (SecurityException e) {
                        permitted = false;
                    }
                    if (!permitted) {
                        Logger2.warn("No permission to connect to service.");
                        referrerClient.state = 0;
                        deepLink.handleInstallReferrer(4);
                    } else if (bound) {
                        Logger2.log("Service was bonded successfully.");
                    } else {
                        Logger2.warn("Connection to service is blocked.");
                        referrerClient.state = 0;
                        deepLink.handleInstallReferrer(1);
                    }
                } else {
                    // An absent or too old Play Store resets the state to 0 and passes code 2.
                    Logger2.warn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                    referrerClient.state = 0;
                    deepLink.handleInstallReferrer(2);
                }
            } else {
                referrerClient.state = 0;
                Logger2.log("Install Referrer service unavailable on device.");
                deepLink.handleInstallReferrer(2);
            }
        }

        // Added only after the view model exists; onDestroy removes the same instance.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback);
        // Set just before the widget update, so from this point only a VIP user keeps the VIP
        // widget enabled.
        AppConfig.uploadState = 1;
        updateVipWidgetState();
        DeferredTaskRunner.getInstance().runWhenReady(new com.czhj.sdk.common.b_2(2));

        // 友盟相关
        PushAgent.getInstance(this).onAppStart();

        Log.d("xxx", "MainActivity onCreate finish");
    }

    @Override
    public final void onDestroy() {
        // Cleanup runs before super.onDestroy; binding and viewModel are cleared afterwards, so
        // the null-guarded methods stop touching views.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        if (localeReceiver != null) {
            unregisterReceiver(localeReceiver);
        }

        if (viewModel != null) {
            viewModel.removeOnPropertyChangedCallback(propertyChangedCallback);
        }
        super.onDestroy();

        binding = null;
        viewModel = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Before the screen is ready, the intent replaces pendingIntent instead of routing, so
        // only the latest early intent survives.
        if (ready) {
            handleRouterIntent(intent);
        } else {
            pendingIntent = intent;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (animator != null) {
            animator.pause();
        }

        // Removing the listener and dropping the handle stops location updates while paused; a
        // later resume starts from a null handle.
        if (subscriptionHandle != null) {
            subscriptionHandle.removeLocationListener(pendingListener);
            subscriptionHandle = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (viewModel != null) {
            // Cleared on every resume.
            viewModel.needsReload = false;
        }

        if (animator != null) {
            animator.resume();
        }

        // Called on every resume, but it loads only when locationRequested is false and a location
        // permission is granted.
        requestLocationAndLoad();

        // VIP 用户使用名片的主题色着色底部导航
        if (AppConfig.firstLaunch) {
            // Runs only when firstLaunch is set. A VIP user's card colour is copied into
            // launchCount; a non-VIP user keeps whatever launchCount already holds.
            UserEntity user = UserSession.getCurrentUser();
            if (user != null) {
                if (user.getVipLevel() != null && user.getVipLevel() > 0) {
                    BusinessCard card = (BusinessCard) DataCache.getInstance()
                            .getObject("b_card" + user.getMemberId(), BusinessCard.class);
                    if (card != null) {
                        AppConfig.launchCount = card.themeColor;
                    }
                }

                int targetColor = AppConfig.launchCount;

                // With the default blue from onCreate and no card, the colours match and the tab
                // bar is left as is.
                if (targetColor != lastThemeColor) {
                    lastThemeColor = targetColor;
                    BottomNavigationViewEx nav = binding.bottomNav;
                    // The first matching state wins: checked items take the target colour, and the
                    // empty state set matches everything else, giving the sub_content colour.
                    ColorStateList colors = new ColorStateList(new int[][] {
                            { android.R.attr.state_checked },
                            { }
                    }, new int[] {
                            targetColor,
                            getColor(R.color.sub_content)
                    });
                    nav.setItemIconTintList(colors);
                    nav.setItemTextColor(colors);
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (viewModel != null) {
            // Forwarded only while the view model exists, which is not the case after onDestroy.
            viewModel.onActivityStart();
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the process-wide ON_START matters: when the app returns to the foreground, the
        // start time and the formatter's current date are refreshed.
        if (event == Lifecycle.Event.ON_START) {
            lastStartTime = System.currentTimeMillis();
            TimeFormatter.initCurrentDate();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
