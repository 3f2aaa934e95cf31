// Small replacement of okhttputils (com.zhy.http.okhttp), written for this project: saves the body to
// destFileDir/destFileName, reporting progress on the main thread.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        byte[] buffer = new byte[8192];
        long sum = 0;
        int lastPercent = -1;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                final float progress = total > 0 ? sum * 1.0f / total : 0f;
                int percent = (int) (progress * 100);
                // okhttputils posts inProgress after every read; this stub posts it only when the
                // whole percent changes, and gives 0 instead of a negative fraction when the
                // length is unknown.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    OkHttpUtils.getInstance().getDelivery().execute(new Runnable() {
                        @Override
                        public void run() {
                            inProgress(progress, total, id);
                        }
                    });
                }
            }
            out.flush();
        }
        return file;
    }
}
