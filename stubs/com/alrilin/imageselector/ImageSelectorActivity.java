package com.alrilin.imageselector;



public class ImageSelectorActivity extends androidx.appcompat.app.AppCompatActivity {
}
