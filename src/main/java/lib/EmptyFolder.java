package lib;

/**
 * An empty folder: a row of the table empty_folder_tab.
 */
public class EmptyFolder {
    public long id;
    public String fullPath;

    public EmptyFolder(String fullPath) {
        this.fullPath = fullPath;
    }
}
