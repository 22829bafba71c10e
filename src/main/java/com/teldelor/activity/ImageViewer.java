package com.teldelor.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.teldelor.R;

/**
 * Shows one chat image full screen. The "url" extra is a remote URL or, for an image still being
 * sent, a local file path.
 */
public class ImageViewer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);

        ImageView imageView = findViewById(R.id.imageDetail);
        String url = getIntent().getStringExtra("url");
        Glide.with(this).load(url).placeholder(R.drawable.cover).error(R.drawable.cover).into(imageView);
        imageView.setOnClickListener(v -> finish());
    }
}
