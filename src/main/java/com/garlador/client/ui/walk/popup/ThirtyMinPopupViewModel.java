/*
 * Popup view model whose getUrl returns a drawable resource id rather than an address, choosing
 * the image by device language.
 */
package com.garlador.client.ui.walk.popup;

import android.content.res.Resources;

import app.util3.AndroidUtils;
import app.config2.ItemBinder;

import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.ui.dialog.NormalPopupViewModel;

public class ThirtyMinPopupViewModel extends NormalPopupViewModel<Integer> {

    public ThirtyMinPopupViewModel(PopupEntity dataEntity, ItemBinder itemBinder) {
        super(dataEntity, itemBinder);
    }

    @Override
    public Object getUrl() {
        // 葡萄牙语环境优先使用专属图片，资源不存在时回退到默认图片
        if (AndroidUtils.getLanguageTag().startsWith("pt")) {
            try {
                // The drawable is loaded only to check that it exists and is then discarded; a tag
                // such as pt-BR also passes the prefix check.
                AndroidUtils.getDrawable(2131231379);
                return 2131231379;
            } catch (Resources.NotFoundException ignore) {
            }
        }
        return 2131231378;
    }
}
