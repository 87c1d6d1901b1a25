/*
 * An EditText that reports itself as not a text editor when the base check throws
 * WindowManager.BadTokenException, and that drops focus before it detaches from its window.
 */
package com.garlador.client.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;

public class SafeEditText extends AppCompatEditText {

	@Override
	public final boolean onCheckIsTextEditor() {

		try {
			return super.onCheckIsTextEditor();
		} catch (WindowManager.BadTokenException e) {
			return false;
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		this.clearFocus();
		super.onDetachedFromWindow();
	}

	protected SafeEditText() {
		super(null);
	}

	public SafeEditText(Context context) {
		super(context);
	}

	public SafeEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
