// Stand-in for the calendar view library (com.alrilin.calendarview): gets each month view the
// calendar creates, before it is shown.
package com.alrilin.calendarview;

import android.view.View;

public interface ClassInitializeListener {
    void onClassInitialize(View view);
}
