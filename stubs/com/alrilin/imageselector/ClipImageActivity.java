package com.alrilin.imageselector;



public class ClipImageActivity extends androidx.appcompat.app.AppCompatActivity {
}
