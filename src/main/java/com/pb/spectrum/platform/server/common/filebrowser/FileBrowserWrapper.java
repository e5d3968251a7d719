/*
 * Marker subtype of FileBrowser that the post-processor leaves out of registration.
 */
package com.pb.spectrum.platform.server.common.filebrowser;

import com.pb.spectrum.api.fileserver.FileBrowser;

public interface FileBrowserWrapper extends FileBrowser {

}
