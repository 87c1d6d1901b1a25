/*
 * Bundles several unrelated callback and helper roles into one class. Which role an instance plays
 * depends on the constructor that built it and on what it stored in target. The interstitial ad
 * callbacks send load results to the loader's listener and later ad events to the wrapper's
 * listener, each as a keyed SparseArray. onChange copies edited view values into view models
 * chosen by kind, and onConfirm and onMonthSelected drive UI objects. When target is a
 * BufferedInputStream, readToken, readLine, readInt and readFloat tokenize a font-metrics stream
 * that parseFontMetrics assembles into a FontMetrics. The methods that use target cast it to the
 * type they need, so calling one on an instance built for another role throws ClassCastException.
 */
package app.netstats;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.data.NotificationSettings;
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl;
import com.garlador.client.databinding.ActivityTagActivationCodeBinding;
import com.garlador.client.databinding.ActivityTagActivationCodeBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBinding;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRTWImpl;
import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.setting.NotificationsSettingViewModel;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.alrilin.calendarview.CalendarView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import ads.AdErrorWrapper;
import ads.InterstitialAdLoader;
import ads.InterstitialAdWrapper;
import app.analytics.AdLog;
import app.analytics.RegistrarEntry;
import com.alrilin.calendarview.CalendarDelegate;
import com.alrilin.calendarview.MonthSelectedListener;
import app.callbacks.Callback;
import app.discovery.DiscoveryOptions;
import app.font.afm.CharMetric;
import app.font.afm.FontMetrics;
import app.geometry.BoundingBox;
import app.network2.NetworkMonitorHooks;
import app.output.OutputSink;
import app.output.text.TextOutputSink;
import app.session.UserSession;
import errors.ErrorHandler;
import app.timing.Throttler;
import app.util3.DateChangeListener;

public final class DelegateHolder implements Callback, UnifiedInterstitialADListener, InverseBindingListener, DateChangeListener, MonthSelectedListener {
    /**
     * Shared instance created lazily by getInstance; it is built with kind 0, so creating it runs
     * the provider-loading branch of the int constructor.
     */
    public static DelegateHolder instance;
    /**
     * Selects the branch taken in the int constructor, onConfirm and onChange; the context
     * constructor fixes it at 2.
     */
    public final int kind;
    /**
     * Object the methods act on; its runtime type must match what the called method casts it to,
     * e.g. an InterstitialAdLoader for the ad callbacks or a BufferedInputStream for the AFM
     * readers.
     */
    public final Object target;

    /**
     * The caller picks both kind and target, and nothing here checks that the two agree.
     */
    public DelegateHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The instance is created on the first call while holding the class lock, so concurrent first
     * calls through this method share one object and the resources are scanned once.
     */
    public static synchronized DelegateHolder getInstance() {
        DelegateHolder result;
        synchronized (DelegateHolder.class) {
            if (instance == null) {
                instance = new DelegateHolder(0);
            }
            result = instance;
        }
        return result;
    }

    private final void release() {
    }

    private final void reset() {
    }

    @Override
    public final void onADClicked() {
        AdLog.log("onADClicked");
        // Assumes target is the loader this listener was registered with.
        InterstitialAdLoader adLoader = (InterstitialAdLoader) target;
        InterstitialAdWrapper wrapper = adLoader.adWrapper;
        // Click, close and exposure go to the wrapper's listener, not the loader's, so they are
        // delivered only once a wrapper exists; onADReceive and onVideoCached create one when none
        // is set.
        if (wrapper != null && wrapper.listener != null) {
            SparseArray sparseArray = new SparseArray();
            // The array is filled by ErrorHandler with 60004 before the wrapper listener gets it;
            // onADClosed and onADExposure differ only in the code they pass.
            ErrorHandler.putEvent(60004, sparseArray, -99999987, -99999985, Void.class);
            wrapper.listener.apply(sparseArray);
        }
    }

    @Override
    public final void onADClosed() {
        AdLog.log("onADClose");
        InterstitialAdLoader adLoader = (InterstitialAdLoader) target;
        InterstitialAdWrapper wrapper = adLoader.adWrapper;
        if (wrapper != null && wrapper.listener != null) {
            SparseArray sparseArray = new SparseArray();
            ErrorHandler.putEvent(60006, sparseArray, -99999987, -99999985, Void.class);
            wrapper.listener.apply(sparseArray);
        }
    }

    @Override
    public final void onADExposure() {
        AdLog.log("onADExposure");
        InterstitialAdLoader adLoader = (InterstitialAdLoader) target;
        InterstitialAdWrapper wrapper = adLoader.adWrapper;
        if (wrapper != null && wrapper.listener != null) {
            SparseArray sparseArray = new SparseArray();
            ErrorHandler.putEvent(60009, sparseArray, -99999987, -99999985, Void.class);
            wrapper.listener.apply(sparseArray);
        }
    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADOpened() {
    }

    @Override
    public final void onADReceive() {
        AdLog.log("adn onADReceive");
        InterstitialAdLoader adLoader = (InterstitialAdLoader) target;
        if (adLoader.listener != null) {
            // The wrapper is created once and then reused, so onADReceive and onVideoCached hand
            // the same wrapper object to the listener however often, and in whatever order, they
            // fire.
            if (adLoader.adWrapper == null) {
                UnifiedInterstitialAD ad = adLoader.interstitialAd;
                InterstitialAdWrapper wrapper = new InterstitialAdWrapper(0);
                wrapper.interstitialAd = ad;
                adLoader.adWrapper = wrapper;
            }
            SparseArray sparseArray = new SparseArray();
            // -99999987 holds 60008 here, 60003 in onVideoCached and 60001 in onNoAD, and that
            // value is what tells these otherwise alike arrays apart; -99999985 is always null and
            // the payload sits under its own key.
            sparseArray.put(-99999987, 60008);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, adLoader.adWrapper);
            adLoader.listener.apply(sparseArray);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdLog.log("adnOnError adError = " + adError);
        InterstitialAdLoader adLoader = (InterstitialAdLoader) target;
        if (adLoader.listener != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            // Failures reach the loader's listener even when no wrapper was ever built; the SDK
            // error is wrapped and put under 50006 rather than the 50005 wrapper key.
            sparseArray.put(50006, new AdErrorWrapper(adError));
            adLoader.listener.apply(sparseArray);
        }
    }

    @Override
    public final void onRenderFail() {
    }

    @Override
    public final void onRenderSuccess() {
    }

    @Override
    public final void onVideoCached() {
        AdLog.log("adn onVideoCached");
        InterstitialAdLoader adLoader = (InterstitialAdLoader) target;
        if (adLoader.listener != null) {
            // Mirrors onADReceive except for the code 60003, so whichever of the two callbacks
            // arrives first builds the wrapper.
            if (adLoader.adWrapper == null) {
                UnifiedInterstitialAD ad = adLoader.interstitialAd;
                InterstitialAdWrapper wrapper = new InterstitialAdWrapper(0);
                wrapper.interstitialAd = ad;
                adLoader.adWrapper = wrapper;
            }
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60003);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, adLoader.adWrapper);
            adLoader.listener.apply(sparseArray);
        }
    }

    /**
     * Builds the kind 2 instance whose target is the Context that getServiceRegistrars queries.
     */
    public DelegateHolder(Context context, DiscoveryOptions options) {
        this.kind = 2;
        this.target = context;
    }

    /**
     * Kind 7 gets a Throttler built with 500L; every other kind makes target a ConcurrentHashMap
     * and fills it from provider resources.
     */
    public DelegateHolder(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                this.target = new Throttler(500L);
                return;
            default:
                // Loads the IQ and extension providers declared in META-INF/smack.providers
                this.target = new ConcurrentHashMap();
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                try {
                    // Tries this class's loader first and then the thread's context loader,
                    // skipping nulls. When both are the same loader, each resource is read twice,
                    // and the containsKey checks keep the first entry for each key.
                    ClassLoader[] classLoaderArr = {getClass().getClassLoader(), Thread.currentThread().getContextClassLoader()};
                    ArrayList arrayList = new ArrayList();
                    for (int i2 = 0; i2 < 2; i2++) {
                        ClassLoader classLoader = classLoaderArr[i2];
                        if (classLoader != null) {
                            arrayList.add(classLoader);
                        }
                    }
                    ClassLoader[] classLoaderArr2 = (ClassLoader[]) arrayList.toArray(new ClassLoader[arrayList.size()]);
                    for (ClassLoader classLoader2 : classLoaderArr2) {
                        // getResources returns every matching resource visible to that loader, so
                        // several archives can each contribute entries.
                        Enumeration<URL> resources = classLoader2.getResources("META-INF/smack.providers");
                        while (resources.hasMoreElements()) {
                            URL nextElement = resources.nextElement();
                            InputStream inputStream = null;
                            try {
                                inputStream = nextElement.openStream();
                                XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
                                // Namespace processing is turned on before setInput, because
                                // XmlPullParser features cannot be changed once parsing has
                                // started.
                                newPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
                                newPullParser.setInput(inputStream, "UTF-8");
                                int eventType = newPullParser.getEventType();
                                do {
                                    // 2 is XmlPullParser.START_TAG; the do-while stops at 1,
                                    // END_DOCUMENT.
                                    if (eventType == 2) {
                                        if (newPullParser.getName().equals("iqProvider")) {
                                            // Expects a fixed layout: from the provider start tag,
                                            // each pair of next() calls steps over one whitespace
                                            // text event onto a child start tag, and nextText
                                            // reads that child's text. Three children are read in
                                            // order; the first two form the key and the third
                                            // names the class. Any other layout yields the wrong
                                            // texts or a parse exception.
                                            newPullParser.next();
                                            newPullParser.next();
                                            String nextText = newPullParser.nextText();
                                            newPullParser.next();
                                            newPullParser.next();
                                            String nextText2 = newPullParser.nextText();
                                            newPullParser.next();
                                            newPullParser.next();
                                            String nextText3 = newPullParser.nextText();
                                            String key = buildTag(nextText, nextText2);
                                            // The first registration of a key wins, and later
                                            // duplicates from any resource are ignored.
                                            if (!concurrentHashMap.containsKey(key)) {
                                                try {
                                                    // Only ClassNotFoundException is caught per entry.
                                                    // An instantiation or access failure from
                                                    // newInstance goes to the outer catch and stops
                                                    // loading every remaining entry and resource.
                                                    Class providerClass = Class.forName(nextText3);
                                                    if (IqProvider.class.isAssignableFrom(providerClass)) {
                                                        // Classes of the first accepted type are stored as a
                                                        // ready instance and the second accepted type as the
                                                        // Class itself; a class matching neither is silently
                                                        // skipped.
                                                        concurrentHashMap.put(key, providerClass.newInstance());
                                                    } else if (NullSuperBase.class.isAssignableFrom(providerClass)) {
                                                        concurrentHashMap.put(key, providerClass);
                                                    }
                                                } catch (ClassNotFoundException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } else if (newPullParser.getName().equals("extensionProvider")) {
                                            newPullParser.next();
                                            newPullParser.next();
                                            String nextText4 = newPullParser.nextText();
                                            newPullParser.next();
                                            newPullParser.next();
                                            String nextText5 = newPullParser.nextText();
                                            newPullParser.next();
                                            newPullParser.next();
                                            String nextText6 = newPullParser.nextText();
                                            String key = buildTag(nextText4, nextText5);
                                            // Extension entries are checked against, and stored
                                            // in, the map held in target.
                                            if (!((ConcurrentHashMap) this.target).containsKey(key)) {
                                                try {
                                                    Class providerClass = Class.forName(nextText6);
                                                    if (com.xiaomi.push.service.H0.class.isAssignableFrom(providerClass)) {
                                                        ((ConcurrentHashMap) this.target).put(key, providerClass.newInstance());
                                                    } else if (ConfigStorage.class.isAssignableFrom(providerClass)) {
                                                        ((ConcurrentHashMap) this.target).put(key, providerClass);
                                                    }
                                                } catch (ClassNotFoundException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                    // Runs after every event, including after a provider's
                                    // children were consumed, so the next pass sees the event that
                                    // follows the last child.
                                    eventType = newPullParser.next();
                                } while (eventType != 1);
                            } finally {
                                // Closes each resource stream even when parsing throws, and
                                // ignores errors on close.
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any parse or I/O error ends the whole scan here, but entries added before
                    // the error stay in the map.
                    e.printStackTrace();
                }
                return;
        }
    }

    /**
     * Builds the map key from two element texts; the second text is appended only when the first
     * is non-null.
     */
    public static String buildTag(String firstTag, String secondTag) {
        StringBuilder builder = UserSession.newBuilder("<", firstTag, "/>");
        if (firstTag != null) {
            androidx.concurrent.futures.StringAndMathUtils.appendAll(builder, "<", secondTag, "/>");
        }
        return builder.toString();
    }

    /**
     * True for space, tab, carriage return and line feed; -1 from end of stream does not count as
     * whitespace.
     */
    public static boolean isWhitespace(int i) {
        return i == 32 || i == 9 || i == 13 || i == 10;
    }

    /**
     * Consumes the token after a CharMetrics value and requires it to be exactly ';', e.g. in 'C
     * 65 ; WX 722 ;' it runs once after 65 and once after 722.
     */
    public static void expectSemicolon(StringTokenizer stringTokenizer) throws IOException {
        if (!stringTokenizer.hasMoreTokens()) {
            throw new IOException("CharMetrics is missing a semicolon after a command");
        }
        String nextToken2 = stringTokenizer.nextToken();
        if (!";".equals(nextToken2)) {
            throw new IOException(androidx.concurrent.futures.StringAndMathUtils.concat("Error: Expected semicolon in stream actual='", nextToken2, "'"));
        }
    }

    @Override
    public void onMonthSelected(int year, int month) {
        CalendarView calendarView = (CalendarView) target;
        CalendarDelegate delegate = calendarView.delegate;
        // Turns a year and month into a page index counted from the calendar's first month: with
        // minYear 2020 and minYearMonth 3, choosing 2021 month 5 gives 12 + 5 - 3 = 14.
        calendarView.showMonth((year - delegate.minYear) * 12 + month - delegate.minYearMonth);
        // Cleared after the jump so the delegate no longer treats the year picker as shown.
        calendarView.delegate.yearSelectLayoutShown = false;
    }

    /**
     * Never returns null. The list is empty when the PackageManager, service info or metadata is
     * missing, or when the service is not found.
     */
    public ArrayList getServiceRegistrars() {
        ArrayList res = new ArrayList<>();
        List componentRegistrars = null;
        BaseBundle bundle = null;
        Context context = (Context) this.target;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                // 128 is PackageManager.GET_META_DATA; without this flag, metaData would be null.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, MlKitComponentDiscoveryService.class), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", MlKitComponentDiscoveryService.class + " has no service info.");
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            componentRegistrars = Collections.EMPTY_LIST;
        } else {
            componentRegistrars = new ArrayList<>();
            for (String key : bundle.keySet()) {
                // Keeps only keys with the component prefix whose value is exactly the registrar
                // interface name, e.g. key 'com.google.firebase.components:a.b.Reg' with that
                // value yields 'a.b.Reg'. The order follows bundle.keySet(), which is not sorted.
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(key)) && key.startsWith("com.google.firebase.components:")) {
                    componentRegistrars.add(key.substring("com.google.firebase.components:".length()));
                }
            }
        }
        Iterator it = componentRegistrars.iterator();
        while (it.hasNext()) {
            // Each name is wrapped in a RegistrarEntry built with 4.
            res.add(new RegistrarEntry((String) it.next(), 4));
        }
        return res;
    }

    public StringBuilder getBuffer() {
        TextOutputSink bid;
        StringBuilder bld = null;
        OutputSink sink = (OutputSink) target;
        if (sink instanceof TextOutputSink) {
            bid = (TextOutputSink) sink;
            // Returns the sink's own StringBuilder, not a copy, so anything the caller appends
            // changes the sink. The result is null when target is not a TextOutputSink or its
            // buffer is empty.
            StringBuilder sb = bid.writer.buffer;
            if (sb.length() != 0) {
                bld = sb;
            }
        }
        return bld;
    }

    @Override
    public void onConfirm() {
        // Kind 8 dismisses the activity held in target; every other kind passes target as a View
        // to AddPetActivity.openForResult.
        int i = kind;
        Object obj = target;
        switch (i) {
            case 8: {
                int requestCode = GiftAddressActivity.DEFAULT_REQUEST_CODE;
                ((GiftAddressActivity) obj).dismissWithBack();
                return;
            }
            default:
                AddPetActivity.openForResult((View) obj);
                return;
        }
    }

    /**
     * Negative button of the confirm dialog: the dialog closes by itself and no kind has more to do.
     */
    @Override
    public void onCancel() {
        AdLog.log("confirm dialog cancelled, kind " + kind);
    }

    // Parses an AFM (Adobe Font Metrics) stream
    public FontMetrics parseFontMetrics() throws IOException {
        // Set once a CharMetrics section has been read; it decides whether an unlisted key ends
        // parsing quietly or throws.
        boolean charMetricsRead = false;
        FontMetrics res = new FontMetrics();
        String readToken = readToken();
        if (!"StartFontMetrics".equals(readToken)) {
            throw new IOException(androidx.concurrent.futures.StringAndMathUtils.concat("Error: The AFM file should start with StartFontMetrics and not '", readToken, "'"));
        }
        // The version number after StartFontMetrics is read only to move past it.
        readFloat();
        String key;
        // Each pass reads one key and then its value in the shape that key implies: readLine for
        // free text, readFloat or readInt for numbers, and readToken for booleans. Many values are
        // read only to skip them.
        while (true) {
            key = readToken();
            if ("EndFontMetrics".equals(key)) {
                return res;
            }
            if ("FontName".equals(key)) {
                // readLine takes the rest of the line, so names containing spaces are kept whole;
                // if the value is empty, the next line is read instead.
                res.fontName = readLine();
            } else if ("FullName".equals(key)) {
                readLine();
            } else if ("FamilyName".equals(key)) {
                res.familyName = readLine();
            } else if ("Weight".equals(key)) {
                readLine();
            } else if ("FontBBox".equals(key)) {
                // Four numbers in order: lower-left x, lower-left y, upper-right x, upper-right y.
                BoundingBox boundingBox = new BoundingBox();
                boundingBox.lowerLeftX = readFloat();
                boundingBox.lowerLeftY = readFloat();
                boundingBox.upperRightX = readFloat();
                boundingBox.upperRightY = readFloat();
                res.fontBBox = boundingBox;
            } else if ("Version".equals(key)) {
                readLine();
            } else if ("Notice".equals(key)) {
                readLine();
            } else if ("EncodingScheme".equals(key)) {
                res.encodingScheme = readLine();
            } else if ("MappingScheme".equals(key)) {
                readInt();
            } else if ("EscChar".equals(key)) {
                readInt();
            } else if ("CharacterSet".equals(key)) {
                res.characterSet = readLine();
            } else if ("Characters".equals(key)) {
                readInt();
            } else if ("IsBaseFont".equals(key)) {
                Boolean.parseBoolean(readToken());
            } else if ("VVector".equals(key)) {
                readFloat();
                readFloat();
            } else if ("IsFixedV".equals(key)) {
                Boolean.parseBoolean(readToken());
            } else if ("CapHeight".equals(key)) {
                res.capHeight = readFloat();
            } else if ("XHeight".equals(key)) {
                res.xHeight = readFloat();
            } else if ("Ascender".equals(key)) {
                res.ascender = readFloat();
            } else if ("Descender".equals(key)) {
                res.descender = readFloat();
            } else if ("StdHW".equals(key)) {
                readFloat();
            } else if ("StdVW".equals(key)) {
                readFloat();
            } else if ("Comment".equals(key)) {
                // Comments accumulate in order, while every other field keeps only its last
                // occurrence.
                String readLine = readLine();
                res.comments.add(readLine);
            } else if ("UnderlinePosition".equals(key)) {
                readFloat();
            } else if ("UnderlineThickness".equals(key)) {
                readFloat();
            } else if ("ItalicAngle".equals(key)) {
                res.italicAngle = readFloat();
            } else if ("CharWidth".equals(key)) {
                readFloat();
                readFloat();
            } else if ("IsFixedPitch".equals(key)) {
                Boolean.parseBoolean(readToken());
            } else if ("StartCharMetrics".equals(key)) {
                // Reads exactly the declared number of lines, one metric per line, and uses the
                // count to size the list.
                int readInt = readInt();
                ArrayList<CharMetric> charMetrics = new ArrayList<>(readInt);
                for (int i = 0; i < readInt; i++) {
                    CharMetric metric = new CharMetric();
                    metric.ligatures = new ArrayList<>();
                    String readLine2 = readLine();
                    StringTokenizer stringTokenizer = new StringTokenizer(readLine2);
                    try {
                        while (stringTokenizer.hasMoreTokens()) {
                            String nextToken = stringTokenizer.nextToken();
                            // 'C' takes a decimal code and 'CH' a hexadecimal one, e.g. 'CH 41'
                            // gives 65; if both appear on a line, the later one wins.
                            if (nextToken.equals("C")) {
                                metric.characterCode = Integer.parseInt(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("CH")) {
                                metric.characterCode = Integer.parseInt(stringTokenizer.nextToken(), 16);
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("WX")) {
                                // Only WX, N and the code are kept. The other width, vector and
                                // box values are still parsed, so a malformed number raises an
                                // error, but they are then dropped.
                                metric.wx = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("W0X")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("W1X")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("WY")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("W0Y")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("W1Y")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("W")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("W0")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("W1")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("VV")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("N")) {
                                metric.name = stringTokenizer.nextToken();
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("B")) {
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("L")) {
                                // Each L entry adds one element to ligatures, so its size equals
                                // the number of L entries; the two operand tokens are consumed but
                                // not kept.
                                NetworkMonitorHooks networkMonitorHooks = new NetworkMonitorHooks(11);
                                stringTokenizer.nextToken();
                                stringTokenizer.nextToken();
                                metric.ligatures.add(networkMonitorHooks);
                                expectSemicolon(stringTokenizer);
                            } else {
                                // An unknown command aborts the whole parse instead of skipping
                                // the line.
                                throw new IOException("Unknown CharMetrics command '" + nextToken + "'");
                            }
                        }
                    } catch (NumberFormatException e) {
                        // Number errors anywhere on a metrics line surface as IOException.
                        throw new IOException("Error: Corrupt AFM document:" + e);
                    }
                    charMetrics.add(metric);
                }
                // The token after the last metric line must be EndCharMetrics; a declared count
                // that does not match the real number of lines makes this check, or an earlier
                // line, fail.
                String endToken = readToken();
                if (!endToken.equals("EndCharMetrics")) {
                    throw new IOException(androidx.concurrent.futures.StringAndMathUtils.concat("Error: Expected 'EndCharMetrics' actual '", endToken, "'"));
                }
                res.charMetrics = charMetrics;
                res.charMetricsByName = new HashMap<>(res.charMetrics.size());
                // Later metrics with the same name replace earlier ones in the map while the list
                // keeps all of them; a metric without N is stored under the null key.
                for (CharMetric charMetric : charMetrics) {
                    res.charMetricsByName.put(charMetric.name, charMetric);
                }
                charMetricsRead = true;
            } else {
                // Any unlisted key, including the end-of-stream token from readToken, ends the
                // loop. It is accepted only after char metrics were read, so a later section key
                // such as StartKernData returns the result built so far.
                break;
            }
        }
        if (!charMetricsRead) {
            throw new IOException(androidx.concurrent.futures.StringAndMathUtils.concat("Unknown AFM key '", key, "'"));
        }
        return res;
    }

    @Override
    public void onCallback() {
    }

    @Override
    public void onChange() {
        // Reads the edited view's current value and pushes it into the binding's view model,
        // chosen by kind; nothing happens while the binding has no view model.
        Object obj = this.target;
        switch (this.kind) {
            case 4: {
                ActivityRegisterBindingImpl binding = (ActivityRegisterBindingImpl) obj;
                String text = TextViewBindingAdapter.getTextString(binding.usernameInput);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setNickName(text);
                }
                return;
            }
            case 5: {
                // Kind 5 sends the field's text to setPassword, whereas kind 4 sends its field to
                // setNickName.
                ActivityRegisterBinding binding = (ActivityRegisterBindingZhRTWImpl) obj;
                String text = TextViewBindingAdapter.getTextString(binding.inputField);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setPassword(text);
                }
                return;
            }
            case 12: {
                ActivityNotificationsSettingBindingImpl binding = (ActivityNotificationsSettingBindingImpl) obj;
                boolean checked = binding.reminderSwitch.isChecked();
                NotificationsSettingViewModel viewModel = binding.mviewModel;
                if (viewModel != null) {
                    Boolean enableReminder = viewModel.settings.enableReminder;
                    // Saves only when the switch differs from the stored value or no value is
                    // stored, so re-applying the same state does not save again. The new settings
                    // object carries only enableReminder and is passed with 146.
                    if (enableReminder == null || checked != enableReminder.booleanValue()) {
                        NotificationSettings settings = new NotificationSettings();
                        settings.enableReminder = checked;
                        viewModel.saveSettings(settings, 146);
                    }
                }
                return;
            }
            // Every kind not listed above lands here, so target must then be a tag activation
            // binding.
            default: {
                ActivityTagActivationCodeBinding binding = (ActivityTagActivationCodeBindingImpl) obj;
                String text = TextViewBindingAdapter.getTextString(binding.emailInput);
                TagActivationCodeViewModel viewModel = binding.mViewModel;
                // Unchanged text is skipped, so notifyChange(76) and updateSubmitState run only on
                // a real edit.
                if (viewModel != null && !viewModel.codeDigit5.equals(text)) {
                    viewModel.codeDigit5 = text;
                    viewModel.notifyChange(76);
                    viewModel.updateSubmitState();
                }
                return;
            }
        }
    }

    /**
     * A non-numeric token throws NumberFormatException directly, unlike readInt.
     */
    public float readFloat() throws IOException {
        return Float.parseFloat(readToken());
    }

    /**
     * Wraps a malformed integer token in IOException with the parser message.
     */
    public int readInt() throws IOException {
        String readToken = readToken();
        try {
            return Integer.parseInt(readToken);
        } catch (NumberFormatException e) {
            throw new IOException("Error parsing AFM document:" + e);
        }
    }

    /**
     * Skips leading whitespace, including blank lines, then reads up to but not including the next
     * CR or LF, which the next read's whitespace skip consumes. Trailing spaces stay in the
     * result.
     */
    public String readLine() throws IOException {
        StringBuilder sb = new StringBuilder(60);
        BufferedInputStream bufferedInputStream = (BufferedInputStream) this.target;
        int read = bufferedInputStream.read();
        while (isWhitespace(read)) {
            read = bufferedInputStream.read();
        }
        sb.append((char) read);
        int next = bufferedInputStream.read();
        while (next != -1 && next != 13 && next != 10) {
            sb.append((char) next);
            next = bufferedInputStream.read();
        }
        return sb.toString();
    }

    /**
     * Returns the next run of non-whitespace bytes and consumes the single byte that ends it; each
     * byte becomes one char. At end of stream it returns the one-char string (char) -1, never null
     * or empty, which parseFontMetrics treats as an unlisted key.
     */
    public String readToken() throws IOException {
        StringBuilder sb = new StringBuilder(24);
        BufferedInputStream bufferedInputStream = (BufferedInputStream) this.target;
        int read = bufferedInputStream.read();
        while (isWhitespace(read)) {
            read = bufferedInputStream.read();
        }
        sb.append((char) read);
        int next = bufferedInputStream.read();
        while (next != -1 && !isWhitespace(next)) {
            sb.append((char) next);
            next = bufferedInputStream.read();
        }
        return sb.toString();
    }
}
