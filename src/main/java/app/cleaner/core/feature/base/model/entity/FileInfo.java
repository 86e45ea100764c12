package app.cleaner.core.feature.base.model.entity;

/**
 * One file (or folder, or installed app) found by a scan: a row of the table file_info.
 */
public class FileInfo {
    public long id;
    public String path;
    public String name;
    public long size;
    public int cleanType;
    public long scanTime;

    public FileInfo(String path, String name, long size, int cleanType, long scanTime) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.cleanType = cleanType;
        this.scanTime = scanTime;
    }

    public String getPath() {
        return path;
    }
}
