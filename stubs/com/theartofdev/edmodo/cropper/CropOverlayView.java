package com.theartofdev.edmodo.cropper;



public class CropOverlayView extends android.view.View {
}
