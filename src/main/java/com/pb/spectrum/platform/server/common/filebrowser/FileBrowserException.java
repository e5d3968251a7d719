/*
 * Checked exception for file-browsing failures: FileBrowserManagerImpl throws it when no
 * registered browser accepts a root URL, and wraps a browser's IOException in it.
 */
package com.pb.spectrum.platform.server.common.filebrowser;

public class FileBrowserException extends Exception {

    public FileBrowserException() {
    }

    public FileBrowserException(String message) {
        super(message);
    }

    public FileBrowserException(Throwable cause) {
        super(cause);
    }

    public FileBrowserException(String message, Throwable cause) {
        super(message, cause);
    }

    public FileBrowserException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
    
    
}
