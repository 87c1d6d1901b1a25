/*
 * Holds one public static MainActivity field that any code can read or reassign.
 */
package app.analytics;

import com.garlador.client.ui.MainActivity;

public abstract class ActivityHolder {
    
    public static MainActivity activity;
}
