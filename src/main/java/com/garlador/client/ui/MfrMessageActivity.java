/*
 * Shows one fixed layout and passes both the launch intent and any later intent to a click
 * listener built with this activity; onCreate passes the activity with its starting intent,
 * onNewIntent passes only the new intent.
 */
package com.garlador.client.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import listeners2.MfrMessageClickListener;

public class MfrMessageActivity  extends AppCompatActivity {
    public final MfrMessageClickListener clickListener = new MfrMessageClickListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558509);
        clickListener.onCreate(this, getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        clickListener.onNewIntent(intent);
    }
}
