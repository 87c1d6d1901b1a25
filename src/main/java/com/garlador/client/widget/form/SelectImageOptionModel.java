/*
 * A SelectOptionModel with an image, of item type 5, so it gets its own layout but keeps its
 * parent's selection and click behaviour. Equality adds the image URL to the parent's type, key,
 * value and option check, and compares it with Objects.equals, so two null URLs match.
 */
package com.garlador.client.widget.form;

import com.garlador.client.model.PetProp;
import com.garlador.client.model.ValueHolder;

import java.util.Objects;

public class SelectImageOptionModel<T extends ValueHolder> extends SelectOptionModel<T> {
    private static final int TYPE = 5;
    public final String imageUrl;

    public SelectImageOptionModel(String key, String imageUrl, PetProp option, String value, FormViewModel listener) {
        super(key, option, value, listener);
        this.imageUrl = imageUrl;
    }

    @Override
    public final int getItemType() {
        return TYPE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof SelectImageOptionModel) {
            if (this == obj) return true;

            SelectImageOptionModel other = (SelectImageOptionModel) obj;
            return Objects.equals(imageUrl, other.imageUrl);
        }
        return false;
    }
}
