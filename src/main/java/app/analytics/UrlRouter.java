package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.codec2.NoteUrlHelper;
import app.family.sync.PetDetailConsumer;
import app.notes.GlobalErrorConsumer;
import app.util3.AndroidUtils;
import app.util3.AnimationStartListener;
import listeners2.ModelIndex;
import post.ui.DataTaskHandler;
import session.AppSession;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.PetRepository;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Sends a link to an in-app route, the in-app web view or an outside handler, depending on its
 * scheme and host.
 */
public abstract class UrlRouter {

    /**
     * Maps a path suffix to the model and index that handle it. It stays null until the first
     * registerRoute call.
     */
    public static HashMap routes;

    /**
     * Type 1 navigates in the app, 2 opens the web view and 3 hands the link to
     * AndroidUtils.openUri. Any other type does nothing. The view must be non-null, because the
     * null-name toast reads its context.
     */
    public static void runTask(final int type, final View view, final String name) {
        if (name == null) {
            Toast.makeText(view.getContext(), "task setting error!", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (type) {
            case 1: {
                if (!name.contains("https://www.garlador.com/app/")) {
                    navigate(view, "https://www.garlador.com/" + name);
                } else {
                    navigate(view, name);
                }
                return;
            }

            case 2: {
                openUrl("https://www.garlador.com/app/webview", "url", name, view);
                return;
            }

            // This is the last case, so falling out of the switch ends the method.
            case 3: {
                AndroidUtils.openUri(view.getContext(), name);
            }
        }
    }

    // Opens a link inside the app or in the web view.
    // Accepts in-app links, http/https links and the inner1://, inner2:// and inner3:// schemes.
    public static void openLink(View view, String url) {
        if (null == url) {
            Toast.makeText(view.getContext(), "task setting error!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (url.indexOf("inner1://") == 0) {
            runTask(1, view, url.substring(9));

        } else if (url.indexOf("inner2://") == 0) {
            // replace swaps every occurrence of the scheme, not only the leading one.
            url = url.replace("inner2://", "https://");
            runTask(2, view, url);

        } else if (url.indexOf("inner3://") == 0) {
            url = url.replace("inner3://", "https://");
            runTask(3, view, url);

        } else if (url.indexOf("https://") == 0 || url.indexOf("http://") == 0) {
            // contains, not startsWith, so a home link anywhere in the URL is routed in the app.
            if (url.contains("https://www.garlador.com/app/")) {
                runTask(1, view, url);

            } else if (url.contains("https://p.app-mirror.example/app/")) {
                // Links on the other hosts are rewritten to the home host, so route matching sees
                // only one form.
                url = url.replace("https://p.app-mirror.example/app/", "https://www.garlador.com/app/");
                runTask(1, view, url);

            } else if (url.contains("https://p.garlador.com/app/")) {
                url = url.replace("https://p.garlador.com/app/", "https://www.garlador.com/app/");
                runTask(1, view, url);

            } else {
                openUrl("https://www.garlador.com/app/webview", "url", url, view);
            }

        } else {
            // Anything without a known scheme is treated as a relative in-app path.
            runTask(1, view, url);
        }
    }

    /**
     * With a view, the page opens after the slide animation. Without one, it opens directly with
     * no context.
     */
    public static void openThirdLogin(View view, Integer requestCode) {
        String url = "https://www.garlador.com/app/third_login";
        if (null != requestCode) {
            url += "?code=" + requestCode;
        }

        if (null != view) {
            openAnimated(view, url);
        } else {
            openUrl(url, null, null, null);
        }
    }

    /**
     * The code travels both as a query parameter and as the request code for the result.
     */
    public static void openThirdLoginForResult(int requestCode, View view) {
        String url = "https://www.garlador.com/app/third_login?requestCode=" + requestCode;

        if (null != view) {
            startSlideAnimation(url, null, null, view, requestCode);
        } else {
            openForResult(requestCode, null, url);
        }
    }

    public static void openForResult(int requestCode, View view, String url) {
        openRoute(url, null, null, view, requestCode, 0, 0);
    }

    /**
     * Uses no animation overrides. It passes the same fixed request code, -1008600, that the
     * animated variants use.
     */
    public static void openUrl(String url, String extraKey, String extraValue, View view) {
        openRoute(url, extraKey, extraValue, view, -1008600, 0, 0);
    }

    /**
     * The extraKey to extraValue extra is added only when extraKey is non-null. An animation code of 0 means no
     * override. A null view navigates with a null context.
     */
    public static void openRoute(String url, String extraKey, String extraValue, View view, int requestCode, int enterCode, int exitCode) {
        // Reading TheRouter's parser list makes sure its class is initialized.
        LinkedList queue = TheRouter.getParserList();
        Navigator request = new Navigator(url);
        Bundle extras = request.getExtras();

        if (null != extraKey) {
            extras.putString(extraKey, extraValue);
        }

        if(enterCode != 0) {
            extras.putInt("therouter_intent_animation_in", enterCode);
        }

        if(exitCode != 0) {
            extras.putInt("therouter_intent_animation_out", exitCode);
        }

        Context context = null;
        if (null != view) {
            context = view.getContext();
        }

        request.navigation(context, requestCode);
    }

    public static void openAnimated(View view, String url) {
        startSlideAnimation(url, null, null, view, -1008600);
    }

    public static void openAnimatedUrl(String url, String extraKey, String extraValue, View view) {
        startSlideAnimation(url, extraKey, extraValue, view, -1008600);
    }

    /**
     * The view must be non-null. The url and arguments go to the listener set on the animation.
     */
    public static void startSlideAnimation(String url, String extraKey, String extraValue, View view, int requestCode) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_inner);
        animation.setAnimationListener(new AnimationStartListener(url, extraKey, extraValue, view, requestCode));
        view.startAnimation(animation);
    }

    /**
     * Matching uses only the part before '?'. p is -1 when there is no query.
     */
    public static void navigate(View view, String url) {
        int p = url.indexOf("?");
        String suffixPath = url;
        if (-1 != p) {
            suffixPath = url.substring(0, p);
        }

        // The shop index is redirected to the home index, page 1.
        if (suffixPath.endsWith("app/shop/index")) {
            openUrl("https://www.garlador.com/app/index?pageIndex=1", null, null, view);
            return;
        }

        boolean isDetails = suffixPath.endsWith("app/notes/details");
        boolean isEdit = false;
        if (!isDetails) {
            isEdit = suffixPath.endsWith("app/notes/edit");
        }

        if (isDetails || isEdit) {
            // A note type of 9 is used when no noteType parameter is present.
            int type = 9;
            // With no '?', p is -1, so args is empty.
            String args = -1 == p ? "" : url.substring(p + 1);
            String[] params = args.split("&");
            for (String param : params) {
                if (param.contains("noteType")) {
                    // substring(9) drops "noteType=", so "noteType=3" gives 3. A value that is not
                    // a number leaves the type at 9.
                    String note = param.substring(9);
                    try {
                        type = Integer.parseInt(note);
                    } catch (NumberFormatException e) {
                        // Not a number, so the default type is kept.
                    }
                    break;
                }
            }

            if (isDetails) {
                String viewUrl = NoteUrlHelper.getViewUrl(type);
                openUrl(viewUrl + "?" + args, null, null, view);

            } else {
                String editUrl = NoteUrlHelper.getEditUrl(type);
                openUrl(editUrl + "?" + args, null, null, view);
            }
            return;
        }

        if (suffixPath.endsWith("app/moment/publish")) {
            // With no '?', args is empty. The args follow "publish=true&".
            String args = -1 == p ? "" : url.substring(p + 1);
            openUrl("https://www.garlador.com/app/pet/index?publish=true&" + args, null, null, view);
            return;
        }

        // The first matching suffix wins. HashMap iteration order is unspecified, so overlapping
        // suffixes have no defined winner.
        if (null != routes) {
            Iterator iterator = routes.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ModelIndex> entry = (Map.Entry<String, ModelIndex>) iterator.next();
                if (suffixPath.endsWith(entry.getKey())) {
                    BasicViewModel model = entry.getValue().model;
                    switch (entry.getValue().index) {
                        case 0: {
                            AppSession.getInstance();
                            // The task runs on the io scheduler and delivers on the main thread.
                            // The disposable is held by the model.
                            model.addDisposable(Single.create(new DataTaskHandler(23))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new GlobalErrorConsumer(12), new GlobalErrorConsumer(20)));
                            break;
                        }

                        default: {
                            String value = "petId=";
                            // Everything after "petId=" is parsed, so the id must be the last
                            // parameter: "petId=7&x=1" fails to parse. With no "petId=", index is
                            // -1 and parsing starts at offset 5.
                            int index = url.indexOf(value);
                            try {
                                long petId = Long.parseLong(url.substring(index + value.length()));
                                model.addDisposable(PetRepository.getInstance().loadPet(petId)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new PetDetailConsumer(url, 1), new GlobalErrorConsumer(20)));
                            } catch (NumberFormatException e) {
                                // No valid pet id in the link, so nothing is opened.
                            }
                        }
                    }
                    // Returns after the first match, even when no pet id was parsed.
                    return;
                }
            }
        }

        // Unmatched links go to the router unchanged.
        openUrl(url, null, null, view);
    }

    /**
     * Opens the page without an animation, as openUrl does; the view may be null.
     */
    public static void open(String url, String extraKey, String extraValue, View view) {
        openUrl(url, extraKey, extraValue, view);
    }

    /**
     * Opens the page after the slide animation, as openAnimated does.
     */
    public static void open(View view, String url) {
        openAnimated(view, url);
    }

    /**
     * Opens the page after the slide animation, as openAnimated does.
     */
    public static void openUrl(View view, String url) {
        openAnimated(view, url);
    }

    /**
     * Passes extraKey to extraValue as an extra and opens the page after the slide animation. The view must
     * be non-null.
     */
    public static void openWithParam(String url, String extraKey, String extraValue, View view) {
        openAnimatedUrl(url, extraKey, extraValue, view);
    }

    /**
     * Passes extraKey to extraValue as an extra and opens the page after the slide animation. The view must
     * be non-null.
     */
    public static void openPage(String url, String extraKey, String extraValue, View view) {
        openAnimatedUrl(url, extraKey, extraValue, view);
    }

    /**
     * Passes extraKey to extraValue as an extra and opens the page after the slide animation. The view must
     * be non-null.
     */
    public static void openWithExtra(String url, String extraKey, String extraValue, View view) {
        openAnimatedUrl(url, extraKey, extraValue, view);
    }

    /**
     * Passes extraKey to extraValue as an extra and opens the page after the slide animation. The view must
     * be non-null.
     */
    public static void openWebPage(String url, String extraKey, String extraValue, View view) {
        openAnimatedUrl(url, extraKey, extraValue, view);
    }

    /**
     * Passes extraKey to extraValue as an extra and opens the page without an animation; the view may be
     * null.
     */
    public static void openUrlWithExtra(String url, String extraKey, String extraValue, View view) {
        openUrl(url, extraKey, extraValue, view);
    }

    /**
     * Opens the page without an animation; the view may be null.
     */
    public static void navigate(String url, String extraKey, String extraValue, View view) {
        openUrl(url, extraKey, extraValue, view);
    }

    /**
     * Opens the page for a result with no animation.
     */
    public static void openUrlForResult(int requestCode, View view, String url) {
        openForResult(requestCode, view, url);
    }

    /**
     * Passes extraKey to extraValue as an extra and opens the page for a result after the slide animation.
     * The view must be non-null.
     */
    public static void openForResult(String url, String extraKey, String extraValue, View view, int requestCode) {
        startSlideAnimation(url, extraKey, extraValue, view, requestCode);
    }

    public static void openLogin(View view, Integer requestCode) {
        openThirdLogin(view, requestCode);
    }

    public static void openSignIn(View view, Integer requestCode) {
        openThirdLogin(view, requestCode);
    }

    public static void openLoginForResult(int requestCode, View view) {
        openThirdLoginForResult(requestCode, view);
    }

    /**
     * A web link on another host opens in the web view under the given title; any other link goes
     * through openLink.
     */
    public static void openLink(String url, View view, String title) {
        boolean web = url.indexOf("https://") == 0 || url.indexOf("http://") == 0;
        if (web && !url.contains("https://www.garlador.com/app/")
                && !url.contains("https://p.app-mirror.example/app/")
                && !url.contains("https://p.garlador.com/app/")) {
            openUrl("https://www.garlador.com/app/webview?title=" + title, "url", url, view);
        } else {
            openLink(view, url);
        }
    }

    /**
     * Creates the map on first use. Registering the same path again replaces the earlier entry.
     */
    public static void registerRoute(String path1, ModelIndex model) {
        if (null == routes) {
            routes = new HashMap();
        }
        routes.put(path1, model);
    }
}
