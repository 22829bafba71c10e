// A small working replacement of Fast Android Networking's UploadProgressListener.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
