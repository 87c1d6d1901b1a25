/*
 * Holds the rules text shown in the game rules popup.
 */
package com.garlador.client.ui.obtaRio.popup;

import com.garlador.client.core.BasicViewModel;

public class GameRulesViewModel extends BasicViewModel {

    public String rulesText;
}
