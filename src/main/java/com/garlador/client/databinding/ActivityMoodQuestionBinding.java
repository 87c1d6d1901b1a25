package com.garlador.client.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlador.client.ui.question.MoodQuestionViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the mood question screen binding: the mood options, the weather row, the texts and
 * the included welcome layout, with the view model last set through setVariable.
 */
public abstract class ActivityMoodQuestionBinding extends ViewDataBinding {

  public MoodQuestionViewModel mViewModel;
  public final MaterialButton submitButton;
  public final MaterialButton closeButton;
  public final ConstraintLayout fullContainer;
  public final AppCompatImageView moodThree;
  public final AppCompatImageView questionImage;
  public final AppCompatImageView moodTwo;
  public final AppCompatImageView moodFive;
  public final AppCompatImageView moodOne;
  public final AppCompatImageView moodFour;
  public final AppCompatImageView weatherIcon;
  public final AppCompatTextView moodLabel;
  public final AppCompatTextView contentText;
  public final AppCompatTextView apparentTemperature;
  public final AppCompatTextView weatherDetails;
  public final AppCompatTextView temperature;
  public final AppCompatTextView title;
  public final AppCompatTextView signTitle;
  public final AppCompatTextView weatherText;
  public final ViewQWelcomeBinding welcomeBinding;

  public ActivityMoodQuestionBinding(DataBindingComponent component, View view,
      MaterialButton submitButton, MaterialButton closeButton, ConstraintLayout fullContainer,
      AppCompatImageView moodThree, AppCompatImageView questionImage, AppCompatImageView moodTwo,
      AppCompatImageView moodFive, AppCompatImageView moodOne, AppCompatImageView moodFour,
      AppCompatImageView weatherIcon, AppCompatTextView moodLabel, AppCompatTextView contentText,
      AppCompatTextView apparentTemperature, AppCompatTextView weatherDetails,
      AppCompatTextView temperature, AppCompatTextView title, AppCompatTextView signTitle,
      AppCompatTextView weatherText, ViewQWelcomeBinding welcomeBinding) {
    super((Object) component, view, 2);
    this.submitButton = submitButton;
    this.closeButton = closeButton;
    this.fullContainer = fullContainer;
    this.moodThree = moodThree;
    this.questionImage = questionImage;
    this.moodTwo = moodTwo;
    this.moodFive = moodFive;
    this.moodOne = moodOne;
    this.moodFour = moodFour;
    this.weatherIcon = weatherIcon;
    this.moodLabel = moodLabel;
    this.contentText = contentText;
    this.apparentTemperature = apparentTemperature;
    this.weatherDetails = weatherDetails;
    this.temperature = temperature;
    this.title = title;
    this.signTitle = signTitle;
    this.weatherText = weatherText;
    this.welcomeBinding = welcomeBinding;
  }
}
