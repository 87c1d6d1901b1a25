/*
 * Lets the user pick the app language from a list of checkable rows, one of which follows the
 * system setting. onCreate checks the row matching the current application locale and makes this
 * activity the click listener of every row. onClick moves the check mark, applies the chosen
 * locale through AppCompatDelegate, updates the default Locale and then requests data again
 * through MultiTypeCallback. selectedView is the shared state: onClick unchecks it first, so it
 * expects onCreate to have set it.
 */
package com.garlador.client.ui.setting;

import app.dispatch.ActionConsumer;
import app.dispatch.ActionConsumer2;

import app.ui.bridge.MultiTypeCallback;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.os.LocaleListCompat;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityLanguageBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;

import app.analytics.UrlRouter;

public class LanguageActivity extends ToolBarActivity<ActivityLanguageBinding, LanguageViewModel>
        implements View.OnClickListener {

    /**
     * Opens this screen through the router by its route address rather than by building an intent.
     */
    public static void open(View view) {
        UrlRouter.open(view, "https://www.garlador.com/app/setting/language");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public final Class getViewModelClass() {
        return LanguageViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // The previous row is cleared before the clicked row becomes the selection, so a single
        // row shows as checked.
        selectedView.setChecked(false);
        selectedView = (AppCompatCheckedTextView) v;
        selectedView.setChecked(true);

        // The row's tag carries the language tag to apply, and a null tag means follow the system.
        String tag = (String) v.getTag();
        // Set on every click, even when the row picked is the one already checked.
        viewModel.languageChanged.setValue(true);
        if (tag == null) {
            // Below Android 13 the choice is also written to, or removed from, the local cache
            // under the language key; from Android 13 on, only setApplicationLocales is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                com.garlador.client.data.DataCache.getInstance().remove("language");
            }
            // An empty locale list tells AppCompat to drop the app-specific locale and use the
            // system one.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                com.garlador.client.data.DataCache.getInstance().putString("language", tag);
            }
            // forLanguageTags parses the tag; for example, a tag of de-DE gives a one-entry list
            // holding German (Germany).
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag));
        }
        // Updates the JVM default locale from AndroidUtils.getLocale(), so code formatting with
        // Locale.getDefault() follows the new choice.
        Locale.setDefault(AndroidUtils.getLocale());
        // The refetch is held by the view model's disposables, its results arrive on the main
        // thread, and the clicked view goes to the error handler.
        viewModel.addDisposable(MultiTypeCallback.getInstance().fetchData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ActionConsumer(viewModel, 17),
                        new ActionConsumer2(13, viewModel, v)
                ));
    }

    /**
     * The row currently checked; onClick reads it before replacing it.
     */
    public AppCompatCheckedTextView selectedView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCompatCheckedTextView view = null;
        // An empty list of application locales means no override is set, so the follow-system row
        // is checked.
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
        if (!locales.isEmpty()) {
            // Only the first locale decides the row, and matching is on the exact tag. For
            // example, fr-FR selects the French row, but plain fr or fr-CA matches no case.
            Locale locale = locales.get(0);
            if (locale != null) {
                switch (locale.toLanguageTag()) {
                    case "fr-FR":
                        view = binding.french;
                        break;
                    case "en-GB":
                        view = binding.englishGb;
                        break;
                    case "en-AU":
                        view = binding.englishAu;
                        break;
                    case "de-DE":
                        view = binding.german;
                        break;
                    case "ja-JP":
                        view = binding.japanese;
                        break;
                    case "ko-KR":
                        view = binding.korean;
                        break;
                    case "nl-NL":
                        view = binding.dutch;
                        break;
                    case "it-IT":
                        view = binding.italian;
                        break;
                    case "zh-Hans-CN":
                        view = binding.chineseSimplified;
                        break;
                    case "zh-Hant-HK":
                        view = binding.chineseTraditional;
                        break;
                    case "pt-BR":
                        view = binding.portuguese;
                        break;
                    case "pl-PL":
                        view = binding.polish;
                        break;
                    case "ro-RO":
                        view = binding.romanian;
                        break;
                    case "cs-CZ":
                        view = binding.czech;
                        break;
                    case "bg-BG":
                        view = binding.bulgarian;
                        break;
                    case "ru-RU":
                        view = binding.russian;
                        break;
                    case "es-US":
                        view = binding.spanish;
                        break;
                }
                // Tags without an own entry fall back to the English entry
                if (view != null) {
                    view.setChecked(true);
                    selectedView = view;
                } else {
                    binding.english.setChecked(true);
                    selectedView = binding.english;
                }
            }
        } else {
            binding.followSystem.setChecked(true);
            selectedView = binding.followSystem;
        }
        // All rows, followSystem included, share this activity as listener, so onClick tells them
        // apart only by the view's tag.
        binding.followSystem.setOnClickListener(this);
        binding.bulgarian.setOnClickListener(this);
        binding.czech.setOnClickListener(this);
        binding.german.setOnClickListener(this);
        binding.english.setOnClickListener(this);
        binding.spanish.setOnClickListener(this);
        binding.french.setOnClickListener(this);
        binding.italian.setOnClickListener(this);
        binding.japanese.setOnClickListener(this);
        binding.korean.setOnClickListener(this);
        binding.dutch.setOnClickListener(this);
        binding.polish.setOnClickListener(this);
        binding.portuguese.setOnClickListener(this);
        binding.romanian.setOnClickListener(this);
        binding.russian.setOnClickListener(this);
        binding.chineseSimplified.setOnClickListener(this);
        binding.chineseTraditional.setOnClickListener(this);
        binding.englishGb.setOnClickListener(this);
        binding.englishAu.setOnClickListener(this);
    }
}
