/*
 * Maps data-binding variable ids to names; id 0, "_all", is the one BasePopupBinding sets.
 */
package app.config2;

import android.util.SparseArray;

@SuppressWarnings("unchecked")
public abstract class DataBindingVariables {

  public static final SparseArray variableNames = new SparseArray(4);
  static {
    variableNames.put(0, "_all");
    variableNames.put(1, "empty");
    variableNames.put(2, "name");
    variableNames.put(3, "selected");
  }
}
