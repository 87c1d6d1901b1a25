/*
 * Turns a float into the label at that index, or an empty string when no label fits.
 */
package app.format;

/**
 * 根据index格式化 特定的值
 *
 * 注意, 四舍五入后的index须等于值的整数部分
 */
public final class ArrayLabelFormat extends ValueFormat {
    public String[] labels = new String[0];
    public int count = 0;

    public ArrayLabelFormat() {
    }

    public ArrayLabelFormat(final String[] labels) {
        setLabels(labels);
    }

    @Override
    public final String format(final float value) {
        final int index = Math.round(value);

        final String result;
        // Rounded and truncated values must both equal the index: 2.0 and 2.4 give labels[2]; 2.6
        // rounds to 3 but truncates to 2, giving "".
        if (index < 0 || (index >= count) || index != (int) value) {
            result = "";
        } else {
            result = labels[index];
        }

        return result;
    }

    public final void setLabels(final String[] labels) {
        // count is cached from the array, so labels set directly without this method leave the
        // bounds check stale.
        this.labels = labels;
        this.count = labels.length;
    }
}
