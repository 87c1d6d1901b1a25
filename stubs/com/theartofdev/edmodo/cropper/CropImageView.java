package com.theartofdev.edmodo.cropper;



public class CropImageView extends android.widget.FrameLayout {
}
