/*
 * Holds the add-friend dialog's state: a loading flag that starts false, plus remark, user id and
 * source fields.
 */
package com.garlador.client.ui.im.dialog;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.core.BasicViewModel;

public class AddFriendViewModel extends BasicViewModel {

  public final MutableLiveData loading = new MutableLiveData<>(false);


  public String remark;

  public long userId;

  public int source;

}
