package com.alrilin.imageselector.view;



public class ClipImageView extends androidx.appcompat.widget.AppCompatImageView {
}
