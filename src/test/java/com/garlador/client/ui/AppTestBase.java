package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadType;
import androidx.paging.PagingConfig;
import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import androidx.startup.InitializationProvider;
import androidx.work.Data;
import androidx.work.DefaultWorkerFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.network.login.LoginManager;

import backend.BackendServer;

import com.therouter.InnerTheRouterContentProvider;
import com.therouter.InnerTheRouterContentProviderKt;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPausedLooper;

import app.config2.AppConfig;
import app.network3.ApiServices;
import app.reminder.ReminderParams;
import app.util.DeviceIdProvider;
import app.util3.DeferredTaskRunner;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.databinding.DialogAddNotesBinding;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.pet.AddPetViewModel;
import com.garlador.client.ui.reminders.ReminderDetailActivity;
import com.garlador.client.data.ImageCacheProvider;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app as Android starts it under Robolectric: the backend stand-in on a free local port as the
 * API address (read once, when the network classes load), and the manifest's providers (the
 * router's, androidx.startup's, ML Kit's), which Android creates at start-up and Robolectric only on first use,
 * and the package manager's check that each started screen is declared.
 */
public abstract class AppTestBase {
    protected static BackendServer backend;
    /** The application the process lifecycle (one for the JVM) follows. */
    private static Application processLifecycleApp;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("api.base", backend.baseUrl());
        }
    }

    @Before
    public void startProviders() throws ReflectiveOperationException, PackageManager.NameNotFoundException, InterruptedException {
        // A previous test's calls still in flight end first (up to 5 s): answered after the reset below,
        // a refused token (230-233) would sign this test's member out.
        for (long end = System.currentTimeMillis() + 5000; ApiServices.httpClient != null
                && ApiServices.httpClient.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // Each test's app has its own data folder: the singletons over it start afresh.
        DeferredTaskRunner.instance = null;
        DataCache.instance = null;
        // Each test is a new install: its own device id, so a previous test's late call (a startup
        // that renews the device's key on the shared backend) cannot reach this test's session.
        Field deviceId = DeviceIdProvider.class.getDeclaredField("uuid");
        deviceId.setAccessible(true);
        deviceId.set(null, null);
        AppDatabase.instance = null;
        // FileProvider keeps each authority's folders for the process; this app's are new.
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
        AppDatabase.databaseName = "basic-db";
        ApiSession.instance = null;
        ImageCacheProvider.getInstance().source.clear();
        ImageCacheProvider.getInstance().token = "";
        AppConfig.firstLaunch = false;
        // As on a phone, starting a screen that the manifest does not declare fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The system's screens, which every phone has: the share chooser and the permission prompt.
        systemScreen(new ComponentName("android", "com.android.internal.app.ChooserActivity"), Intent.ACTION_CHOOSER);
        systemScreen(new ComponentName(RuntimeEnvironment.getApplication().getPackageManager().getPermissionControllerPackageName(),
                "com.android.permissioncontroller.permission.ui.GrantPermissionsActivity"), PackageManager.ACTION_REQUEST_PERMISSIONS);
        // No walk game or walking event is known yet: the Pet tab sets them from the VIP info (a
        // running one pulses the walk screen's menu icon for good).
        AppConfig.lastSyncTime = 0L;
        AppConfig.cameraEnabled = false;
        Robolectric.setupContentProvider(InnerTheRouterContentProvider.class,
                "com.garlador.client.therouter.TheRouteContentProvider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.garlador.client.androidx-startup");
        // ML Kit's provider initializes its context once per process, as the JVM of all tests is.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        // The router keeps one context for the process; each test has a new application.
        InnerTheRouterContentProviderKt.setContext(RuntimeEnvironment.getApplication());
        // The process lifecycle follows the first test's application only (androidx.startup attaches
        // it once): follow this one, as a new process with no screen started yet.
        if (processLifecycleApp != null && processLifecycleApp != RuntimeEnvironment.getApplication()) {
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            for (String counter : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
                Field field = ProcessLifecycleOwner.class.getDeclaredField(counter);
                field.setAccessible(true);
                field.set(owner, counter.endsWith("Sent") ? (Object) true : (Object) 0);
            }
            owner.attach$lifecycle_process_release(RuntimeEnvironment.getApplication());
        }
        processLifecycleApp = RuntimeEnvironment.getApplication();
    }

    protected static void systemScreen(ComponentName screen, String action) throws PackageManager.NameNotFoundException {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(screen);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(screen, filter);
    }

    /**
     * Waits up to 10 s (a loaded machine's first PDF or picture takes seconds) for the app's
     * background work. The main looper runs as soon as work is posted
     * to it, as on a device: a paged list's first load ends on the main thread, and Room drops a
     * table change that lands before that end (room-paging 2.8.4), so a main thread left asleep
     * between looks loses the rows a remote mediator stores meanwhile.
     */
    protected static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            long left = end - System.currentTimeMillis();
            if (left <= 0) return false;
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(Math.min(left, 10));
        }
    }

    /**
     * Waits up to 10 s, and the main looper's clock runs on by 5 s (routes opened by a tap start a
     * few frames later), for the app to start this screen (through its route or an intent); answers
     * the intent, or null. Intents the app hands to the system (no component) are skipped.
     */
    protected static Intent awaitStarted(Class<?> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (int i = 0; i < 50 || System.currentTimeMillis() < end; i++) {
            if (i < 50) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            else shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * The class name of the next screen that the app starts itself, waiting up to 5 s for it; null if
     * none. Intents the app hands to the system (no component) are skipped.
     */
    protected static String nextScreen() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) return next.getComponent().getClassName();
            }
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * A paged list screen (open answers it, rows its list's adapter) opened with the server's next
     * answer to api (the request bodies that which picks) held until the list has shown what it has
     * stored, as over a network: room-paging 2.8.4 misses rows stored while a list makes its first load.
     */
    protected static <T> T openHeld(String api, Predicate<JsonObject> which, Callable<T> open,
                                    Function<T, PagingDataAdapter<?, ?>> rows) throws Exception {
        return openHeld(api, which, open, rows, states -> states.getSource().getAppend().getEndOfPaginationReached());
    }

    /** As openHeld, the list's load states telling by shownStored when it has shown what it has stored. */
    protected static <T> T openHeld(String api, Predicate<JsonObject> which, Callable<T> open,
                                    Function<T, PagingDataAdapter<?, ?>> rows,
                                    Predicate<CombinedLoadStates> shownStored) throws Exception {
        CountDownLatch firstLoadShown = backend.holdNextAnswer(api, which);
        CoroutineScope main = CoroutineScopeKt.MainScope();
        try {
            T screen = open.call();
            AtomicBoolean shown = new AtomicBoolean();
            // The load states' flow starts with the current ones (a listener added after the list's
            // own hears only later changes: paging-runtime 3.3.6).
            FlowKt.launchIn(FlowKt.onEach(rows.apply(screen).getLoadStateFlow(), (states, next) -> {
                if (shownStored.test((CombinedLoadStates) states)) shown.set(true);
                return Unit.INSTANCE;
            }), main);
            await(shown::get);
            return screen;
        } finally {
            CoroutineScopeKt.cancel(main, null);
            firstLoadShown.countDown();
        }
    }

    /** The screen of this class that the app starts next (as awaitStarted finds it), set up and shown. */
    protected static <T extends Activity> T startedScreen(Class<T> type) throws InterruptedException {
        Intent intent = awaitStarted(type);
        if (intent == null) throw new AssertionError(type.getSimpleName() + " was not opened");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that an opener of the app (a static open(View)) starts from a shown view, set up and shown. */
    protected static <T extends Activity> T openFromView(Consumer<View> open, Class<T> screen) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View entry = new View(host);
        host.setContentView(entry);
        open.accept(entry);
        return startedScreen(screen);
    }

    /** Lays the view out at a phone's size (1080 x 1920), so that a list makes its rows. */
    protected static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /**
     * Taps the first item of the options menu that the screen inflates itself (its toolbar's "more");
     * returns the item's title.
     */
    protected static String tapMenuItem(Activity screen) {
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.getItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        return menu.getItem(0).getTitle().toString();
    }

    /** Today's midnight, in ms. */
    protected static long startOfToday() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight.getTimeInMillis();
    }

    /**
     * A pet of the signed-in member, saved through the add-pet screen's view model (v1/pet/add) as
     * the server then lists it.
     */
    protected static PetEntity addPet(String name) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddPetViewModel add = new AddPetViewModel(new SavedStateHandle());
        add.getPetDetail().setNickName(name);
        add.getPetDetail().setBreedId(1);
        add.onSave(new View(host));
        assertTrue(await(host::isFinishing));
        // The screens a save opens (the first pet's welcome, the tip) are not under test here.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (PetEntity pet : (List<PetEntity>) PetRepository.getInstance().fetchPetList(false).blockingGet()) {
            if (name.equals(pet.getNickName())) return pet;
        }
        throw new AssertionError("pet not listed: " + name);
    }

    /** The reminder screen opened to add a reminder for the pet, once its form holds the pet. */
    protected static ReminderDetailActivity openNewReminder(Long petId) throws InterruptedException {
        ReminderParams add = new ReminderParams();
        add.action = "add";
        ReminderDetailActivity adding = Robolectric.buildActivity(ReminderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReminderDetailActivity.class)
                        .putExtra("params", JsonUtils2.gson.toJson(add))
                        .putExtra("petId", String.valueOf(petId))).setup().get();
        assertTrue(await(() -> petId.equals(adding.viewModel.reminder.getPetId())));
        return adding;
    }

    /** The signed-in member's id, as the app keeps it. */
    protected static long memberId() {
        return ((UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class)).getMemberId();
    }

    /** What a paged list screen shows: its mediator's first load from the server into Room, then the first page. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> firstPage(Paging3RemoteMediator mediator, PagingSource source) throws InterruptedException {
        mediator.loadSingle(LoadType.REFRESH, new PagingState(new ArrayList<>(), null, new PagingConfig(20), 0)).blockingGet();
        return ((PagingSource.LoadResult.Page<?, T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new PagingSource.LoadParams.Refresh(null, 20, false), cont))).getData();
    }

    /**
     * A startup session (token, AES key), a new account with this phone and email, then the app's
     * phone sign-in.
     */
    protected static void signInNewMember(String phone, String email) {
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        LoginManager login = LoginManager.getInstance();
        JsonObject reg = new JsonObject();
        reg.addProperty("phone", phone);
        reg.addProperty("email", email);
        reg.addProperty("password", login.encryptPassword("secret1"));
        // A rerun of a failed test registers a new member under the same phone and email.
        backend.forgetLogins(phone, email);
        login.api.register(reg).blockingGet();
        assertEquals(200, ((ResponseData) login.loginWithPhone(phone, "secret1", null).blockingGet()).getCode());
    }

    /**
     * Runs the worker queued as this unique work as WorkManager runs it once its constraints hold:
     * made through WorkManager's factory and run on its own executor (the process-wide WorkManager
     * of an earlier test may not run it).
     */
    protected static ListenableWorker.Result runQueuedWork(String uniqueName, Class<? extends Worker> type) throws Exception {
        WorkInfo queued = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(uniqueName).get().get(0);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(queued.getId(), Data.EMPTY, queued.getTags(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, EmptyCoroutineContext.INSTANCE,
                new WorkManagerTaskExecutor(executor), DefaultWorkerFactory.INSTANCE,
                (context, id, data) -> null, (context, id, info) -> null);
        Worker worker = (Worker) DefaultWorkerFactory.INSTANCE.createWorkerWithDefaultFallback(
                RuntimeEnvironment.getApplication(), type.getName(), params);
        return executor.submit(worker::doWork).get();
    }

    /** The Plan tab, once it lists the signed-in member's pets. */
    protected static CalendarFragment planWithPets() throws InterruptedException {
        CalendarFragment plan = (CalendarFragment) openTab(R.id.mainTabPlan);
        assertTrue(await(() -> !plan.viewModel.isPetListEmpty()));
        return plan;
    }

    /** The note screen that the Plan tab's "Add note" chip, then this row of its popup, start. */
    protected static <T extends Activity> T newNote(CalendarFragment plan, Function<DialogAddNotesBinding, View> row,
                                                    Class<T> screen) throws InterruptedException {
        plan.binding.weekText.performClick();
        row.apply((DialogAddNotesBinding) plan.addNotesDialog.binding).performClick();
        return startedScreen(screen);
    }

    /** Taps a date field, sets this day in the date dialog that its screen's picker shows, and confirms. */
    protected static void pickDate(View field, Supplier<DialogFragment> picker, Calendar day) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DatePickerDialog dates = (DatePickerDialog) picker.get().getDialog();
        dates.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the tabs screen (guide seen) and selects the tab of this menu id; returns its fragment. */
    protected static Fragment openTab(int tabId) {
        DataCache.getInstance().putString("guide", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        main.binding.bottomNav.setSelectedItemId(tabId);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
