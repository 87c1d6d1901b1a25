package com.garlador.client.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen of the app.
 */
public abstract class BasicActivity extends AppCompatActivity {
}
