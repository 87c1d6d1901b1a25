/*
 * An AppCompatEditText subclass whose only constructor is protected and takes just a context.
 */
package com.garlador.client.widget.edit;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

public class EditView extends AppCompatEditText {

    protected EditView(Context context) {
        super(context);
    }
}
