/*
 * Static helpers that show confirm, title-confirm, acknowledge and error popups through XPopup,
 * plus a plain AlertDialog for contacting support. Each helper fills in a custom popup view and
 * passes it to XPopup.Builder.asCustom, which attaches the builder's dismissal options and returns
 * the same popup, which is then shown. The overloads pass their defaults down to the fullest
 * variant.
 */
package com.example.library.CommonBase.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.library.CommonBase.callbacks.Callback0;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.galmeto.commonres.widget.pop.CustomConfirmPop;
import com.galmeto.commonres.widget.pop.CustomConfirmWithTitlePop;
import com.galmeto.commonres.widget.pop.CustomErrorPop;
import com.galmeto.commonres.widget.pop.CustomIKnownPop;
import com.galmeto.commonres.widget.pop.PopCallback;
import com.jaltania.commonres.R;

public final class AppPopUtils {


    /**
     * Passes null button strings and turns off both touch-outside and back-press dismissal, so
     * only the popup's own buttons close it.
     */
    public static void showConfirmPop(Context context, CharSequence message, PopCallback callback) {
        showConfirmPop(context, message, null, null, false, false, callback);
    }

    public static void showConfirmPop(Context context,
                                      CharSequence message,
                                      CharSequence cancelString,
                                      CharSequence confirmString,
                                      boolean isTouchOutsideDismiss,
                                      boolean isDismissOnBackPressed,
                                      PopCallback callback) {
        CustomConfirmPop popup = new CustomConfirmPop(context);
        popup.setMessage(message);
        popup.setCancelString(cancelString);
        popup.setConfirmString(confirmString);
        popup.setCallback(callback);
        // Dismissal options are set on the builder before asCustom so they apply to this popup.
        // The cast restores the concrete type that asCustom returns as its base type.
        popup = (CustomConfirmPop) new XPopup.Builder(context)
                .dismissOnTouchOutside(isTouchOutsideDismiss)
                .dismissOnBackPressed(isDismissOnBackPressed)
                .asCustom(popup);
        popup.show();
    }

    public static void showConfirmWithTitlePop(Context context,
                                               CharSequence title,
                                               CharSequence message,
                                               CharSequence cancelString,
                                               CharSequence confirmString,
                                               boolean isTouchOutsideDismiss,
                                               boolean isDismissOnBackPressed,
                                               PopCallback callback) {
        CustomConfirmWithTitlePop popup = new CustomConfirmWithTitlePop(context);
        popup.setTitle(title);
        popup.setMessage(message);
        popup.setCancelString(cancelString);
        popup.setConfirmString(confirmString);
        popup.setCallback(callback);
        // Same flow as showConfirmPop, with a title set on the popup as well.
        popup = (CustomConfirmWithTitlePop) new XPopup.Builder(context).
                dismissOnTouchOutside(isTouchOutsideDismiss)
                .dismissOnBackPressed(isDismissOnBackPressed)
                .asCustom(popup);
        popup.show();
    }


    /**
     * Defaults to no click listener and allows dismissal both by outside touch and by back press.
     */
    public static void showIKnownPop(Context context, String title, String message) {
        showIKnownPop(context, title, message, null, true, true);
    }

    public static void showIKnownPop(Context context,
                                     String title,
                                     String message,
                                     View.OnClickListener clickListener) {
        showIKnownPop(context, title, message, clickListener, true, true);
    }

    public static void showIKnownPop(Context context,
                                     String title,
                                     String message,
                                     View.OnClickListener clickListener,
                                     boolean isTouchOutsideDismiss,
                                     boolean isDismissOnBackPressed) {
        builderIKnownPop(context,
                title,
                message,
                clickListener,
                isTouchOutsideDismiss,
                isDismissOnBackPressed).show();
    }

    /**
     * A single flag drives both touch-outside and back-press dismissal, so true makes the popup
     * closable either way.
     */
    public static void showIKnownPop(Context context,
                                     String title,
                                     String message,
                                     View.OnClickListener clickListener,
                                     boolean isTouchOutsideAndDismissOnBackPressedDismiss) {
        showIKnownPop(context,
                title,
                message,
                clickListener,
                isTouchOutsideAndDismissOnBackPressedDismiss,
                isTouchOutsideAndDismissOnBackPressedDismiss);
    }


    /**
     * Unlike the public show overloads, which default to true, this builder defaults both
     * dismissal routes to false.
     */
    private static CustomIKnownPop builderIKnownPop(Context context,
                                                    String title,
                                                    String message,
                                                    View.OnClickListener clickListener) {
        return builderIKnownPop(context, title, message, clickListener, false);
    }


    private static CustomIKnownPop builderIKnownPop(Context context,
                                                    String title,
                                                    String message,
                                                    View.OnClickListener clickListener,
                                                    boolean isTouchOutsideAndDismissOnBackPressedDismiss) {
        return builderIKnownPop(context,
                title,
                message,
                clickListener,
                isTouchOutsideAndDismissOnBackPressedDismiss,
                isTouchOutsideAndDismissOnBackPressedDismiss);
    }

    /**
     * Builds and configures the popup without showing it, so callers must call show themselves.
     */
    private static CustomIKnownPop builderIKnownPop(Context context,
                                                    String title,
                                                    String message,
                                                    View.OnClickListener clickListener,
                                                    boolean isTouchOutsideDismiss,
                                                    boolean isDismissOnBackPressed) {
        CustomIKnownPop pop = new CustomIKnownPop(context, title, message, clickListener);
        pop = (CustomIKnownPop) new XPopup.Builder(context).dismissOnTouchOutside(isTouchOutsideDismiss)
                .dismissOnBackPressed(isDismissOnBackPressed)
                .asCustom(pop);
        return pop;
    }


    /**
     * No dismissal options are set here, so XPopup's defaults apply.
     */
    public static void showErrorPop(Context context, long errorCode, String errorMsg, Callback0 dismissCallback) {
        CustomErrorPop popup = new CustomErrorPop(context);
        popup.setErrorCode(errorCode);
        popup.setErrorMsg(errorMsg);
        // Only onDismiss does any work: dismissCallback runs however the popup closes and is
        // skipped when null.
        XPopup.Builder builder = new XPopup.Builder(context).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {

            }

            @Override
            public void beforeShow() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
            }

            @Override
            public boolean onBackPressed() {
                // Returning false leaves back-press handling to the popup's default behaviour.
                return false;
            }
        });
        popup = (CustomErrorPop) builder.asCustom(popup);
        popup.show();
    }

    /**
     * Logs the contact_us_click event and copies the id from app_wechat_id to the clipboard before
     * the dialog appears. The id is therefore copied even if the user cancels, and the message
     * text repeats the same id.
     */
    public static void showToWxServiceDialog(Context context) {
        UmengUtils.onEvent(context, "contact_us_click");
        final String id = context.getString(R.string.app_wechat_id);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", id);
        clipboard.setPrimaryClip(clip);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle("联系客服");
        dialog.setMessage("添加老师微信关注公众号，美女导师不定期指导，提高您的情商！\n" + "老师微信号：" + id + "\n在线时间：9:00-21:00");
        // The positive button only opens the app through BaseUtils.openWeiXin, because the copy
        // has already happened.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "复制并打开微信", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BaseUtils.openWeiXin(context);
            }
        });

        // A null listener leaves the negative button to the dialog's default dismiss.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (DialogInterface.OnClickListener) null);
        dialog.show();
    }

}
