// Stand-in for the Bmob SDK listener: receives the result of save (the objectId), signUp and login (the user), on the main thread; e is null on success.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {
    public SaveListener() {
    }

    public abstract void done(T result, BmobException e);
}
