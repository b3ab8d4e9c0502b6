// Stand-in for com.lzy.okgo.callback.FileCallback of OkGo 3.0.4 (with its FileConvert): saves the
// reply body to destFileDir/destFileName and reports downloadProgress on the main thread.
package com.lzy.okgo.callback;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String fileName = destFileName;
        // An empty destFileName takes everything after the last slash of the URL, query string
        // included. OkGo's FileConvert first tries the reply's Content-Disposition header.
        if (TextUtils.isEmpty(fileName)) fileName = url.substring(url.lastIndexOf('/') + 1);
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, fileName);
        file.delete();

        ResponseBody body = response.body();
        if (body == null) return null;
        Progress progress = new Progress();
        progress.url = url;
        progress.folder = destFileDir;
        progress.fileName = fileName;
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        progress.status = Progress.LOADING;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                Progress.changeProgress(progress, len, p ->
                        OkGo.getInstance().getDelivery().post(() -> downloadProgress(p)));
            }
            out.flush();
        } finally {
            response.close();
        }
        return file;
    }
}
