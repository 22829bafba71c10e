package com.teldelor.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a PDF into the app's data folder as <fileName>.pdf, the folder DownloadsActivity
 * lists. A '/' in the name is replaced, so the file stays at the top level.
 */
public class DownloadHelper {

    Activity activity;

    public DownloadHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the download on a background thread; onDone runs on the UI thread after a successful
     * download.
     */
    public void startDownload(String url, String fileName, Runnable onDone) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("Downloading...");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();
        new Thread(() -> {
            boolean done = false;
            File part = null;
            try {
                File file = new File(getPath(url, fileName, activity));
                // written under another name first, so an unfinished file is never listed
                part = new File(file.getPath() + ".part");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    int total = connection.getContentLength();
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        long count = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            count += read;
                            if (total > 0) {
                                int progress = (int) (count * 100 / total);
                                activity.runOnUiThread(() -> dialog.setProgress(progress));
                            }
                        }
                    }
                    done = part.renameTo(file);
                }
                connection.disconnect();
            } catch (Exception ignored) {
            }
            if (!done && part != null) {
                part.delete();
            }
            boolean success = done;
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                if (success) {
                    onDone.run();
                } else {
                    Toast.makeText(activity, "Download Failed", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    public static boolean isDownloaded(String url, String fileName, Context context) throws PackageManager.NameNotFoundException {
        return new File(getPath(url, fileName, context)).exists();
    }

    public static String getPath(String url, String fileName, Context context) throws PackageManager.NameNotFoundException {
        String dataDir = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.dataDir;
        return new File(dataDir, fileName.replace("/", "_") + ".pdf").getAbsolutePath();
    }
}
