/*
 * Holds the mood question screen's views as public final fields, the included welcome binding, and
 * a mutable MoodQuestionViewModel reference. Most fields come from constructor arguments, but two
 * are looked up inside the constructor, so they depend on the inflated tree rather than on the
 * caller. Two local observable slots are reserved in ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;
import com.garlador.client.R;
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

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public MoodQuestionViewModel mViewModel;
  public final MaterialButton submitButton;
  public final MaterialButton closeButton;
  public final ConstraintLayout cardView;
  /**
   * The image parameters arrive as moodThree, questionImage, moodTwo, moodFive, moodOne, moodFour,
   * not in numeric order. All share AppCompatImageView, so a caller must follow this exact order.
   */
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
  /**
   * A binding object rather than a view; the included layout's views are reached through its own
   * members.
   */
  public final ViewQWelcomeBinding welcomeBinding;
  /** Panels found by id that the screen shows once a mood is picked. */
  public final View optionsPanel;
  public final View resultPanel;

  public ActivityMoodQuestionBinding(DataBindingComponent component, View view,
      MaterialButton submitButton, MaterialButton closeButton, ConstraintLayout cardView,
      AppCompatImageView moodThree, AppCompatImageView questionImage, AppCompatImageView moodTwo,
      AppCompatImageView moodFive, AppCompatImageView moodOne, AppCompatImageView moodFour,
      AppCompatImageView weatherIcon, AppCompatTextView moodLabel, AppCompatTextView contentText,
      AppCompatTextView apparentTemperature, AppCompatTextView weatherDetails,
      AppCompatTextView temperature, AppCompatTextView title, AppCompatTextView signTitle,
      AppCompatTextView weatherText, ViewQWelcomeBinding welcomeBinding) {
    super((Object) component, view, 2);
    this.submitButton = submitButton;
    this.closeButton = closeButton;
    this.cardView = cardView;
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
    // findViewById searches the whole tree under view and returns null when no view has that id,
    // so these two fields can be null even though every other field comes from the caller.
    this.optionsPanel = view.findViewById(R.id.optionsPanel);
    this.resultPanel = view.findViewById(R.id.resultPanel);
  }
}
