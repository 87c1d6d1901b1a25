/*
 * Stand-in (under the name its caller uses) for the date listener of a renamed open-source wheel
 * picker library (not served by any registry): told the date a WheelDatePicker settled on.
 */
package U7;

import java.util.Date;

public interface a_2 {
    void c(Date date);
}
