/*
 * Command-line example that loads filebrowser-context.xml, registers LocalFileBrowser for file
 * URLs, and asks the manager to list a directory. Each item is printed with a trailing slash when
 * it is a directory. A FileBrowserException prints its message instead.
 */
package example;

import com.pb.spectrum.api.fileserver.DirectoryItem;
import com.pb.spectrum.api.fileserver.FileBrowser;
import com.pb.spectrum.platform.server.common.filebrowser.FileBrowserException;
import com.pb.spectrum.platform.server.common.filebrowser.FileBrowserManager;

import java.io.IOException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.springframework.context.support.GenericXmlApplicationContext;

/** Example caller, run with rootUrl filePath filenamePattern. */
public class ListDirectory {

    public static class LocalFileBrowser implements FileBrowser {

        @Override
        public boolean accepts(URL rootUrl) {
            return "file".equals(rootUrl.getProtocol());
        }

        @Override
        public List<DirectoryItem> findDirectoryItems(URL rootUrl, String filePath, String filenamePattern, boolean restricted) throws IOException {
            List<DirectoryItem> items = new ArrayList<>();
            // The URL path is resolved against filePath. For example, file:/srv/data with "in"
            // gives /srv/data/in, an empty filePath keeps the root, and an absolute filePath
            // replaces the root.
            Path dir = Path.of(rootUrl.getPath()).resolve(filePath);
            // filenamePattern is a glob, for example "*.csv". A missing directory throws an
            // IOException, and the stream is closed on every exit.
            try (DirectoryStream<Path> entries = Files.newDirectoryStream(dir, filenamePattern)) {
                for (Path entry : entries)
                    items.add(new DirectoryItem(entry.getFileName().toString(), Files.isDirectory(entry)));
            }
            // Items are in the order the directory stream returns them, not sorted.
            return items;
        }
    }

    public static void main(String[] args) throws IOException {
        try (GenericXmlApplicationContext context = new GenericXmlApplicationContext()) {
            context.load("classpath:filebrowser-context.xml");
            // Registered between load and refresh, as in the test setup.
            context.registerBean(LocalFileBrowser.class);
            context.refresh();
            FileBrowserManager manager = context.getBean(FileBrowserManager.class);
            // A malformed first argument throws MalformedURLException out of main, since only
            // FileBrowserException is caught.
            for (DirectoryItem item : manager.findDirectoryItems(new URL(args[0]), args[1], args[2], false))
                System.out.println(item.getName() + (item.isDirectory() ? "/" : ""));
        } catch (FileBrowserException e) {
            System.out.println(e.getMessage());
        }
    }
}
