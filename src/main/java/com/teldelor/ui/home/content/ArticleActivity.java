/*
 * Fetches one article for the chapter id passed in the launching intent and shows it as HTML in a
 * WebView or as plain text in a scrolling TextView. onCreate binds the views and calls
 * loadArticle, whose Volley POST response is parsed and handed to setData. setData uses
 * validateHtml to pick the display mode, then wires the share and zoom buttons. The zoom fields
 * are shared state: each press changes zoom and changeSize reapplies it to whichever view holds
 * the content.
 */
package com.teldelor.ui.home.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.ads.AdCode;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.deep.DeepHelper;
import com.teldelor.helper.Helper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArticleActivity extends AppCompatActivity {

    TextView txtView;
    ScrollView scrollView;
    WebView webView;
    ProgressBar loader;
    ImageView zoomIn, zoomOut;
    String chapter_id, chapter_title;

    /**
     * Wrapped around the server content before it goes into the WebView; pre-wrap keeps the line
     * breaks of raw text, and the image and word-break rules keep content within the screen width.
     */
    String webViewHeader = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head>\n" +
            "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
            "<style>*{font-family:sans-serif;}body{white-space:pre-wrap; word-break:break-word; max-width:100%;} img{width:100%; border-radius:5px;}table,tr,td{border:1px solid #d1d1d1;}td{padding:5px;}</style></head>\n" +
            "<body>";

    String webViewFooter = "</body>\n" +
            "</html>";


    /**
     * Matches one tag: a < followed by quoted strings or any characters other than quotes and >,
     * up to a closing >. Quoted parts may hold >, so <a title='x>y'> counts as a single tag.
     */
    String HTML_TAG_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";

    /**
     * Instance fields initialise in textual order, so HTML_TAG_PATTERN must stay declared above
     * this line.
     */
    Pattern htmlValidator = TextUtils.isEmpty(HTML_TAG_PATTERN) ? null : Pattern.compile(HTML_TAG_PATTERN);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        Bundle extra = getIntent().getExtras();
        chapter_id = extra.getString("chapter_id");
        chapter_title = extra.getString("chapter_title");


        txtView = findViewById(R.id.article_text);
        scrollView = findViewById(R.id.article_txtContainer);
        webView = findViewById(R.id.article_webview);
        loader = findViewById(R.id.loader_article);
        zoomIn = findViewById(R.id.zoom_in);
        zoomOut = findViewById(R.id.zoom_out);

        loadArticle(chapter_id);

        AdCode.setBanner(this,findViewById(R.id.banner));

        Helper.setTools(chapter_title,this);
    }

    private void loadArticle(String chapter_id) {

        // Expects {"res":[...]} with id, title, content and date strings in each entry; a missing
        // key or bad JSON lands in the catch and shows the same error as a network failure.
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("home/article.php"), response -> {
            try {

                JSONArray all = new JSONObject(response).getJSONArray("res");

                String id = "0", title = "", content = "", date = "";

                // Each entry overwrites the previous values, so only the last one is shown; an
                // empty array leaves id "0" and empty content, which takes the plain-text path.
                for (int j = 0; j < all.length(); j++) {
                    JSONObject object = all.getJSONObject(j);
                    id = object.getString("id");
                    title = object.getString("title");
                    content = object.getString("content");
                    date = object.getString("date");
                }

                setData(id, title, content, date);

            } catch (Exception e) {
                Helper.showError("Server Error", ArticleActivity.this);
            }

        }, e -> Helper.showError("Server Error", ArticleActivity.this)) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("key", Config.key);
                map.put("chapter_id", chapter_id);
                return map;
            }
        };

        Config.request(request,this);
    }

    private void setData(String id, String title, String content, String date) {

        // Attached here rather than in onCreate because the shared link needs the id from the
        // response.
        findViewById(R.id.share).setOnClickListener(v->{
            DeepHelper.share("article.php?","article",id,chapter_title,this);
        });

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // In HTML mode the loader stays until the page finishes; in text mode it is hidden
                // at once below.
                loader.setVisibility(View.GONE);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);


        // One tag anywhere is enough: "Hi <b>there</b>" goes to the WebView, while "2 < 3" has no
        // closing > and stays plain text.
        if (validateHtml(content)) {
            scrollView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            String data = webViewHeader + content + webViewFooter;
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            Log.d("chaptertextfragtest", "onCreateView: html");
        } else {
            scrollView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            txtView.setText(content);
            loader.setVisibility(View.GONE);
            Log.d("chaptertextfragtest", "onCreateView: text");
        }

        changeSize(content);

        // Bounds are checked before stepping; starting from 22 with step 2 the value stays even
        // and stops exactly at 10 or 50.
        zoomOut.setOnClickListener(e -> {
            if (zoom > zoomMin) {
                zoom = zoom - zoomStep;
                changeSize(content);
            }
        });
        zoomIn.setOnClickListener(e -> {
            if (zoom < zoomMax) {
                zoom = zoom + zoomStep;
                changeSize(content);
            }
        });



    }

    /**
     * One size value serves both modes: the TextView size in sp, and five times it as the WebView
     * text zoom percent.
     */
    int zoomMax = 50, zoomMin = 10, zoomStep = 2, zoom = 22;

    private void changeSize(String content) {

        if (validateHtml(content)) {
            // zoom 22 gives 110%, and the range 10 to 50 gives 50% to 250%.
            webView.getSettings().setTextZoom(zoom * 5);
        } else {
            txtView.setTextSize(zoom);
        }
    }


    /**
     * Returns false when no pattern was built, so content then falls back to plain text.
     */
    public boolean validateHtml(final String html) {
        if (htmlValidator != null) {
            return htmlValidator.matcher(html).find();
        }
        return false;
    }
}
