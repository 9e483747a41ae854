// Stand-in for the Bmob SDK listener: receives the number of rows BmobQuery.count found, on the main thread; e is null on success.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class CountListener {
    public CountListener() {
    }

    public abstract void done(Integer count, BmobException e);
}
