/*
 * Binds a MoodQuestionViewModel to the mood question screen and to an included welcome layout.
 * setVariable and onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, turns the view model's question into texts,
 * URLs, visibilities and click listeners, and writes only the view groups whose bits were set. Bit
 * 0x1 marks the welcome include, 0x2 the view model, 0x4 and 0x8 two of its observed fields, and
 * 0x10 a full invalidation. The included welcome binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.ui.question.MoodQuestionViewModel;
import com.garlador.client.ui.question.QuestionViewModel;

import app.pet.feed.FeedItem;
import app.pet.feed.WeatherInfo;
import app.listeners.MoodQuestionCloseClickListener;
import app.listeners.MoodQuestionSubmitClickListener;
import app.util3.AndroidUtils;
import app.util3.UnitFormat;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

import java.util.Locale;

public class ActivityMoodQuestionBindingImpl extends ActivityMoodQuestionBinding  {

    /**
     * Twenty-one binding slots: slot 0, the root ConstraintLayout, includes view_q_welcome, whose
     * binding lands in slot 20 and becomes welcomeBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"view_q_welcome"},
            new int[] {20},
            new int[] {R.layout.view_q_welcome});
    }
    /**
     * The sign image. It shows and hides with signVisibility and loads signIconUrl, like the sign
     * title and content text.
     */
    public final AppCompatImageView mboundView8;
    /**
     * Both click listeners are created on first need and then reused. Each question pass points
     * their value at the current view model instead of building new listeners.
     */
    public MoodQuestionCloseClickListener mClickHandlerClose;
    public MoodQuestionSubmitClickListener mClickHandlerSubmit;

    public ActivityMoodQuestionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills a 21-slot array, which the private
        // constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, null));
    }
    private ActivityMoodQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[18]
            , (MaterialButton) bindings[19]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (ViewQWelcomeBinding) bindings[20]
            );
        this.submitButton.setTag(null);
        this.closeButton.setTag(null);
        this.cardView.setTag(null);
        // Other views have their tags cleared with null, but each of the five mood images keeps
        // its mood number as a string tag, "1" to "5". These match the selectedMood values that
        // executeBindings compares against.
        this.moodThree.setTag("3");
        this.questionImage.setTag(null);
        this.moodTwo.setTag("2");
        this.moodFive.setTag("5");
        this.moodOne.setTag("1");
        this.moodFour.setTag("4");
        this.weatherIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.moodLabel.setTag(null);
        this.contentText.setTag(null);
        this.apparentTemperature.setTag(null);
        this.weatherDetails.setTag(null);
        this.temperature.setTag(null);
        this.title.setTag(null);
        this.signTitle.setTag(null);
        this.weatherText.setTag(null);
        // The constructor ends with invalidateAll, so the first executeBindings writes every view.
        setContainedBinding(this.welcomeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x10 is the one bit that every
                // mask in executeBindings (0x1e, 0x12, 0x16, 0x1a) includes, so the next pass
                // recomputes and writes all views.
                mDirtyFlags = 0x10L;
        }
        welcomeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, since executeBindings also executes it.
        if (welcomeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included welcome layout uses the same lifecycle owner as this screen.
        welcomeBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 0 is the only one accepted. Any other id returns false and changes nothing.
        if (variableId == 0) {
            MoodQuestionViewModel ViewModel = (MoodQuestionViewModel) variable;
            // Observes the new view model under local field id 1, so its property changes come
            // back through onFieldChange case 1.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 0x2 is in the question, mood and label masks alike, so a new view model
                // refreshes everything on this screen.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the welcome include and 1 is the view model. A true result tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcome((ViewQWelcomeBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((MoodQuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcome(ViewQWelcomeBinding ViewQWelcome, int fieldId) {
        // Only a whole-object change (field 0) marks bit 0x1. No mask in executeBindings covers
        // 0x1, so such a change only leads to executeBindingsOn(welcomeBinding) at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MoodQuestionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MoodQuestionViewModel viewModel = this.mViewModel;
        Integer backgroundRes;
        String weatherDescription;
        MoodQuestionCloseClickListener closeListener;
        String content;
        String temperatureText;
        String weatherDetailsText;
        String apparentTemperatureText;
        String moodLabelText;
        String signIconUrl;
        int imageVisibility;
        int weatherVisibility;
        String welcomeSubtitle;
        String titleText;
        String imageUrl;
        boolean moodFourDesaturated;
        boolean moodFiveDesaturated;
        boolean moodOneDesaturated;
        boolean moodTwoDesaturated;
        MoodQuestionSubmitClickListener submitListener;
        String welcomeTitle;
        String weatherIconUrl;
        int signVisibility;
        boolean moodThreeDesaturated;

        // Values are computed here only when bit 0x2, 0x4, 0x8 or 0x10 is set. When only 0x1 is
        // set, the else branch fills defaults that no write block below uses.
        if ((dirtyFlags & 0x1eL) != 0L) {
            // Bits 0x2 and 0x10 mean the question itself must be re-read. 0x4 or 0x8 alone skip
            // this and reach only the mood blocks.
            long questionDirtyFlags = dirtyFlags & 0x12L;
            if (questionDirtyFlags != 0L) {
                int subType;
                if (viewModel != null) {
                    FeedItem question = viewModel.question;
                    if (question.weather == null) {
                        weatherDetailsText = null;
                    } else {
                        // High and low are converted with UnitFormat.toLocalTemperature and
                        // rounded separately. For example, 21.6 and 12.4 after conversion become
                        // 22 and 12 as the two format arguments.
                        weatherDetailsText = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132018449),
                                Integer.valueOf(Math.round(UnitFormat.toLocalTemperature(question.weather.temperatureHigh.floatValue()))),
                                Integer.valueOf(Math.round(UnitFormat.toLocalTemperature(question.weather.temperatureLow.floatValue()))));
                        Integer precipitationType = question.weather.precipitationType;
                        // A second line is appended only for a non-zero precipitation type that
                        // also has an entry in secondaryResourceMap. Otherwise only the high/low
                        // line remains.
                        if (precipitationType != null && precipitationType.intValue() != 0) {
                            // The lookup key is the boxed precipitationType itself. The
                            // precipitation probability is inserted into the format string whose
                            // id is found.
                            Integer precipitationRes = (Integer) MoodQuestionViewModel.secondaryResourceMap.get(question.weather.precipitationType);
                            if (precipitationRes != null) {
                                weatherDetailsText = weatherDetailsText + "\n"
                                        + String.format(Locale.getDefault(), AndroidUtils.getString(precipitationRes.intValue()),
                                        question.weather.precipitationProbability);
                            }
                        }
                    }
                    FeedItem apparentQuestion = viewModel.question;
                    // Only the apparent temperature is the format argument, rounded to a whole
                    // number first.
                    apparentTemperatureText = apparentQuestion.weather == null ? null
                            : String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132018448),
                            Integer.valueOf(Math.round(UnitFormat.toLocalTemperature(apparentQuestion.weather.temperatureApparent.floatValue()))));
                    FeedItem currentQuestion = viewModel.question;
                    subType = currentQuestion.subType;
                    content = currentQuestion.content;
                    closeListener = mClickHandlerClose;
                    if (closeListener == null) {
                        closeListener = new MoodQuestionCloseClickListener();
                        mClickHandlerClose = closeListener;
                    }
                    // Repointed on every question pass so a click reaches the view model bound at
                    // that time.
                    closeListener.value = viewModel;
                    // Example: a converted temperature of 18.5 rounds to 19 and becomes "19°". The
                    // degree sign is literal and no unit letter is added.
                    temperatureText = currentQuestion.weather == null ? null
                            : String.format(AndroidUtils.getLocale(), "%d\u00b0",
                            Integer.valueOf(Math.round(UnitFormat.toLocalTemperature(currentQuestion.weather.temperature.floatValue()))));
                    WeatherInfo weather = viewModel.question.weather;
                    Integer weatherRes;
                    // Stays null when there is no weather or the weather code has no entry in
                    // resourceMap.
                    if (weather != null
                            && (weatherRes = (Integer) MoodQuestionViewModel.resourceMap.get(weather.weatherCode)) != null) {
                        weatherDescription = AndroidUtils.getString(weatherRes);
                    } else {
                        weatherDescription = null;
                    }
                    FeedItem iconQuestion = viewModel.question;
                    if (iconQuestion.weather == null) {
                        weatherIconUrl = null;
                    } else {
                        // Server paths are made absolute by prefixing AppConfig.ossBaseUrl. A null
                        // path stays null, leaving the image unset.
                        weatherIconUrl = AppConfig.ossBaseUrl + iconQuestion.weather.icon;
                    }
                    int backgroundSubType = viewModel.question.subType;
                    // subType 32 picks 2131231125 and 33 picks 2131231124. Any other subType gives
                    // null, which is handed to setBackgroundRes as it is.
                    backgroundRes = backgroundSubType != 32 ? backgroundSubType != 33 ? null : Integer.valueOf(2131231124)
                            : Integer.valueOf(2131231125);
                    // Called again on every question pass, so the subtitle is recomputed whenever
                    // bit 0x2 or 0x10 is set.
                    welcomeSubtitle = QuestionViewModel.randomText();
                    submitListener = mClickHandlerSubmit;
                    if (submitListener == null) {
                        submitListener = new MoodQuestionSubmitClickListener();
                        mClickHandlerSubmit = submitListener;
                    }
                    submitListener.value = viewModel;
                    welcomeTitle = viewModel.getGreeting();
                    titleText = String.format(AndroidUtils.getString(2132018809), viewModel.question.petName);
                    FeedItem imageQuestion = viewModel.question;
                    // The path itself is null-checked here, so a question without imageUrl passes
                    // null to the image loader.
                    if (imageQuestion.imageUrl == null) {
                        imageUrl = null;
                    } else {
                        imageUrl = AppConfig.ossBaseUrl + imageQuestion.imageUrl;
                    }
                    FeedItem signQuestion = viewModel.question;
                    if (signQuestion.signIcon == null) {
                        signIconUrl = null;
                    } else {
                        signIconUrl = AppConfig.ossBaseUrl + signQuestion.signIcon;
                    }
                } else {
                    // Without a view model, subType falls to 0, which matches none of 31, 32 and
                    // 33. All three groups then become GONE, and every text, URL and listener is
                    // null, so the buttons lose their click handlers.
                    signIconUrl = null;
                    weatherIconUrl = null;
                    submitListener = null;
                    apparentTemperatureText = null;
                    weatherDetailsText = null;
                    temperatureText = null;
                    subType = 0;
                    content = null;
                    closeListener = null;
                    weatherDescription = null;
                    backgroundRes = null;
                    welcomeSubtitle = null;
                    titleText = null;
                    welcomeTitle = null;
                    imageUrl = null;
                }
                // subType 31 shows the image, 32 the weather views and 33 the sign views
                boolean isWeather = subType == 32;
                boolean isSign = subType == 33;
                boolean isImage = subType == 31;
                if (questionDirtyFlags != 0L) {
                    dirtyFlags |= isWeather ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= isSign ? 64L : 32L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= isImage ? 256L : 128L;
                }
                signVisibility = isSign ? View.VISIBLE : View.GONE;
                weatherVisibility = isWeather ? View.VISIBLE : View.GONE;
                imageVisibility = isImage ? View.VISIBLE : View.GONE;
            } else {
                // Reached when only 0x4 or 0x8 is set. These placeholders are never written
                // because the 0x12 block below is skipped.
                signIconUrl = null;
                weatherIconUrl = null;
                submitListener = null;
                imageVisibility = View.VISIBLE;
                apparentTemperatureText = null;
                weatherDetailsText = null;
                temperatureText = null;
                weatherVisibility = View.VISIBLE;
                content = null;
                closeListener = null;
                weatherDescription = null;
                backgroundRes = null;
                welcomeSubtitle = null;
                titleText = null;
                signVisibility = View.VISIBLE;
                welcomeTitle = null;
                imageUrl = null;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                int selectedMood;
                // Example: selectedMood 2 leaves only moodTwo in full color and desaturates the
                // other four. With no view model, 0 desaturates all five.
                if (viewModel != null) {
                    selectedMood = viewModel.selectedMood;
                } else {
                    selectedMood = 0;
                }
                moodFourDesaturated = selectedMood != 4;
                moodFiveDesaturated = selectedMood != 5;
                moodOneDesaturated = selectedMood != 1;
                moodTwoDesaturated = selectedMood != 2;
                moodThreeDesaturated = selectedMood != 3;
            } else {
                moodThreeDesaturated = false;
                moodFourDesaturated = false;
                moodFiveDesaturated = false;
                moodOneDesaturated = false;
                moodTwoDesaturated = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L && viewModel != null) {
                // Moods 1 to 5 each map to one fixed string id, and any other value gives an empty
                // label. A missing view model gives null instead.
                int selectedMood = viewModel.selectedMood;
                moodLabelText = selectedMood != 1
                         ? (selectedMood != 2
                             ? (selectedMood != 3
                                 ? (selectedMood != 4
                                     ? (selectedMood != 5
                                         ? ""
                                         : AndroidUtils.getString(2132018033))
                                     : AndroidUtils.getString(2132018032))
                                 : AndroidUtils.getString(2132018031))
                             : AndroidUtils.getString(2132018035))
                         : AndroidUtils.getString(2132018034);
            } else {
                moodLabelText = null;
            }
        } else {
            titleText = null;
            moodThreeDesaturated = false;
            imageVisibility = View.VISIBLE;
            weatherVisibility = View.VISIBLE;
            signVisibility = View.VISIBLE;
            welcomeTitle = null;
            submitListener = null;
            apparentTemperatureText = null;
            weatherDetailsText = null;
            temperatureText = null;
            welcomeSubtitle = null;
            content = null;
            closeListener = null;
            weatherDescription = null;
            backgroundRes = null;
            signIconUrl = null;
            imageUrl = null;
            weatherIconUrl = null;
            moodLabelText = null;
            moodTwoDesaturated = false;
            moodFiveDesaturated = false;
            moodOneDesaturated = false;
            moodFourDesaturated = false;
        }
        // Writes run only for the groups whose bits are set, so a change to field 232 or 233 never
        // reloads images or resets listeners.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.submitButton.setOnClickListener(submitListener);
            this.closeButton.setOnClickListener(closeListener);
            BindingAdapters.setBackgroundRes(this.cardView, backgroundRes);
            this.questionImage.setVisibility(imageVisibility);
            // Each image load passes only a URL. A null URL from the branches above reaches the
            // loader unchanged.
            BindingAdapters.loadImageWithPlaceholders(this.questionImage, imageUrl, null, null, null, false, null);
            this.weatherIcon.setVisibility(weatherVisibility);
            BindingAdapters.loadImageWithPlaceholders(this.weatherIcon, weatherIconUrl, null, null, null, false, null);
            this.mboundView8.setVisibility(signVisibility);
            BindingAdapters.loadImageWithPlaceholders(this.mboundView8, signIconUrl, null, null, null, false, null);
            this.contentText.setVisibility(signVisibility);
            TextViewBindingAdapter.setText(this.contentText, content);
            this.apparentTemperature.setVisibility(weatherVisibility);
            TextViewBindingAdapter.setText(this.apparentTemperature, apparentTemperatureText);
            this.weatherDetails.setVisibility(weatherVisibility);
            TextViewBindingAdapter.setText(this.weatherDetails, weatherDetailsText);
            this.temperature.setVisibility(weatherVisibility);
            TextViewBindingAdapter.setText(this.temperature, temperatureText);
            TextViewBindingAdapter.setText(this.title, titleText);
            this.signTitle.setVisibility(signVisibility);
            this.weatherText.setVisibility(weatherVisibility);
            TextViewBindingAdapter.setText(this.weatherText, weatherDescription);
            // Set before executeBindingsOn(welcomeBinding) below, so the included layout shows the new
            // title and subtitle in this same pass.
            this.welcomeBinding.setTitle(welcomeTitle);
            this.welcomeBinding.setSubtitle(welcomeSubtitle);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            BindingAdapters.setDesaturated(this.moodThree, moodThreeDesaturated);
            BindingAdapters.setDesaturated(this.moodTwo, moodTwoDesaturated);
            BindingAdapters.setDesaturated(this.moodFive, moodFiveDesaturated);
            BindingAdapters.setDesaturated(this.moodOne, moodOneDesaturated);
            BindingAdapters.setDesaturated(this.moodFour, moodFourDesaturated);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.moodLabel, moodLabelText);
        }
        // Runs on every pass, whatever bits were set, so changes owned by the welcome layout
        // itself are flushed here too.
        executeBindingsOn(welcomeBinding);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10, so
     * hasPendingBindings stays true until the first executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
