// Stand-in for the Bmob SDK listener: receives rows found by BmobQuery.findObjects, on the main thread; e is null on success.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;
import java.util.List;

public abstract class FindListener<T> {
    public FindListener() {
    }

    public abstract void done(List<T> list, BmobException e);
}
