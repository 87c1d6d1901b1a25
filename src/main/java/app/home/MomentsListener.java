package app.home;

/**
 * The host a pet row of the home lists reports its clicks to: the pet home screen's view model,
 * which takes the clicked pet as its selection.
 */
public interface MomentsListener {
}
