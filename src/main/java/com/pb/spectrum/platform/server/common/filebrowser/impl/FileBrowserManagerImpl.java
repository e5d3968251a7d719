/*
 * Holds the registered FileBrowser instances and answers a lookup by delegating to the first one
 * whose accepts check passes for the root URL. A missing match and an IOException both surface as
 * FileBrowserException.
 */
package com.pb.spectrum.platform.server.common.filebrowser.impl;

import com.pb.spectrum.api.fileserver.DirectoryItem;
import com.pb.spectrum.api.fileserver.FileBrowser;
import com.pb.spectrum.platform.server.common.filebrowser.FileBrowserException;
import com.pb.spectrum.platform.server.common.filebrowser.FileBrowserManager;

import java.io.IOException;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FileBrowserManagerImpl implements FileBrowserManager {

    private Set<FileBrowser> fileBrowsers = new HashSet<FileBrowser>();

    public void register(FileBrowser fileBrowser) {
        fileBrowsers.add(fileBrowser);
    }

    @Override
    public List<DirectoryItem> findDirectoryItems(URL rootUrl, String filePath, String filenamePattern, boolean restricted) throws FileBrowserException {
        try {
            // HashSet iteration order is unspecified, so if several browsers accept one URL, which
            // one answers is not defined.
            for (FileBrowser fileBrowser : fileBrowsers) {
                if (fileBrowser.accepts(rootUrl))
                    return fileBrowser.findDirectoryItems(rootUrl, filePath, filenamePattern, restricted);
            }
            throw new FileBrowserException("No file browser found that accepts the url " + rootUrl);
        } catch (IOException e) {
            throw new FileBrowserException(e);
        }
    }

}
