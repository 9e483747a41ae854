package com.example.library.CommonBase.core;

import android.app.Application;

/**
 * Set-up hook of a module's application class, run by the host application with itself as the
 * argument.
 */
public interface IComponentApplication {
    void init(Application application);
}
