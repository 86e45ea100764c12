/*
 * Data access for EmptyFolder rows: insert one or many, delete a batch, read them all.
 */
package lib;

import java.util.List;

public interface EmptyFolderDao {
    void insert(EmptyFolder folder);

    void insertAll(List<EmptyFolder> folders);

    int deleteAll(EmptyFolder... folders);

    List<EmptyFolder> getAll();
}
