/*
 * Static helpers used across the app: a user record mirrored into preferences, Glide image loading
 * into ImageViews, locale checks, toasts, loading dialogs, and intents that open other apps or the
 * store. getSpUser and changeSpUser work through PrefUtils on one set of string keys, and an empty
 * userObjectId marks the logged-out state; changeSpUser also writes invite_code, which getSpUser
 * does not read back. The two toast methods share one static Toast. The dialog methods find the
 * loading dialog by its class name used as fragment tag, so show and dismiss must use the same
 * tag. Most launch helpers catch a failed start and report it with a toast instead of throwing.
 */
package com.example.library.CommonBase.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.library.CommonBase.base.LibApplication;
import com.example.library.CommonBase.module.entry.ImageResponse;
import com.example.library.CommonBase.module.entry.MyAppInfo;
import com.example.library.CommonBase.module.entry.UserResponse;
import com.example.library.CommonBase.widget.LoadingDialogFragment;
import com.jaltania.commonsdk.utils.ArouterUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public class BaseUtils {
    /**
     * Public and non-final, so other code may assign it; isGoogle is true only when the value
     * equals "google" exactly.
     */
    public static String APPNAME = "cntaketours";
    /**
     * Switches are kept as strings: haveAd and havePay compare with "true" exactly, so a value
     * such as "TRUE" or "yes" reads as false.
     */
    public static String have_ad = "true";
    public static String have_pay = "true";
    /**
     * Request code handed to requestPermissions; the activity's permission-result callback
     * receives 1 for this request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Created lazily on the first toast and then reused, so each later call updates this one Toast
     * object instead of making a new one.
     */
    public static Toast mToast;
    static String TAG = "ApkTool";
    public static List<MyAppInfo> mLocalInstallApps = null;


    public static boolean isGoogle(){
        return APPNAME.equals("google");
    }
    public static boolean haveAd(){
        return have_ad.equals("true");
    }
    public static boolean havePay(){
        return have_pay.equals("true");
    }

    public static UserResponse getSpUser(Context context){
          // Every key falls back to "" when it is absent; only userObjectId decides below whether
          // a user is built at all.
          final String userObjectId=  PrefUtils.getString(context,"userObjectId","");
        final String userName=  PrefUtils.getString(context,"userName","");
        final String sessionToken=  PrefUtils.getString(context,"sessionToken","");
        final String nickname=  PrefUtils.getString(context,"nickname","");
        final String location=  PrefUtils.getString(context,"location","");
        final String password_t=  PrefUtils.getString(context,"password_t","");
        final String self_introduction=  PrefUtils.getString(context,"self_introduction","");
        String head_img_url=  PrefUtils.getString(context,"head_img_url","");
        // An empty id means no one is logged in (changeSpUser with isLogin false writes ""), and
        // the method then returns null, so callers must null-check.
        if(!"".equals(userObjectId)){
            UserResponse user=new UserResponse();
            user.setUsername(userName);
            user.setObjectId(userObjectId);
            user.setSessionToken(sessionToken);
            user.setNickname(nickname);
            user.setLocation(location);
            user.setPassword_t(password_t);
            user.setSelf_introduction(self_introduction);

            // Either branch sets a non-null ImgBean, so getHead_img() on a returned user is never
            // null; with no stored URL it wraps "".
            if(!head_img_url.equals("")){
                user.setHead_img(new ImageResponse.ResultsBean.ImgBean(head_img_url));
            }else {
                user.setHead_img(new ImageResponse.ResultsBean.ImgBean(""));
            }

            return user;
        }else{
            return null;
        }
    }

    /**
     * With isLogin true the fields of userResponse are written, but a null userResponse writes
     * nothing and leaves earlier values in place. With isLogin false every key, invite_code
     * included, is blanked, which makes getSpUser return null afterwards.
     */
    public static void changeSpUser(Context context, UserResponse userResponse, boolean isLogin) {

        if (isLogin) {
            if(userResponse!=null) {
                PrefUtils.putString(context,"userObjectId",userResponse.getObjectId());
                PrefUtils.putString(context,"userName",userResponse.getUsername());
                PrefUtils.putString(context,"sessionToken",userResponse.getSessionToken());
                PrefUtils.putString(context,"nickname",userResponse.getNickname());
                PrefUtils.putString(context,"location",userResponse.getLocation());
                PrefUtils.putString(context,"password_t",userResponse.getPassword_t());

                PrefUtils.putString(context,"invite_code",userResponse.getInvite_code());

                PrefUtils.putString(context,"self_introduction",userResponse.getSelf_introduction());
                // A missing head image is stored as "", which getSpUser turns back into an ImgBean
                // with an empty URL.
                if(userResponse.getHead_img()!=null){
                    PrefUtils.putString(context,"head_img_url", userResponse.getHead_img().getUrl());
                }else{
                    PrefUtils.putString(context,"head_img_url", "");
                }
            }
        } else {

            PrefUtils.putString(context,"userObjectId","");
            PrefUtils.putString(context,"userName","");
            PrefUtils.putString(context,"sessionToken", "");
            PrefUtils.putString(context,"invite_code", "");
            PrefUtils.putString(context,"nickname","");
            PrefUtils.putString(context,"location","");
            PrefUtils.putString(context,"password_t","");
            PrefUtils.putString(context,"self_introduction","");
            PrefUtils.putString(context,"head_img_url", "");
        }
    }

    /**
     * 是否纯数字
     */
    public static boolean isInteger(String str) {
        // One or more digits after an optional sign. A null argument throws.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        // The pattern is compiled on each call. For example "-42" and "+7" match, while "", "4.2"
        // and " 42" do not.
        return pattern.matcher(str).matches();
    }

    /**
     * Both paths crop to a circle. An empty URL loads the fallback resource itself; otherwise the
     * URL is loaded and the same resource is shown only on error. The application context ties the
     * request to the app's lifecycle rather than to the view's Activity.
     */
    public static void loadCirclePic(String url, int defultPicId, ImageView view) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .error(defultPicId);
        if (StringUtils.isEmpty(url)) {
            Glide.with(LibApplication.getAppContext()).load(Integer.valueOf(defultPicId)).
                    apply(options).into(view);
        } else {
            Glide.with(LibApplication.getAppContext()).load(url)
                    .apply(options).into(view);
        }
    }

    public static void loadRoundedCornersPic(String url,  ImageView view) {

        // Corner radius is 12 pixels, and the image is decoded at a fixed 300 by 300 pixels
        // whatever the view's size.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12)).override(300, 300);
        Glide.with(LibApplication.getAppContext()).load(url)
                .apply(options)
                .into(view);
    }

    public static void loadRoundedCornersPicNew(String url,  ImageView view) {

        // override fixes the decoded size at 465 by 300 pixels; the corner radius passed here is
        // 30 pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30)).centerCrop().override(465, 300);

        Glide.with(LibApplication.getAppContext()).load(url)
                .apply(options)
                .into(view);
    }
    /**
     * Overload for a drawable resource id; there is no empty check, and defultPicId is used only
     * if loading resId fails.
     */
    public static void loadCirclePic(int resId, int defultPicId, ImageView view) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .error(defultPicId);
        Glide.with(LibApplication.getAppContext()).load(Integer.valueOf(resId))
                .apply(options).into(view);
    }

    /**
     * 状态栏高度 getApplication().getResources()
     */
    public static int getStatusBar(Resources resources) {
        // getIdentifier returns 0 when the platform has no "status_bar_height" dimen, in which
        // case -1 is returned instead of a pixel size.
        int result = -1;
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Queries the content URI for the MediaStore DATA column and returns that column from the
     * first row; the finally block closes the cursor even when the read throws.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested together.
     * The request is asynchronous: this method returns at once and the answer arrives in the
     * activity's permission-result callback with code 1.
     */
    public static void verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * One toast is shared by both methods; each sets its own duration before showing it.
     */
    public static void makeText(String str) {
        // Text and duration are set on every call, because the shared toast may have been created
        // by makeTextLong with the long duration.
        if (mToast == null) {
            mToast = Toast.makeText(LibApplication.getAppContext(), str, Toast.LENGTH_SHORT);
        }
        mToast.setText(str);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();

    }
    public static void makeTextLong(String str) {
        if (mToast == null) {
            mToast = Toast.makeText(LibApplication.getAppContext(), str, Toast.LENGTH_LONG);
        }
        mToast.setText(str);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();

    }


    public static String getUUID() {
        // A UUID string has 36 characters including four hyphens, so the result is 32 hex
        // characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 是否中文（简体或繁体）语区
     */
    public static boolean isLunarSetting() {
        // True only for the exact tags "zh-CN" and "zh-TW"; a Chinese locale with another country,
        // such as Hong Kong, yields plain "zh" from getLanguageEnv and gives false.
        String locale = getLanguageEnv();
        if (locale != null)
            return locale.trim().equals("zh-CN") || locale.trim().equals("zh-TW");
        else
            return false;
    }


    public static boolean isTWSetting(){
        String locale = getLanguageEnv();
        if (locale != null)
            return locale.trim().equals("zh-TW");
        return false;
    }


    public static boolean isZhSetting() {
        String locale = getLanguageEnv();
        if (locale != null)
            return locale.trim().equals("zh-CN");
        else
            return false;
    }

    /**
     * Builds a short tag from the default locale, adding a country only for Chinese and
     * Portuguese. For example zh_TW gives "zh-TW", pt_BR gives "pt-BR", pt_AO gives "pt" and en_US
     * gives "en".
     */
    private static String getLanguageEnv() {
        Locale l = Locale.getDefault();
        String language = l.getLanguage();
        // The country is lowercased so that "CN" and "cn" both match the checks below.
        String country = l.getCountry().toLowerCase();
        if ("zh".equals(language)) {
            if ("cn".equals(country)) {
                language = "zh-CN";
            } else if ("tw".equals(country)) {
                language = "zh-TW";
            }
        } else if ("pt".equals(language)) {
            if ("br".equals(country)) {
                language = "pt-BR";
            } else if ("pt".equals(country)) {
                language = "pt-PT";
            }
        }
        return language;
    }

    /**
     * Returns null when the lookup throws; the exception is only printed, so callers must handle a
     * null result.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    public static void toQQchat(Context context) {
        try {



            // Opens a chat through the mqqwpa URI scheme for the fixed uin in this URL.
            String url="mqqwpa://im/chat?chat_type=wpa&uin=10000001";//uin是发送过去的qq号码

            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the activity start from a non-Activity context such as the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // The success toast is shown once startActivity returns without throwing; any
            // exception shows the install hint instead.
            makeText("已为您跳转到作者QQ");
        } catch (Exception e) {
            e.printStackTrace();
            makeText("请检查是否安装QQ");
        }
    }

    public static void toQQchatNew(Context context) {
        try {

            String url="mqqwpa://im/chat?chat_type=wpa&uin=10000002";
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // No NEW_TASK flag is added here, so the passed context is expected to be an Activity;
            // any failure to start falls into the catch below.
            context.startActivity(intent);
            makeText("已为您跳转到作者QQ");
        } catch (Exception e) {
            e.printStackTrace();
            makeText("请检查是否安装QQ");
        }
    }

    /****************
     *
     * 发起添加群流程。
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    public static boolean joinQQGroup(String key, Context context) {
        Intent intent = new Intent();
        // The key is appended as-is after the percent-encoded k= parameter of the embedded URL.
        // The method returns true once startActivity does not throw, false otherwise.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            BaseUtils.makeText("未安装手Q或安装的版本不支持");
            return false;
        }
    }

    /**
     * Linear scan of the installed packages for an exact package name match; the answer depends on
     * which packages the package manager lets this app see.
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 判断当前应用程序是否置于前台
     */
    public static boolean isCurAppTop(Context context) {

        // A null context is treated as not in the foreground.
        if (context == null) {
            return false;
        }
        String packageName = context.getPackageName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested, and the result is true only when both its top
        // and its base activity belong to this package.
        List<ActivityManager.RunningTaskInfo> task = activityManager.getRunningTasks(1);
        if (task != null && task.size() > 0) {

            ActivityManager.RunningTaskInfo runningTaskInfo = task.get(0);
            //topActivity当前位于前台的activity,baseActivity位于该任务栈底的activity
            String topActivityPackageName = runningTaskInfo.topActivity.getPackageName();
            String baseActivityPackageName = runningTaskInfo.baseActivity.getPackageName();
            if (topActivityPackageName.equals(packageName) && baseActivityPackageName.equals(packageName)) {
                return true;
            }

        }

        return false;
    }

    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG quality 40 out of 100, so the output is lossy and smaller; Base64.DEFAULT wraps the
        // encoded text with line breaks.
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static void showDialogFragment(AppCompatActivity activity) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // The isAdded check keeps one instance from being shown twice. The fragment tag is the
        // class name, which dismissDialogFragment uses to find it.
        LoadingDialogFragment loadingDialogFragment = LoadingDialogFragment.getInstance(activity, activity.getSupportFragmentManager(), true);
        if (!loadingDialogFragment.isAdded()) {
            loadingDialogFragment.show(ft, LoadingDialogFragment.class.getName());
        }
    }

    /**
     * 弹出不可以取消弹出框
     */
    public static void showNotCancelDialogFragment(AppCompatActivity activity) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // Differs from showDialogFragment only in passing false instead of true to getInstance.
        LoadingDialogFragment loadingDialogFragment = LoadingDialogFragment.getInstance(activity, activity.getSupportFragmentManager(), false);
        if (!loadingDialogFragment.isAdded()) {
            loadingDialogFragment.show(ft, LoadingDialogFragment.class.getName());
        }
    }

    public static void dismissDialogFragment(AppCompatActivity activity) {
        // Does nothing when no fragment with the class-name tag exists. An IllegalStateException
        // from dismiss, for example after the activity state has been saved, is caught and
        // printed.
        LoadingDialogFragment fragment = (LoadingDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(LoadingDialogFragment.class.getName());
        if (fragment != null) {
            try {
                fragment.dismiss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters: the router navigation and the launch intent with CLEAR_TASK are started
     * first, then this process is killed, so the app comes up again in a fresh process;
     * System.exit follows the kill call.
     */
    public static void restartApp(Context context) {
        ArouterUtils.navigation(context, "/lianai/MainActivity");
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mStartActivity);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }

    /**
     * Collects the names of every package visible to the package manager; a null list from it
     * yields an empty result.
     */
    public static List<String> getApkList(Context context){
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        List<String> list = new ArrayList<>();
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pn = packageInfoList.get(i).packageName;
                list.add(pn);
            }
        }
        return list;
    }


    /**
     * Skips system apps, names matched by removeOther when other is true, and apps without an
     * icon. Any exception ends the scan early and returns the apps collected up to that point,
     * with only a log line.
     */
    public static List<MyAppInfo> scanLocalInstallAppList(Context context,boolean other) {
        List<MyAppInfo> myAppInfos = new ArrayList<MyAppInfo>();
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // 遍历所有已安装的包
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo packageInfo = packageInfos.get(i);
                //过滤掉系统app
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                //过滤其他
                if(removeOther(other,packageInfos,i)){
                    continue;
                }
                MyAppInfo myAppInfo = new MyAppInfo();
                myAppInfo.setAppName((String) packageManager.getApplicationLabel(packageInfo.applicationInfo));
                myAppInfo.setPkgName(packageInfos.get(i).packageName);
                Drawable drawable = packageInfo.applicationInfo.loadIcon(packageManager);
                if(drawable==null){
                    continue;
                }else{
                    myAppInfo.setImage(packageInfo.applicationInfo.loadIcon(packageManager));
                }

                myAppInfos.add(myAppInfo);

            }
        } catch (Exception e) {
            Log.e(TAG, "===============获取应用包信息失败");
        }
        return myAppInfos;
    }

    /**
     * True only when other is set and the package name contains any listed substring. Matching is
     * by case-sensitive substring, so short entries such as "jd" or "note" exclude every package
     * whose name contains them.
     */
    private static boolean removeOther(boolean other,List<PackageInfo> packageInfos,int i){
        return other&&(packageInfos.get(i).packageName.contains("coolapk")||
                packageInfos.get(i).packageName.contains("oneplus")||
                packageInfos.get(i).packageName.contains("AlipayGphone")||
                packageInfos.get(i).packageName.contains("cloudmusic")||
                packageInfos.get(i).packageName.contains("cmbchina")||
                packageInfos.get(i).packageName.contains("minimap")||
                packageInfos.get(i).packageName.contains("cmb.pb")||
                packageInfos.get(i).packageName.contains("bosszhipin")||
                packageInfos.get(i).packageName.contains("inputmethod")||
                packageInfos.get(i).packageName.contains("qqmusic")||
                packageInfos.get(i).packageName.contains("vending")||
                packageInfos.get(i).packageName.contains("chinamworld")||
                packageInfos.get(i).packageName.contains("taobao")||
                packageInfos.get(i).packageName.contains("jd")||
                packageInfos.get(i).packageName.contains("businesshall")||
                packageInfos.get(i).packageName.contains("zhihu")||
                packageInfos.get(i).packageName.contains("jingdong")||
                packageInfos.get(i).packageName.contains("netdisk")||
                packageInfos.get(i).packageName.contains("fivehundredpx")||
                packageInfos.get(i).packageName.contains("fakelocation")||
                packageInfos.get(i).packageName.contains("netease")||
                packageInfos.get(i).packageName.contains("bili")||
                packageInfos.get(i).packageName.contains("tieba")||
                packageInfos.get(i).packageName.contains("tuchong")||
                packageInfos.get(i).packageName.contains("luojilab")||
                packageInfos.get(i).packageName.contains("gotokeep")||
                packageInfos.get(i).packageName.contains("meituan")||
                packageInfos.get(i).packageName.contains("unnoo")||
                packageInfos.get(i).packageName.contains("note")||
                packageInfos.get(i).packageName.contains("contacts")||
                packageInfos.get(i).packageName.contains("geekTime")||
                packageInfos.get(i).packageName.contains("luckyclient")||
                packageInfos.get(i).packageName.contains("ximalaya")||
                packageInfos.get(i).packageName.contains("BaiduMap")||
                packageInfos.get(i).packageName.contains("caocaokeji")||
                packageInfos.get(i).packageName.contains("article")||
                packageInfos.get(i).packageName.contains("booking")||
                packageInfos.get(i).packageName.contains("weibo")||
                packageInfos.get(i).packageName.contains("video")||
                packageInfos.get(i).packageName.contains("coloros")||
                packageInfos.get(i).packageName.contains("qihoo")||
                packageInfos.get(i).packageName.contains("oppo")||
                packageInfos.get(i).packageName.contains("xiaomi")||
                packageInfos.get(i).packageName.contains("moffice_eng")||
                packageInfos.get(i).packageName.contains("aweme")||
                packageInfos.get(i).packageName.contains("qqlive")||
                packageInfos.get(i).packageName.contains("qqdownloader")||
                packageInfos.get(i).packageName.contains("ctrip"));
    }

    public static void openWeiXin(Context context){
        try {
            // The event is recorded before the launch, so it is logged even when the launch then
            // fails.
            UmengUtils.onEvent(context,"contact_us_to_wechat");
            Intent intent = new Intent();
            // Targets a fixed package and activity; if it is absent, startActivity throws and the
            // catch shows the not-installed toast.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        }catch (Exception e){
            BaseUtils.makeText("未安装微信");
        }
    }

    //软键盘显示或隐藏
    public static void showSoftInput(Context context, View view, boolean isShow) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService( Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            // SHOW_FORCED asks the input method to show even when the user did not request it
            // explicitly.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
            // Hiding uses the view's window token, so the view must be attached to a window.
            imm.hideSoftInputFromWindow(view.getWindowToken() , 0);
        }
    }

    public static void openApk(Context context,String packag){
        try {
            // getLaunchIntentForPackage returns null when the package has no launcher activity;
            // exceptions from the launch end in the failure toast.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packag);
            context.startActivity(intent);
        }catch (Exception e){
            BaseUtils.makeText("打开应用失败");
        }
    }


    //跳转到商店给个好评
    public static void giveFavor(Context context){
        try {
            // The market URI carries this app's own package name; only ActivityNotFoundException
            // is caught, which is thrown when no installed app handles the URI.
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            BaseUtils.makeText("跳转应用市场失败！");
        }
    }




}
