/*
 * Immutable entry pairing a name with whether it is a directory; both values are fixed by the
 * constructor and only read afterward.
 */
package com.pb.spectrum.api.fileserver;

/**
 * One entry that a FileBrowser lists.
 */
public class DirectoryItem {

    private final String name;
    private final boolean directory;

    public DirectoryItem(String name, boolean directory) {
        this.name = name;
        this.directory = directory;
    }

    public String getName() {
        return name;
    }

    public boolean isDirectory() {
        return directory;
    }
}
