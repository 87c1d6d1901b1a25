package com.garlador.client.core;

import androidx.fragment.app.Fragment;

/**
 * Base of every fragment of the app.
 */
public abstract class BasicFragment extends Fragment {
}
