/*
 * Gives the LoadSir status system the loading layout resource to inflate when this callback is
 * shown.
 */
package com.galmeto.commonres.widget.load;

import com.kingja.loadsir.callback.Callback;
import com.jaltania.commonres.R;

public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.view_multiple_status_loading;
    }
}
