/*
 * Shows a horizontal minus button, a number and a plus button that step an integer count and
 * report each click step to an OnValueChangedListener. The constructor builds the three children
 * and reads the delete and enable styled attributes. updateIcons picks both button images from the
 * shared value, enabled and delete fields, and onClick sets the same images directly as the count
 * moves. Data binding maps the enable and value attributes to setEnable and setValue. Clicks
 * notify the listener while setValue only redraws, so changes made in code are silent.
 */
package com.garlador.client.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.garlador.client.businessCore.R;

import mapview.OnValueChangedListener;

import app.analytics.DisplayUtils;

@BindingMethods({
		@BindingMethod(type = QuantityControl.class, attribute = "enable", method = "setEnable"),
		@BindingMethod(type = QuantityControl.class, attribute = "value", method = "setValue")
})
public class QuantityControl extends LinearLayoutCompat implements View.OnClickListener {
	public static final int DEFAULT_VALUE = 0;
	public final AppCompatTextView valueText;
	public int value = DEFAULT_VALUE;
	public final AppCompatImageView minusButton;
	public final AppCompatImageView plusButton;
	public OnValueChangedListener valueChangedListener;
	// Starts false, but the constructor overwrites it so that the first setEnable call gets past
	// its no-change check.
	public boolean enabled = false;
	// When true, the minus button shows a separate image at value 1 instead of the plain one.
	public boolean delete = false;

	public QuantityControl(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		
		setOrientation(HORIZONTAL);
		setMinimumHeight(DisplayUtils.dpToPx(34));
		setBackgroundResource(2131232259);
		
		int padding = DisplayUtils.dpToPx(4);
		
		// One params object is shared by both buttons, and only the value text gets weight, so it
		// takes the remaining width.
		LayoutParams layoutParams = new LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		
		minusButton = new AppCompatImageView(context);
		minusButton.setPadding(padding, padding, padding, padding);
		minusButton.setScaleType(ImageView.ScaleType.CENTER);
		minusButton.setOnClickListener(this);
		addView(minusButton, layoutParams);
		
		valueText = new AppCompatTextView(context);
		valueText.setTextColor(context.getResources().getColor(2131099727));
		valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		valueText.setMinWidth(DisplayUtils.dpToPx(42));
		valueText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		valueText.setText(String.valueOf(value));
		
		LayoutParams valueParams = new LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		);
		valueParams.weight = 1f;
		valueParams.gravity = Gravity.CENTER_VERTICAL;
		addView(valueText, valueParams);
		
		plusButton = new AppCompatImageView(context);
		plusButton.setPadding(padding, padding, padding, padding);
		plusButton.setScaleType(ImageView.ScaleType.CENTER);
		plusButton.setOnClickListener(this);
		addView(plusButton, layoutParams);
		
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.groupCAttrs);
		// Read before enable so that the updateIcons call inside setEnable already sees the delete
		// flag; the defaults are delete false and enable true.
		setDelete(a.getBoolean(0, delete));
		final boolean enable = a.getBoolean(1, true);
		// Forced to the opposite state so that setEnable does not return early and applies the
		// icons and text color at creation; for example, enable true sets enabled to false, then
		// setEnable(true) runs updateIcons.
		enabled = !enable;
		setEnable(enable);
		a.recycle();
	}
	
	// When enabled, value 1 picks the delete image or the first minus image, and any other value
	// picks a second minus image; when disabled, that second image is not used and the plus button
	// gets a different image.
	public final void updateIcons() {
		if (enabled) {
			if (value == 1) {
				if (delete) {
					minusButton.setImageResource(2131231343);
					
				} else {
					minusButton.setImageResource(2131232261);
				}
			} else {
				minusButton.setImageResource(2131232262);
			}
			plusButton.setImageResource(2131230894);
		} else {
			if (value == 1 && delete) {
				minusButton.setImageResource(2131231343);
			} else {
				minusButton.setImageResource(2131232261);
			}
			plusButton.setImageResource(2131230893);
		}
	}
	
	public int getValue() {
		return value;
	}
	
	@Override
	public void onClick(View v) {
		// Checks the control's own flag, because super.setEnabled on a LinearLayout does not
		// disable the child buttons.
		if (!enabled) return;
		
		// Any view other than plusButton is treated as the minus button.
		if (v.equals(plusButton)) {
			// Leaving 1 swaps the minus image before the increment, matching what updateIcons
			// chooses for value 2.
			if (value == 1) {
				minusButton.setImageResource(2131232262);
			}
			value++;
			valueText.setText(String.valueOf(value));
			
		} else {
			// At 0, which is the initial value, or below, minus does nothing and reports nothing.
			if (value < 1) return;
			if (value == 1) {
				// Going below one reports a new value of 0
				if (valueChangedListener != null) {
					((com.google.android.material.navigation.MultiCaseCallback) valueChangedListener).onValueChanged(this, 0, value);
				}
				// The count itself stays at 1 and the text is unchanged; for example, at value 1
				// the listener gets (0, 1) and the control still shows 1.
				return;
			}
			
			value--;
			
			valueText.setText(String.valueOf(value));
			
			// Stepping down to 1 with delete on shows the delete image and notifies here,
			// returning early so the plain minus image below is not applied; for example, 2 with
			// delete reports (1, 1).
			if (value == 1) {
				if (delete) {
					minusButton.setImageResource(2131231343);
					if (valueChangedListener != null) {
						((com.google.android.material.navigation.MultiCaseCallback) valueChangedListener).onValueChanged(this, value, value);
					}
					return;
				}
				minusButton.setImageResource(2131232261);
			}
		}
		
		// Reached after a plus step, or after a minus step that ends above 1 or at 1 without
		// delete; both arguments carry the new value.
		if (valueChangedListener != null) {
			((com.google.android.material.navigation.MultiCaseCallback) valueChangedListener).onValueChanged(this, value, value);
		}
	}
	
	// Only stores the flag; the images change on the next updateIcons call, a changing setValue,
	// or a click.
	public void setDelete(boolean delete) {
		if (delete == this.delete) {
			return;
		}
		this.delete = delete;
	}
	
	// super.setEnabled runs even when nothing changed, so the view's own enabled state stays in
	// step; the icons and text color update only on a real change.
	public void setEnable(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled == this.enabled) {
			return;
		}
		this.enabled = enabled;
		updateIcons();
		
		if (this.enabled) {
			valueText.setTextColor(getResources().getColor(2131099727));
		} else {
			valueText.setTextColor(getResources().getColor(2131099720));
		}
	}

	// onClick calls the listener through MultiCaseCallback, so the listener set here must be of
	// that type.
	public void setOnValueChangedListener(OnValueChangedListener valueChangedListener) {
		this.valueChangedListener = valueChangedListener;
	}
	
	// Equal values return early; otherwise the text and both images refresh. There is no range
	// check and no listener call.
	public void setValue(int value) {
		if (this.value == value) {
			return;
		}
		this.value = value;
		valueText.setText(String.valueOf(this.value));
		updateIcons();
	}
}
