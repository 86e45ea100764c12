package lib;

import java.util.List;

public interface EmptyFolderDao {
    void insert(EmptyFolder obj);

    void insertAll(List<EmptyFolder> list);

    int deleteAll(EmptyFolder... list);

    List<EmptyFolder> getAll();
}
