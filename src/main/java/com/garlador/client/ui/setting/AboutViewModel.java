/*
 * Empty view model that only gives the about screen its view model class.
 */
package com.garlador.client.ui.setting;

import com.garlador.client.core.BasicViewModel;

public class AboutViewModel extends BasicViewModel {

}
