/*
 * Opens a PDF file whose path arrives in the intent extra "path" and shows the current page
 * position in a toolbar label. A missing extras bundle, a missing path or a file that does not
 * exist each show a toast and finish the activity. For an existing file the page, load and error
 * listeners are built first, then the interstitial ad flow runs and the PDF is loaded from its
 * next() callback. The banner and toolbar title are set right after the ad call, without waiting
 * for it.
 */
package com.teldelor.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.teldelor.R;
import com.teldelor.ads.AdCall;
import com.teldelor.ads.AdCode;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;

import java.io.File;

public class DownloadsDetailsActivity extends AppCompatActivity {
    PDFView pdfView;
    TextView tool_page;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloa_details);
        tool_page=findViewById(R.id.tool_page);
        pdfView=findViewById(R.id.pdfView);

        Bundle info=getIntent().getExtras();
        if(info!=null) {
           String path= info.getString("path");
           if(path!=null){
               //get file ..
               File file = new File(path);
               if(file.exists()){
                   OnPageChangeListener onPageChangeListener=new OnPageChangeListener() {
                       @Override
                       public void onPageChanged(int page, int pageCount) {
                           //when changed page to load
                           String s=""+(page+1)+" / "+pageCount;
                           // page is zero-based, so the first page of a 12-page file reads "1 /
                           // 12".
                           tool_page.setText(s);
                       }
                   };
                   OnLoadCompleteListener onLoadCompleteListener=new OnLoadCompleteListener() {
                       @Override
                       public void loadComplete(int nbPages) {
                           //when all loaded
                       }
                   };
                   // A page that fails to render shows both a short toast and a warning dialog;
                   // the activity stays open.
                   OnPageErrorListener onPageErrorListener=new OnPageErrorListener() {
                       @Override
                       public void onPageError(int page, Throwable t) {
                           //when error occured
                           Toast.makeText(DownloadsDetailsActivity.this, "Sorry Failed to load...", Toast.LENGTH_SHORT).show();
                           DialogHelper.showWarning("Error", "Sorry . PDF file failed to load .. there was error or missing file", DownloadsDetailsActivity.this);
                       }
                   };
                   // load int ad and then load pdf
                   AdCode.showInt(this, new AdCall() {
                       @Override
                       public void next() {
                           // The PDF is loaded only here, from the ad flow's next() callback;
                           // failed() loads nothing.
                           pdfView.fromFile(file)
                                   .onPageChange(onPageChangeListener)
                                   .enableAnnotationRendering(true)
                                   .onLoad(onLoadCompleteListener)
                                   .scrollHandle(new DefaultScrollHandle(DownloadsDetailsActivity.this))
                                   .spacing(10)
                                   .onPageError(onPageErrorListener)
                                   .load();
                       }

                       @Override
                       public void failed() {

                       }
                   });

                   AdCode.setBanner(this,findViewById(R.id.banner));
                   Helper.setTools(file.getName(),this);
               }else {
                   Toast.makeText(this, "File not exist", Toast.LENGTH_SHORT).show();
                   finish();
               }
           }else {
               Toast.makeText(this, "File not exist", Toast.LENGTH_SHORT).show();
               finish();
           }
        }else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
