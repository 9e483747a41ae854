// Stand-in for MobSDK (com.mob): callback of an SDK operation.
package com.mob;

public abstract class OperationCallback<T> {

    public OperationCallback() {
    }

    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
