/*
 * View model for the tips screen, with no members of its own.
 */
package com.garlador.client.ui.training;

import com.garlador.client.core.BasicViewModel;

public class ClickerTipViewModel extends BasicViewModel {
}
