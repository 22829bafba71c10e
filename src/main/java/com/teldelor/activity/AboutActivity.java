/*
 * Shows the about screen. Tapping the header card closes it. The version line comes from the
 * package's versionName and is hidden if the package lookup fails. The WebView loads the server's
 * website link only when the link starts with "http", and the loader is hidden once the page
 * finishes.
 */
package com.teldelor.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.teldelor.R;
import com.teldelor.api.model.Api;
import com.teldelor.databinding.ActivityAboutBinding;

/**
 * About screen: app name and version, and the website link from the server settings in a WebView.
 */
public class AboutActivity extends AppCompatActivity {
    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.buttonHeadCardParent.setOnClickListener(v -> finish());
        binding.aboutAppName.setText(getString(R.string.app_name));
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.aboutVersion.setText("Version " + version);
        } catch (PackageManager.NameNotFoundException e) {
            binding.aboutVersion.setVisibility(View.GONE);
        }

        // Api.api is filled by the splash load; without a link there is no page to show.
        String link = Api.api != null ? Api.api.getLink_website() : null;
        // startsWith("http") accepts both http and https links; any other value, or no settings
        // loaded, hides both the WebView and its loader.
        if (link != null && link.startsWith("http")) {
            binding.webV.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The loader stays visible until a page finishes loading.
                    binding.loader.setVisibility(View.GONE);
                }
            });
            binding.webV.loadUrl(link);
        } else {
            binding.webV.setVisibility(View.GONE);
            binding.loader.setVisibility(View.GONE);
        }
    }
}
