/*
 * Fetches one PDF entry for the chapter id from the launching intent, shows its content as HTML or
 * plain text, and offers the linked file for download. loadPdf posts the id and passes the last
 * parsed entry to setData, which sets the display, the download button and the zoom controls. The
 * download button has two states: it first starts a download through DownloadHelper, and
 * checkDownloaded replaces its listener with one that opens the saved file once DownloadHelper
 * reports the file present. Each button action runs only inside the AdCall.next() callback passed
 * to AdCode.showInt.
 */
package com.teldelor.ui.home.content;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.teldelor.activity.DownloadsActivity;
import com.teldelor.activity.DownloadsDetailsActivity;
import com.teldelor.ads.AdCall;
import com.teldelor.ads.AdCode;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.DownloadHelper;
import com.teldelor.helper.Helper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class PdfActivity extends AppCompatActivity {
    /**
     * downloadBtn is a TextView used as a button; its text becomes the entry title, then "View
     * PDF" once the file exists.
     */
    TextView txtView,downloadBtn;
    ScrollView scrollView;
    WebView webView;
    ProgressBar loader;
    String chapter_id,chapter_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        Bundle extra=getIntent().getExtras();
        chapter_id=extra.getString("chapter_id");
        chapter_title=extra.getString("chapter_title");

        txtView=findViewById(R.id.pdf_text);
        scrollView=findViewById(R.id.pdf_txtContainer);
        webView=findViewById(R.id.pdf_webview);
        loader=findViewById(R.id.loader_pdf);
        downloadBtn=findViewById(R.id.pdf_download);

        loadPdf(chapter_id);

        zoomIn = findViewById(R.id.zoom_in);
        zoomOut = findViewById(R.id.zoom_out);

        AdCode.setBanner(this,findViewById(R.id.banner));

        Helper.setTools(chapter_title,this);

    }

    String webViewHeader="<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head>\n" +
            "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
            "<style>*{font-family:sans-serif;}body{white-space:pre-wrap; word-break:break-word; max-width:100%;} img{width:100%; border-radius:5px;}table,tr,td{border:1px solid #d1d1d1;}td{padding:5px;}</style></head>\n" +
            "<body>";

    String webViewFooter="</body>\n" +
            "</html>";


    String HTML_TAG_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";

    /**
     * Built once per activity from the pattern above, which must be declared first because fields
     * initialise in textual order.
     */
    Pattern htmlValidator = TextUtils.isEmpty(HTML_TAG_PATTERN) ? null : Pattern.compile(HTML_TAG_PATTERN);

    private void loadPdf(String chapter_id) {

        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("home/pdf.php"), response -> {
            try {

                JSONArray all = new JSONObject(response).getJSONArray("res");

                String id = "0", title = "", content = "", url = "", date = "";


                // Later entries overwrite earlier ones; an empty array leaves url "", which fails
                // the .pdf check, so pressing download shows the warning.
                for (int j = 0; j < all.length(); j++) {

                    JSONObject object = all.getJSONObject(j);

                    id = object.getString("id");
                    title = object.getString("title");
                    content = object.getString("content");
                    url = object.getString("url");
                    date = object.getString("date");


                }

                // All button listeners are attached inside setData, so they only exist after a
                // response has been parsed successfully.
                setData(id, title, content, url, date);

            } catch (Exception e) {
                Helper.showError("Server Error", PdfActivity.this);
            }

        }, e -> Helper.showError("Server Error", PdfActivity.this)) {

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

    private void setData(String id, String title, String content, String url, String date) {

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loader.setVisibility(View.GONE);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);


        // Same test as in changeSize, so the view chosen here is the one later zoom changes are
        // applied to.
        if (validateHtml(content)) {
            scrollView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            String data=webViewHeader+ content +webViewFooter;
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }else{
            scrollView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            txtView.setText(content);
            loader.setVisibility(View.GONE);
        }

        downloadBtn.setText(title);

        // This name identifies the saved file for both saving and lookup, e.g. title "Intro", id
        // "7" and date D give "Intro_7_D"; startDownload and checkDownloaded must get the same
        // string or a finished download will not be found.
        String file_name=chapter_title+"_"+chapter_id+"_"+date;

        downloadBtn.setOnClickListener(v->{
            AdCode.showInt(this, new AdCall() {
                @Override
                public void next() {
                    // Case-insensitive suffix test with a length over 4: "a.PDF" passes, while
                    // ".pdf" alone or an empty url shows the warning instead.
                    if(url.length()>4 && url.toLowerCase().endsWith(".pdf")){

                        DownloadHelper download = new DownloadHelper(PdfActivity.this);
                        // The lambda reruns checkDownloaded with the same url and name, which
                        // switches the button to viewing once the file is found.
                        download.startDownload(url,file_name,()->checkDownloaded(url,file_name));
                    }else{

                        DialogHelper.showWarning("PDF","Sorry..! PDF file not found",PdfActivity.this);

                    }

                }

                @Override
                public void failed() {

                }
            });

        });

        // Runs after the download listener is set so that, for a file saved earlier, the viewing
        // listener replaces it.
        checkDownloaded(url,file_name);

        changeSize(content);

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

    private void checkDownloaded(String url,String fileName){
        try {
            // When the file is not found, the button keeps its current text and listener.
            if(DownloadHelper.isDownloaded(url,fileName, PdfActivity.this)){
                downloadBtn.setText("View PDF");
                downloadBtn.setOnClickListener(v->{
                    AdCode.showInt(this, new AdCall() {
                        @Override
                        public void next() {
                            try {
                                // Opens the stored path in DownloadsDetailsActivity; if getPath
                                // throws NameNotFoundException, the downloads list opens instead.
                                startActivity(new Intent(PdfActivity.this, DownloadsDetailsActivity.class).putExtra("path",DownloadHelper.getPath(url,fileName, PdfActivity.this)));
                            } catch (PackageManager.NameNotFoundException e) {
                                startActivity(new Intent(PdfActivity.this, DownloadsActivity.class));
                            }
                        }

                        @Override
                        public void failed() {

                        }
                    });
                });
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException from isDownloaded is rethrown unchecked rather than handled
            // here.
            throw new RuntimeException(e);
        }
    }

    /**
     * Starting at 22 with step 2, the buttons move zoom between 10 and 50 in even steps.
     */
    int zoomMax = 50, zoomMin = 10, zoomStep = 2, zoom = 22;

    private void changeSize(String content) {

        if (validateHtml(content)) {
            // Text zoom is a percentage: zoom 22 gives 110%, and 10 to 50 gives 50% to 250%.
            webView.getSettings().setTextZoom(zoom * 5);
        } else {
            txtView.setTextSize(zoom);
        }

    }

    ImageView zoomIn, zoomOut;

    /**
     * A single tag anywhere in the content is enough for HTML mode; false when no pattern was
     * built.
     */
    public boolean validateHtml(final String html) {
        if (htmlValidator != null) {
            return htmlValidator.matcher(html).find();
        }
        return false;
    }
}
