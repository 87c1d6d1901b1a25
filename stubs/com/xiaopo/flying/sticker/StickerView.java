package com.xiaopo.flying.sticker;



public class StickerView extends android.widget.FrameLayout {
}
