/*
 * Empty view model that gives the registration options screen a view model type.
 */
package com.garlador.client.ui.login;

import com.garlador.client.core.BasicViewModel;

public class RegisterOptionViewModel extends BasicViewModel {

}
