/*
 * Downloads an update APK for one Activity and announces the finished file on EventBus.
 * downloadApk shows a progress dialog that cannot be cancelled, then streams the response on
 * OkHttp's background thread into cache/apk/<fileName>. Progress goes back to the UI thread only
 * when the whole percent changes. Any failure deletes the partial file, closes the dialog and
 * shows a toast; success closes the dialog and posts an InstallEvent carrying the file.
 * showUserRejectionDialog opens the unknown-sources settings page, whose result returns to the
 * activity under REQUEST_INSTALL_PERMISSION.
 */
package com.jaltania.downloadutils.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.jaltania.downloadutils.event.InstallEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an update APK with a progress dialog and posts {@link InstallEvent} when the file is complete.
 */
public class DownLoadUtils {
    /** Request code of the "install unknown apps" settings page; the activity installs on its result. */
    public static final int REQUEST_INSTALL_PERMISSION = 99;
    /**
     * One client shared by every instance, so downloads share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Activity activity;

    public DownLoadUtils(Activity activity) {
        this.activity = activity;
    }

    public void downloadApk(String url, String fileName) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("正在下载新版本");
        dialog.setMax(100);
        // Not cancelable, so the dialog closes only through the success path or fail.
        dialog.setCancelable(false);
        dialog.show();
        // Using the same file name overwrites an earlier download, because FileOutputStream
        // truncates the file.
        final File file = new File(new File(activity.getCacheDir(), "apk"), fileName);
        Request request;
        try {
            // A malformed URL makes the builder throw IllegalArgumentException; failing here means
            // no call is ever queued.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(dialog, file);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(dialog, file);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body releases the connection however the block exits.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status or a missing body goes to the same catch as a network
                        // error.
                        throw new IOException("HTTP " + response.code());
                    }
                    // cache/apk may not exist yet.
                    file.getParentFile().mkdirs();
                    // This is -1 when the server sends no length; the total > 0 test then keeps
                    // progress at 0.
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int shown = 0;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Multiplying before dividing keeps precision in long arithmetic:
                            // 3,500,000 of 7,000,000 bytes gives 50.
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // Gives one UI post per whole-percent step instead of one per 8 KB
                            // buffer; starting at 0 also means 0% is never posted.
                            if (percent != shown) {
                                shown = percent;
                                activity.runOnUiThread(() -> dialog.setProgress(percent));
                            }
                        }
                    }
                    // The output stream is already closed here, so the file is complete before the
                    // event is posted.
                    activity.runOnUiThread(dialog::dismiss);
                    // Posted from OkHttp's thread; each subscriber's ThreadMode decides which
                    // thread handles it.
                    EventBus.getDefault().post(new InstallEvent(file));
                } catch (IOException e) {
                    fail(dialog, file);
                }
            }
        });
    }

    private void fail(ProgressDialog dialog, File file) {
        // If the file was never created, delete just returns false.
        file.delete();
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            Toast.makeText(activity, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

    /** The user refused the install permission: explain, and offer its settings page. */
    public void showUserRejectionDialog(String msg) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // Below Android 8 this settings page does not exist, and the button only
                    // closes the dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(intent, REQUEST_INSTALL_PERMISSION);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
