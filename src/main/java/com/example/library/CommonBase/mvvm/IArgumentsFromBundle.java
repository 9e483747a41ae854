package com.example.library.CommonBase.mvvm;

import android.os.Bundle;

/**
 * A view that hands the arguments it was opened with to its view model.
 */
public interface IArgumentsFromBundle {
    Bundle getBundle();
}
