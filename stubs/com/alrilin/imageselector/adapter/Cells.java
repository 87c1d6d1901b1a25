/*
 * Part of the stand-in for a renamed open-source image selector library (not served by any registry):
 * builds the grid and folder cells in code, carrying the library's view ids that the view holders
 * look up.
 */
package com.alrilin.imageselector.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrilin.imageselector.R;

final class Cells {
    private Cells() {
    }

    static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A square image cell: thumbnail, dimming mask, camera cover, shade and selection mark. */
    static View imageCell(ViewGroup parent) {
        Context context = parent.getContext();
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : dp(context, 90);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        cell.setPadding(1, 1, 1, 1);
        ImageView img = new ImageView(context);
        img.setId(R.id.img);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(img, new FrameLayout.LayoutParams(-1, -1));
        ImageView shader = new ImageView(context);
        shader.setId(R.id.shader);
        cell.addView(shader, new FrameLayout.LayoutParams(-1, -1));
        ImageView mask = new ImageView(context);
        mask.setId(R.id.mask);
        mask.setBackgroundColor(0x80000000);
        mask.setVisibility(View.GONE);
        cell.addView(mask, new FrameLayout.LayoutParams(-1, -1));
        ImageView cover = new ImageView(context);
        cover.setId(R.id.cover);
        cover.setImageResource(android.R.drawable.ic_menu_camera);
        cover.setScaleType(ImageView.ScaleType.CENTER);
        cover.setBackgroundColor(0xFF333333);
        cover.setVisibility(View.GONE);
        cell.addView(cover, new FrameLayout.LayoutParams(-1, -1));
        ImageView mark = new ImageView(context);
        mark.setId(R.id.radioBtm);
        mark.setImageResource(android.R.drawable.checkbox_off_background);
        FrameLayout.LayoutParams markParams = new FrameLayout.LayoutParams(dp(context, 24), dp(context, 24), Gravity.TOP | Gravity.END);
        markParams.setMargins(0, dp(context, 4), dp(context, 4), 0);
        cell.addView(mark, markParams);
        return cell;
    }

    /** A folder row: thumbnail, name, image count and selection mark. */
    static View folderRow(ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(Color.WHITE);
        int pad = dp(context, 10);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView img = new ImageView(context);
        img.setId(R.id.img);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(img, new LinearLayout.LayoutParams(dp(context, 56), dp(context, 56)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        TextView name = new TextView(context);
        name.setId(R.id.name);
        name.setTextColor(0xFF333333);
        texts.addView(name);
        TextView size = new TextView(context);
        size.setId(R.id.size);
        size.setTextColor(0xFF999999);
        texts.addView(size);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView mark = new ImageView(context);
        mark.setId(R.id.radioBtm);
        mark.setImageResource(android.R.drawable.radiobutton_on_background);
        row.addView(mark, new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));
        return row;
    }
}
