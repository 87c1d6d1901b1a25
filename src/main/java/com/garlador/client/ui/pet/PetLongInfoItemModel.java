/*
 * Row for long document text. It shows a truncated prefix with a trailing link span when the text
 * would be too wide, and the full text otherwise.
 */
package com.garlador.client.ui.pet;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import app.analytics.DisplayUtils;
import app.pet.handlers.PetDocLinkSpan;
import app.ui.popups.ConfigurablePopup;
import app.util3.AndroidUtils;

import com.garlador.client.R;

public class PetLongInfoItemModel extends PetInfoV2ItemModel {
    public ConfigurablePopup ellipsisSpan;
    public final String shortText;

    /**
     * Text measured at 14 dp that is wider than 1.5 screen widths is cut to as many characters as
     * fit in 2.3 half-screens at the width of "W". On a 1080 px screen with "W" at 40 px, the
     * limit is 1620 px and the kept width 1242 px, so floor(31.05) = 31 characters plus "...  ".
     */
    public PetLongInfoItemModel(String value) {
        super(R.string.pet_document_title, value);

        Paint paint = new Paint();
        paint.setTextSize(DisplayUtils.dpToPx(14.0F));
        float widthW = paint.measureText("W");

        float textWidth = paint.measureText(value);
        float halfScreenWidth = DisplayUtils.displayMetrics.widthPixels / 2f;
        if (textWidth > halfScreenWidth * 3) {
            float firstLineMaxWidth = 2.3f * halfScreenWidth; // width kept before the ellipsis
            this.shortText = value.substring(0, (int) Math.floor(firstLineMaxWidth / widthW)) + "...  ";
        } else {
            this.shortText = value;
        }
    }

    @Override
    public final CharSequence getContent() {
        // Equal lengths mean no truncation, so the plain text is returned without the link.
        if (shortText.length() == value.length()) {
            return value;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(androidx.concurrent.futures.StringAndMathUtils.newBuilder(shortText)
                .append(AndroidUtils.getString(R.string.pet_document_link_text)).toString());

        ssb.setSpan(new PetDocLinkSpan(this)
                , shortText.length()
                , ssb.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;

    }
}
