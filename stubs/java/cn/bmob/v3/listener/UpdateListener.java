// Stand-in for the Bmob SDK listener: receives the end of update, delete, SMS verification and password reset, on the main thread; e is null on success.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {
    public UpdateListener() {
    }

    public abstract void done(BmobException e);
}
