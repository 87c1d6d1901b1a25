package com.garlador.client.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.MomentsListener;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.moments.PetHomeViewModel;

import app.config2.AppConfig;

/**
 * ViewModel for pet items in the pet list. Handles the display and interaction for individual pet
 * items.
 */
public class PetItemModel extends BasicViewModel {

  public final PetDetail pet;
  public boolean selected = false;

  // ageText is based on PetDetail's timestamps
  public final String ageText;
  public final MomentsListener clickListener;

  /**
   * Constructor to initialize the PetItemModel with pet details and an optional click listener
   * (which may be the PetHomeViewModel).
   *
   * @param pet           The pet detail object containing pet information
   * @param clickListener The listener for pet click events (optional)
   */
  public PetItemModel(@NonNull PetDetail pet, @Nullable MomentsListener clickListener) {
    // Age start: getAdoptionDate() if it is set, else getBirthday(). Null and 0 both count
    // as missing. If neither is set, the placeholder string is shown.
    this.pet = pet;

    // Set the age text based on the pet's timestamps
    Long effectiveSinceTimestamp = pet.getAdoptionDate();
    if (effectiveSinceTimestamp == null || 0L == effectiveSinceTimestamp) {
      effectiveSinceTimestamp = pet.getBirthday();
    }
    if (effectiveSinceTimestamp == null ||  0L == effectiveSinceTimestamp) {
      this.ageText = AndroidUtils.getString(R.string.age_placeholder);
    } else {
      int diffMillis;

      // An ended pet with an end time counts up to that time. Otherwise it counts up to now. The
      // value is a rounded day count: 36 hours is 1.5 days, which rounds to 2.
      if (Boolean.TRUE.equals(pet.getDeceased()) && pet.getDeceasedDate() != null) {
        // Count the days up to the end timestamp
        Long timestamp = pet.getDeceasedDate();
        diffMillis = Math.round((timestamp - effectiveSinceTimestamp) / 86400000F);
      } else {
        // Calculate the difference in days between the current timestamp and the effectiveSinceTimestamp
        diffMillis = Math.round(
            (System.currentTimeMillis() - effectiveSinceTimestamp) / 86400000F);
      }
      this.ageText = String.format(AndroidUtils.getString(R.string.age_text), diffMillis);
    }

    this.clickListener = clickListener;
  }

  /**
   * Override the equals method to compare PetItemModel objects based on their pet details.
   *
   * @param o The object to compare with
   * @return true if the pet details are equal; false otherwise
   */
  @Override
  public final boolean equals(final Object o) {
    // Equality depends only on pet content. The selected flag and the click listener are ignored.
    if (o == null) {
      return false;
    } else if (o instanceof PetItemModel) {
      PetItemModel other = (PetItemModel) o;
      return this.pet.isSameAs(other.pet); // Compare based on pet details
    } else {
      return false;
    }
  }

  /**
   * Gets the profile URL of the pet with a specific size for display.
   *
   * @return The URL of the pet's profile image
   */
  public final String getUrl() {
    PetEntity pet = this.pet;
    String profileUrl = pet.getProfileUrl();
    // Without a profile URL this returns null. Otherwise it returns the OSS base URL plus the path
    // plus the "_150x150" suffix.
    if (profileUrl == null) {
      return null;
    }
    return AppConfig.ossBaseUrl + pet.getProfileUrl() + "_150x150";
  }

  /**
   * Handles the click event on a pet item. Updates the selected pet in the pet home view model.
   *
   * @param view The view that was clicked
   */
  public void onClick(View view) {
    if (this.clickListener != null) {

      // A non-null listener must be a PetHomeViewModel, or this cast throws ClassCastException.
      // The pet is set before the loading event fires.
      PetHomeViewModel petHomeViewModel = (PetHomeViewModel) this.clickListener;
      // Update the selected pet in the parent view model
      petHomeViewModel.setPet(pet);
      // Trigger the loading event
      petHomeViewModel.loadingEvent.setValue(true);
    }
  }
}
