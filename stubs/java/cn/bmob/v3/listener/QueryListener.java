// Stand-in for the Bmob SDK listener: receives a single result (e.g. the id of a sent SMS), on the main thread; e is null on success.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class QueryListener<T> {
    public QueryListener() {
    }

    public abstract void done(T result, BmobException e);
}
