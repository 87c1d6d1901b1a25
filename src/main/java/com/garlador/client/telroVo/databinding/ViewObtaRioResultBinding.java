/*
 * Declares the bound state of a result card: four view references fixed at construction and four
 * values (image URL, score, win flag, subtitle) that change only through the abstract setters. A
 * concrete subclass implements those setters to store the value and schedule a rebind, then writes
 * the values into the views together in a later pass.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewObtaRioResultBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public String imageUrl;

    public Integer score;

    public final androidx.appcompat.widget.AppCompatTextView scoreView;

    public final androidx.appcompat.widget.AppCompatTextView resultView;

    public boolean win;

    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    public String subtitle;

    public ViewObtaRioResultBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView scoreView
        , androidx.appcompat.widget.AppCompatTextView resultView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        // Passes zero as the local field count, so no observable fields are watched and view
        // updates come only from the setters.
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.scoreView = scoreView;
        this.resultView = resultView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setImageUrl(String imageUrl);

    public abstract void setWin(boolean win);

    public abstract void setScore(Integer score);

}
