/*
 * RecyclerView adapter for reading results in which each item's status doubles as its view type: 0
 * picks the title layout, 1 the content layout, and any other value the end layout. Title holders
 * get a vertical yellow-to-orange gradient shader on their text when they are created, so every
 * title row bound to them reuses it.
 */
package com.garlador.client.ui.tarot;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemTarotResultTitleBinding;

public final class TarotResultAdapter extends BindEnableAdapter {

    @Override
    public final int getLayoutId(int viewType) {
        switch (viewType) {
            case 0: return R.layout.item_tarot_result_title;
            case 1: return R.layout.item_tarot_result_content;
            default: return R.layout.item_tarot_result_end;
        }
    }

    @Override
    public final @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);

        if (viewType == 0) {
            int startColor = Color.rgb(238, 225, 152); // 黄色
            int endColor = Color.rgb(254, 194, 38); // 橙色

            TextView textView = ((ItemTarotResultTitleBinding)holder.binding).titleView;

            // The gradient spans one line height and repeats, so each line band of a multi-line
            // title starts again at yellow.
            Shader shader = new LinearGradient(0, 0, 0, textView.getLineHeight(), startColor, endColor, Shader.TileMode.REPEAT);

            textView.getPaint().setShader(shader);
        }

        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        // The cast assumes every item is a TarotResultItemModel.
        return ((TarotResultItemModel)getItem(position)).status;
    }

    public TarotResultAdapter(@NonNull DiffUtil.ItemCallback<TarotResultItemModel> diffCallback) {
        super(diffCallback);
    }
}
