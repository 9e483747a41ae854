/*
 * Rx error consumer for failed requests. accept runs the subclass hook first, shows a toast and a
 * debug log only while the network is connected, and always writes to the local logger. If the
 * consumer was built with a listener, it may then show one retry dialog, guarded by an app-wide
 * isShowErrorDialog flag. Either button dismisses the dialog, resets the flag and clears this
 * consumer's dialog and listener. The positive button first asks the listener to refresh. Once a
 * button is pressed, this consumer never shows a dialog again.
 */
package com.example.library.CommonBase.api;

import com.example.library.CommonBase.base.LibApplication;
import com.example.library.CommonBase.utils.NetWorkUtils;
import com.example.library.CommonBase.utils.ToastUtil;
import com.belrirex.locallog.LocalLogger;
import com.belrirex.locallog.log.LogUtil;
import com.example.library.CommonBase.widget.dialog.IMaterialDialog;
import com.example.library.CommonBase.widget.dialog.IMaterialDialogBuilder;
import com.example.library.CommonBase.widget.dialog.MaterialDialogBuilder;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * 请求异常的统一处理，可弹窗提示重试
 */

public abstract class DefaultConsumer implements Consumer<Throwable> {
    private IMaterialDialog materialDialog;

    /**
     * Held weakly so a pending consumer does not keep the listener alive. It is null after the
     * no-argument constructor, which disables the dialog entirely.
     */
    private WeakReference<IRequestListener> iRequestListener;

    public DefaultConsumer(IRequestListener iRequestListener) {
        this.iRequestListener = new WeakReference<>(iRequestListener);
    }

    public DefaultConsumer() {

    }

    @Override
    public void accept(Throwable e) throws Exception {
        otherDo(e);
        if (NetWorkUtils.isNetworkConnected(LibApplication.getAppContext())) {
            e.printStackTrace();
            ToastUtil.showShortToast(e.getMessage());
            LogUtil.dd("DefaultConsumer", e.getMessage());
        }
        LocalLogger.getLogger().logService("error",e.getMessage());
        // Three guards apply: a listener exists, this consumer has no dialog open, and no error
        // dialog is open anywhere in the app. For example, when two requests fail together, the
        // first sets the flag and the second shows nothing.
        if(iRequestListener != null&&materialDialog==null&&LibApplication.getAppContext().isShowErrorDialog==false){
            LibApplication.getAppContext().isShowErrorDialog=true;
            materialDialog = new MaterialDialogBuilder()
                    .activity(LibApplication.getAppContext().getCurrentActivity())
                    .title("提示")
                    .content("网络请求失败，是否重试")
                    .positiveText("确定")
                    .cancelable(false)
                    .negativeText("取消")
                    .onPositive(new IMaterialDialogBuilder.SingleButtonCallback() {
                        @Override
                        public void onClick(IMaterialDialog dialog) {
                            // The listener may already have been collected; if so, no refresh
                            // happens, but the dialog still closes and the flag is reset.
                            IRequestListener tempiRequestListener=iRequestListener.get();
                           if(tempiRequestListener!=null){
                               tempiRequestListener.toRefresh();
                           }
                            LibApplication.getAppContext().isShowErrorDialog=false;
                            dialog.dismiss();
                            materialDialog=null;
                            // Clearing the listener makes every later accept call skip the dialog.
                            iRequestListener=null;
                        }
                    })
                    .onNegative(new IMaterialDialogBuilder.SingleButtonCallback() {
                        @Override
                        public void onClick(IMaterialDialog dialog) {
                            dialog.dismiss();
                            materialDialog=null;
                            iRequestListener=null;
                            LibApplication.getAppContext().isShowErrorDialog=false;
                        }
                    }).show();
        }
    }

    /**
     * Receives the same throwable before any toast, log or dialog.
     */
    public abstract void otherDo(Throwable e) ;

}
