/*
 * Chart marker popup that shows the record behind a highlighted point. In mode 0 it shows a BCS
 * score and date, and in any other mode it shows a weight with its unit and a date. Both branches
 * cast the entry's data field to the entity for their mode, so entries must carry that type; with
 * no data the texts keep their previous values. The base refreshContent runs after the texts are
 * set.
 */
package app.bcs;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import com.garlador.client.R;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.WeightRecordEntity;

public final class BcsMarkerView extends chart.component.MarkerView {
    public final AppCompatTextView titleText;
    public final AppCompatTextView detailText;

    public final int mode;

    public BcsMarkerView(Context context, int mode) {
        // The layout is passed as a raw resource id; titleText and detailText must exist in it, or
        // findViewById returns null.
        super(context, 2131559188);
        this.mode=mode;
        this.titleText = findViewById(R.id.titleText);
        this.detailText = findViewById(R.id.detailText);
    }

    @Override
    public final void refreshContent(chart.data.ChartEntry e, chart.highlight.ChartHighlight highlight) {
        switch (mode){
            case 0:
                Object data = e.data;
                if (data != null) {
                    BCSRecordEntity record = (BCSRecordEntity)data;
                    String fm = "BCS" + record.getResult();
                    this.titleText.setText(fm);
                    String timeFm = TimeFormatter.formatShortDate(record.getTime(), false);
                    this.detailText.setText(timeFm);
                }
                break;
            default:
                Object d = e.data;
                if (d != null) {
                    WeightRecordEntity record = (WeightRecordEntity) d;
                    // The title uses the entry value from getY(), not the record's own weight.
                    String fm = e.getY() + UnitFormat.getWeightUnitLabel();
                    titleText.setText(fm);
                    String timeFm = TimeFormatter.formatShortDate(record.getTime(), false);
                    detailText.setText(timeFm);
                }
                break;
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public final chart.utils.ChartOffset getOffset() {
        // Centers the marker horizontally on the point and lifts it by its full height plus 20; a
        // 100 by 40 view gets the offset (-50, -60).
        return new chart.utils.ChartOffset(-(this.getWidth() / 2.0F), (float) (-this.getHeight()) - 20);
    }
}
