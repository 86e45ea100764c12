package app.cleaner.core.feature.base.scanning.file.observer.api;

import java.util.List;

import app.cleaner.core.feature.base.model.entity.FileInfo;

public final class CleanObservers {

    private CleanObservers() {
    }

    /**
     * Hears the files found (or left after a delete) for one clean type, and the end of a scan.
     */
    public interface FileObserver {
        void onFileInfoList(int cleanType, List<FileInfo> list, long totalSize);

        void onFinish();
    }
}
