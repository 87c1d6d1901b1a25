/*
 * Empty view model backing the tip screen, with no behaviour beyond BasicViewModel.
 */
package com.garlador.client.ui.businessCard;

import com.garlador.client.core.BasicViewModel;

public class BusinessCardTipViewModel extends BasicViewModel {

}
