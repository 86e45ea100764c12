/*
 * A Room row for one download, keyed by id, with its file name, source URL, save path and
 * downloaded and total sizes.
 */
package app.ui2;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A download record (table DownloadEntity).
 */
@Entity
public class DownloadEntity {
    @PrimaryKey
    public int id;
    public String fileName;
    public String url;
    public String savePath;
    public int downloadedSize;
    public int totalSize;
}
