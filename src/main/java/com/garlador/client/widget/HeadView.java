/*
 * Avatar component that inflates a layout holding a strokable avatar image and a VIP badge image.
 * XML attributes set the padding and stroke and give the initial avatar and badge. Data binding
 * routes the "src" and "vip" attributes to setSrc and setVip.
 */
package com.garlador.client.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.R;

@BindingMethods({
        @BindingMethod(type = HeadView.class, attribute = "src", method = "setSrc"),
        @BindingMethod(type = HeadView.class, attribute = "vip", method = "setVip"),
})
public class HeadView extends ConstraintLayout {

    public final ShapeableImageView avatarView;
    public final ImageView vipBadge;

    public HeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Load layout
        LayoutInflater.from(context).inflate(R.layout.component_avatar_with_vip, this, true);
        avatarView = findViewById(R.id.iv_avatar);
        vipBadge = findViewById(R.id.iv_vip_badge);
        int mPadding;
        float mStrokeWidth;
        int mStrokeColor;
        String mAvatarSrc;
        int mVipRes;
        if (null != attrs) {
            // Attributes are read by index from the groupBAttrs styleable: 0 padding, 1 avatar
            // source, 2 stroke colour, 3 stroke width, 4 VIP resource.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.groupBAttrs);
            // Missing attributes fall back to 0 or null, giving no padding, a zero-width stroke,
            // the default avatar and a hidden badge.
            mPadding = (int) ta.getDimension(0, 0);
            avatarView.setPadding(mPadding, mPadding, mPadding, mPadding);
            mStrokeWidth = ta.getDimension(3, 0);
            avatarView.setStrokeWidth(mStrokeWidth);
            mStrokeColor = ta.getColor(2, 0);
            avatarView.setStrokeColor(ColorStateList.valueOf(mStrokeColor));
            mAvatarSrc = ta.getString(1);
            setSrc(mAvatarSrc);
            mVipRes = ta.getResourceId(4, 0);
            setVip(mVipRes);
            ta.recycle();
        }
    }

    public void setSrc(String mAvatarSrc) {
        // A null source shows the default avatar directly; otherwise Glide loads the string and
        // shows the same drawable as placeholder while loading.
        if (null == mAvatarSrc) {
            avatarView.setImageResource(R.drawable.ic_default_avatar);
            return;
        }
        Glide.with(avatarView)
                .load(mAvatarSrc)
                .placeholder(R.drawable.ic_default_avatar)
                .into(avatarView);
    }

    public void setVip(Integer mVipRes) {
        // Both null and 0 hide the badge with GONE, so the layout reserves no room for it.
        if (mVipRes == null || mVipRes == 0) {
            vipBadge.setVisibility(GONE);
        } else {
            vipBadge.setVisibility(VISIBLE);
            vipBadge.setImageResource(mVipRes);
        }
    }
}
