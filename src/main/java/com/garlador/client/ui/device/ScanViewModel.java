/*
 * Holds a one-shot event, initially false, that ScanActivity observes and that restarts scanning
 * when set to true.
 */
package com.garlador.client.ui.device;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;

public class ScanViewModel extends BasicViewModel {
    public final SingleLiveEvent stateEvent = new SingleLiveEvent<>(Boolean.FALSE);
}
