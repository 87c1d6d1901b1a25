package com.alrilin.imageselector;



public class PreviewActivity extends androidx.appcompat.app.AppCompatActivity {
}
