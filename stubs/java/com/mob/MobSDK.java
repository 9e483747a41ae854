// Stand-in for MobSDK (com.mob): the privacy-grant report is acknowledged at once; no Mob service is contacted.
package com.mob;

public class MobSDK {

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
