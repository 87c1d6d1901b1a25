/*
 * Lets BasePopupBinding hand its activity to a view model it creates.
 */
package app.config2;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleAwareModel {
    void setLifecycleOwner(LifecycleOwner owner);
}
