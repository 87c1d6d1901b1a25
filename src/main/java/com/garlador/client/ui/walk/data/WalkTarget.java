/*
 * A walk goal defined by an amount and a type, shown as text through getDisplayText. The option
 * arrays end with 0, which getDisplayText turns into a no-goal label. Equality compares both value
 * and type, and getValue returns the amount as a boxed Integer.
 */
package com.garlador.client.ui.walk.data;

import app.util3.AndroidUtils;
import app.util3.UnitFormat;

import com.garlador.client.model.ValueHolder;

public final class WalkTarget implements ValueHolder {

    public final int value;

    public final int type;

    /**
     * The short list of options goes up to 120; the long list adds 180 and 240.
     */
    public final static int[] DURATION_OPTIONS_SHORT = new int[]{10, 20, 30, 40, 60, 90, 120, 0};

    public final static int[] DURATION_OPTIONS_LONG = new int[]{10, 20, 30, 40, 60, 90, 120, 180, 240, 0};

    public final static int[] TIMES_OPTIONS = new int[]{1, 2, 3, 5, 10, 0};

    public WalkTarget(int value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * Example: value 30 with type 0 gives "30 " plus the unit string, and type 1 uses the length
     * unit label instead. With value 0, type 2 gets one label and every other type gets another.
     */
    public String getDisplayText() {
        // 目标值为 0 时表示不设目标
        if (value == 0) {
            if (type == 2) {
                return AndroidUtils.getString(2132018948);
            } else {
                return AndroidUtils.getString(2132018141);
            }
        }

        // 类型 1 使用长度单位，其余按分钟
        if (type == 1) {
            return value + " " + UnitFormat.getLengthUnitLabel();
        } else {
            return value + " " + AndroidUtils.getString(2132018024);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WalkTarget) {
            WalkTarget target = (WalkTarget) obj;
            return target.value == this.value && target.type == this.type;
        }

        return false;
    }
}
