/*
 * Keeps nineteen AppCompatCheckedTextView rows, eighteen for named languages and one for following
 * the system, plus a mutable LanguageViewModel reference. Each row is a checkable view with its
 * own checked state; nothing in this class keeps only one of them checked. The constructor copies
 * the rows in the order passed and reserves two local observable slots in ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.setting.LanguageViewModel;

/**
 * Binding for the language screen: one checked row per language and one to follow the system.
 * It is abstract, so instances only come from ActivityLanguageBindingImpl, which hands the rows in
 * the alphabetical order of their names.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckedTextView bulgarian;

    @NonNull
    public final AppCompatCheckedTextView chineseSimplified;

    @NonNull
    public final AppCompatCheckedTextView chineseTraditional;

    @NonNull
    public final AppCompatCheckedTextView czech;

    @NonNull
    public final AppCompatCheckedTextView dutch;

    @NonNull
    public final AppCompatCheckedTextView english;

    @NonNull
    public final AppCompatCheckedTextView englishAu;

    @NonNull
    public final AppCompatCheckedTextView englishGb;

    /**
     * followSystem sits among the languages in the alphabetical field and parameter order, between
     * englishGb and french, rather than at the start or the end.
     */
    @NonNull
    public final AppCompatCheckedTextView followSystem;

    @NonNull
    public final AppCompatCheckedTextView french;

    @NonNull
    public final AppCompatCheckedTextView german;

    @NonNull
    public final AppCompatCheckedTextView italian;

    @NonNull
    public final AppCompatCheckedTextView japanese;

    @NonNull
    public final AppCompatCheckedTextView korean;

    @NonNull
    public final AppCompatCheckedTextView polish;

    @NonNull
    public final AppCompatCheckedTextView portuguese;

    @NonNull
    public final AppCompatCheckedTextView romanian;

    @NonNull
    public final AppCompatCheckedTextView russian;

    @NonNull
    public final AppCompatCheckedTextView spanish;

    /**
     * Bound view model. It stays null until one is assigned.
     */
    public LanguageViewModel mViewModel;

    /**
     * All nineteen parameters share one type, so the compiler cannot catch a swapped pair, which
     * would tie a field to the wrong language row. A new language must be inserted at its
     * alphabetical position in both the parameter list and the assignments.
     */
    public ActivityLanguageBinding(DataBindingComponent component, View view, AppCompatCheckedTextView bulgarian, AppCompatCheckedTextView chineseSimplified, AppCompatCheckedTextView chineseTraditional, AppCompatCheckedTextView czech, AppCompatCheckedTextView dutch, AppCompatCheckedTextView english, AppCompatCheckedTextView englishAu, AppCompatCheckedTextView englishGb, AppCompatCheckedTextView followSystem, AppCompatCheckedTextView french, AppCompatCheckedTextView german, AppCompatCheckedTextView italian, AppCompatCheckedTextView japanese, AppCompatCheckedTextView korean, AppCompatCheckedTextView polish, AppCompatCheckedTextView portuguese, AppCompatCheckedTextView romanian, AppCompatCheckedTextView russian, AppCompatCheckedTextView spanish) {
        // Two local observable slots; the Impl registers the view model at 1.
        super((Object) component, view, 2);
        // Assignments follow the parameter order one to one. Each field is final, so no row can be
        // replaced after construction.
        this.bulgarian = bulgarian;
        this.chineseSimplified = chineseSimplified;
        this.chineseTraditional = chineseTraditional;
        this.czech = czech;
        this.dutch = dutch;
        this.english = english;
        this.englishAu = englishAu;
        this.englishGb = englishGb;
        this.followSystem = followSystem;
        this.french = french;
        this.german = german;
        this.italian = italian;
        this.japanese = japanese;
        this.korean = korean;
        this.polish = polish;
        this.portuguese = portuguese;
        this.romanian = romanian;
        this.russian = russian;
        this.spanish = spanish;
    }
}
