/*
 * View model for one guide page, holding the position given to its constructor, or 0 from the
 * no-argument constructor.
 */
package com.garlador.client.aldevex;

import com.garlador.client.core.BasicViewModel;

public class AldeVexGuideViewModel extends BasicViewModel {

  public int position;

  public AldeVexGuideViewModel() {
  }

  public AldeVexGuideViewModel(int position) {
    this.position = position;
  }
}
