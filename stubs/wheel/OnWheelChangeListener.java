/*
 * Stand-in for the scroll listener of a renamed open-source wheel picker library (not served by any
 * registry): told of scrolling, of the item under the centre and of scroll state changes.
 */
package wheel;

public interface OnWheelChangeListener {
    void onWheelScrolled(int offset);

    void onWheelSelected(int position);

    void onWheelScrollStateChanged(int state);
}
