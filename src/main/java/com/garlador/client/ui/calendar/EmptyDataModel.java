/*
 * Marker view model that adds nothing to BasicViewModel.
 */
package com.garlador.client.ui.calendar;

import com.garlador.client.core.BasicViewModel;

public class EmptyDataModel extends BasicViewModel {}
