package com.jaltania.downloadutils.event;

import java.io.File;

/**
 * Posted through EventBus when an update APK has been downloaded: the file to install.
 */
public class InstallEvent {
    public File file;

    public InstallEvent(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
