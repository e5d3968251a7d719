/*
 * Lists directory items under a root URL, a path and a filename pattern, with a restricted flag
 * passed through to the browser.
 */
package com.pb.spectrum.platform.server.common.filebrowser;

import com.pb.spectrum.api.fileserver.DirectoryItem;

import java.net.URL;
import java.util.List;

public interface FileBrowserManager {
    
    List<DirectoryItem> findDirectoryItems(URL rootUrl, String filePath, String filenamePattern, boolean restricted) throws FileBrowserException;
}
