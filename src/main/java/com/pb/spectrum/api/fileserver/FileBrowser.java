package com.pb.spectrum.api.fileserver;

import java.io.IOException;
import java.net.URL;
import java.util.List;

/**
 * Lists directory items under the root URLs it accepts. The library's caller supplies these as beans.
 */
public interface FileBrowser {

    boolean accepts(URL rootUrl);

    List<DirectoryItem> findDirectoryItems(URL rootUrl, String filePath, String filenamePattern, boolean restricted) throws IOException;
}
