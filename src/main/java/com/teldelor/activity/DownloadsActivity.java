/*
 * Lists the PDF files found directly in the app's private data directory and shows them in a
 * RecyclerView. onCreate requests media or storage permissions through Dexter, chosen by API
 * level, and both listeners call startGrab once the request resolves. startGrab runs LoadTask,
 * which builds Download entries on a background thread and hands the list to onPostExecute. There
 * the adapter is created and an empty-state message is shown when nothing was found. The loader is
 * shown in onPreExecute and hidden after the adapter is set.
 */
package com.teldelor.activity;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.teldelor.R;
import com.teldelor.adapter.DownloadsAdapter;
import com.teldelor.ads.AdCode;
import com.teldelor.helper.FileHelper;
import com.teldelor.helper.Helper;
import com.teldelor.model.Download;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DownloadsActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ProgressBar loader;
    DownloadsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        recyclerView=findViewById(R.id.recycler);
        loader=findViewById(R.id.loader);

        // API 33 and above ask for the media video permission; older versions ask for external
        // storage read and write.
        if(Build.VERSION.SDK_INT>=33){
            Dexter.withContext(this).withPermissions(Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_VIDEO)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // startGrab is called without inspecting the report, so the listing
                            // runs whether or not the permissions were granted.
                            startGrab();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues straight to the system dialog without showing any
                            // rationale first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }else {
            Dexter.withContext(this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    startGrab();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).check();
        }

        //banner
        AdCode.setBanner(this,findViewById(R.id.banner));
        Helper.setTools("Downloads" ,this);

    }

    /**
     * Called from both permission listeners; checkFolder always runs before the LoadTask starts,
     * in that order.
     */
    private void startGrab(){
        FileHelper.checkFolder();
        new LoadTask().execute();
    }

    class LoadTask extends AsyncTask<String,Integer,List<Download>>{

        @Override
        protected void onPreExecute() {
            runOnUiThread(()-> loader.setVisibility(View.VISIBLE));
        }

        @Override
        protected List<Download> doInBackground(String... strings) {
            List<Download>files=new ArrayList<>();
            String path="";
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                // dataDir is the app's private data folder; only its top-level entries are listed
                // and subfolders are not searched.
                path = packageInfo.applicationInfo.dataDir;
                File dir = new File(path);
                File[] subFiles = dir.listFiles();
                // listFiles returns null when the folder cannot be read, which leaves the list
                // empty.
                if (subFiles!= null) {
                    for (File file : subFiles) {
                        // Matches only all-lower or all-upper extensions, so report.pdf and
                        // REPORT.PDF are listed but report.Pdf is not.
                        if (file.getName().endsWith(".pdf") || file.getName().endsWith(".PDF")) {
                            String filepath = file.toString();
                            File pdfFile = new File(filepath);
                            String name = pdfFile.getName();
                            String path_pdf = pdfFile.getAbsolutePath();
                            String size = FileHelper.getFileSizeWithType(pdfFile.length());
                            // The pattern gives month, day and four-digit year, then two spaces
                            // and 24-hour time with seconds.
                            SimpleDateFormat sfd = new SimpleDateFormat("MM-dd-yyyy  HH:mm:ss");
                            String lastModified = sfd.format(pdfFile.lastModified());
                            files.add(new Download(name, path_pdf, size, lastModified));
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            // When the package lookup throws, the catch is empty and the still-empty list is
            // returned.
            return files;
        }

        @Override
        protected void onPostExecute(List<Download> allPDF) {
            runOnUiThread(()->{
                // A new adapter is built on each load, replacing any earlier one on the
                // RecyclerView.
                adapter=new DownloadsAdapter(allPDF,DownloadsActivity.this);
                recyclerView.setAdapter(adapter);
                // An empty list still gets its adapter first, so the list is cleared before the
                // empty message appears.
                if(allPDF.size()<=0){
                    //empty
                    Helper.showEmpty("No Saved Downloaded PDF Found..!", false, DownloadsActivity.this);
                }
                loader.setVisibility(View.GONE);
            });
        }
    }
}
