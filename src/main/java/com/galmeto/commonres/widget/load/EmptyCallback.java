/*
 * Gives the LoadSir status system the empty-state layout resource to inflate when this callback is
 * shown.
 */
package com.galmeto.commonres.widget.load;

import com.kingja.loadsir.callback.Callback;
import com.jaltania.commonres.R;

public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.view_multiple_status_empty;
    }
}
