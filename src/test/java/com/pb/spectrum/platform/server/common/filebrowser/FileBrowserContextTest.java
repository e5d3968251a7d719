/*
 * Tests a FileBrowserManager built from filebrowser-context.xml, with test browsers registered as
 * FileBrowser beans in a fresh context per test. The tests assert three behaviours: the answer
 * comes from the registered browser that accepts the URL's protocol; a bean that also implements
 * FileBrowserWrapper does not answer; and an IOException thrown by a browser reaches the caller as
 * the cause of a FileBrowserException.
 */
package com.pb.spectrum.platform.server.common.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.pb.spectrum.api.fileserver.DirectoryItem;
import com.pb.spectrum.api.fileserver.FileBrowser;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

public class FileBrowserContextTest {

    /** Accepts one protocol (any when null); lists one item named after it, or throws failure. */
    static class ProtocolBrowser implements FileBrowser {
        /**
         * When null, accepts returns true for every URL, and the listed item's name is null.
         */
        final String protocol;
        final IOException failure;

        ProtocolBrowser(String protocol, IOException failure) {
            this.protocol = protocol;
            this.failure = failure;
        }

        public boolean accepts(URL rootUrl) {
            // The null check comes first, so equals is never called on a null protocol.
            return protocol == null || protocol.equals(rootUrl.getProtocol());
        }

        public List<DirectoryItem> findDirectoryItems(URL rootUrl, String filePath, String filenamePattern, boolean restricted) throws IOException {
            // The failure is checked before the list is built, so a browser given an exception
            // never returns items.
            if (failure != null)
                throw failure;
            return List.of(new DirectoryItem(protocol, false));
        }
    }

    /**
     * This bean accepts every URL, so if the manager consulted it, the ftp test would get an item
     * instead of an exception.
     */
    static class AcceptAllWrapper extends ProtocolBrowser implements FileBrowserWrapper {
        AcceptAllWrapper() {
            super(null, null);
        }
    }

    private static FileBrowserManager manager(FileBrowser... browsers) {
        // The XML definitions are loaded and the browsers registered before refresh, so they are
        // in place when the context creates the manager bean.
        GenericXmlApplicationContext context = new GenericXmlApplicationContext();
        context.load("classpath:filebrowser-context.xml");
        for (int i = 0; i < browsers.length; i++) {
            FileBrowser browser = browsers[i];
            // The index gives each bean a distinct name, such as browser0 and browser1. The
            // supplier hands the context the very instance passed in.
            context.registerBean("browser" + i, FileBrowser.class, () -> browser);
        }
        context.refresh();
        return context.getBean(FileBrowserManager.class);
    }

    @Test
    public void registeredBrowserAnswersForTheUrlItAccepts() throws Exception {
        // For an http URL only the second browser accepts, and the item named "http" shows that it
        // answered.
        FileBrowserManager manager = manager(new ProtocolBrowser("file", null), new ProtocolBrowser("http", null));
        List<DirectoryItem> items = manager.findDirectoryItems(new URL("http://localhost/root"), "in", "*", false);
        assertEquals("http", items.get(0).getName());
    }

    @Test
    public void wrapperIsNotRegistered() throws Exception {
        try {
            // Only the wrapper accepts ftp, so the expected message shows that the manager found
            // no usable browser.
            manager(new AcceptAllWrapper()).findDirectoryItems(new URL("ftp://localhost/data"), "", "*", false);
            fail();
        } catch (FileBrowserException e) {
            assertEquals("No file browser found that accepts the url ftp://localhost/data", e.getMessage());
        }
    }

    @Test
    public void browserIOExceptionBecomesTheCause() throws Exception {
        IOException failure = new IOException();
        try {
            manager(new ProtocolBrowser("file", failure)).findDirectoryItems(new URL("file:/srv/data"), "", "*", false);
            fail();
        } catch (FileBrowserException e) {
            // assertSame requires the exact exception instance the browser threw.
            assertSame(failure, e.getCause());
        }
    }
}
