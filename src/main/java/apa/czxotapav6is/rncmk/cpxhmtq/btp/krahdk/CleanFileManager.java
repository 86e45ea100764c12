/*
 * Scans storage for each clean type in parallel, stores each type's files in the app database, and
 * pushes results to observers registered per type. initCleanData must run first. It starts one
 * background scan per entry of CleanTypes.ALL_TYPE and sets the flag that lets loadCleanFileData
 * register observers in the shared type-to-observer map. Each finished scan is delivered on the
 * main thread, marked done in sInitArray and handed to observers on a thread pool. After the last
 * scan, every observer gets onFinish and is dropped. The deleteFiles methods remove files from
 * disk and the database, then push the type's remaining rows to the same observers.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.krahdk;

import android.app.Application;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.annotation.Keep;

import app.cleaner.core.feature.base.config.extra.ExtraCleanFileConfig;
import app.cleaner.core.feature.base.database.holder.AppDatabaseHolder;
import app.cleaner.core.feature.base.util.file.scan.tool.FileScanner;
import app.cleaner.core.feature.base.util.file.scan.tool.ThreadPoolProvider;
import app.cleaner.core.feature.base.model.entity.FileInfo;
import app.cleaner.core.feature.base.scanning.file.observer.api.CleanObservers.FileObserver;
import app.cleaner.core.feature.base.scanning.file.observer.api.CleanFileConfig;
import app.cleaner.core.feature.base.constant.type.CleanTypes;

import common.AppScanner;
import io.reactivex.rxjava3.annotations.NonNull;
import common.JunkPathConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Keep
public class CleanFileManager implements CleanTypes {

    /**
     * Lazily created single instance; volatile so the double-checked locking in getInstance
     * publishes a fully built object.
     */
    private static volatile CleanFileManager sInstance;

    private static final String TAG = "CleanFileManager";
    public static final long MAX_WAIT_TIME = 5 * 1000;

    /**
     * Observers per clean type, shared by every instance. loadCleanFileData fills it; the scan and
     * delete pipelines read and prune it on the main thread; allComplete and destroy empty it.
     */
    public static SparseArray<List<FileObserver>> sSparseArray = new SparseArray<>();

    /**
     * Clean types whose scan result has been delivered in the current round; reset at the start of
     * each initCleanData, so isInit and the replay path in loadCleanFileData only see this round.
     */
    private SparseBooleanArray sInitArray = new SparseBooleanArray();

    public CleanFileManager() {
    }



    /**
     * Checks once without the lock for the fast path, then again inside it, so two threads racing
     * on the first call still create only one instance.
     */
    public static CleanFileManager getInstance() {
        if (sInstance == null) {
            synchronized (CleanFileManager.class) {
                if (sInstance == null) {
                    sInstance = new CleanFileManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Set by initCleanData and never reset here; until it is true, loadCleanFileData ignores every
     * registration.
     */
    private boolean sInitAll = false;
    /**
     * Counts finished per-type scans in the current round; atomic because all the type streams run
     * concurrently on the IO scheduler and share it.
     */
    private final AtomicInteger mCount = new AtomicInteger();

    /**
     * Starts one independent Observable per clean type, each scanning on Schedulers.io() and
     * delivering on the main thread, so types finish in any order. The listener, if given, is
     * called once, after the last type is delivered and allComplete has finished every observer.
     */
    public void initCleanData(Application application, ScanDataListener scanDataListener) {
        sInitAll = true;
        // Clearing both first means a rescan reports every type as not ready and the completion
        // count starts from zero again.
        sInitArray.clear();
        mCount.set(0);
        for (int cleanType : CleanTypes.ALL_TYPE) {
            Observable.create(new ObservableOnSubscribe<CleanInfo>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<CleanInfo> emitter) throws Throwable {
                    // One time value per type scan, passed to the scanners and to deleteByType so
                    // this scan's records share it.
                    long scanTime = System.currentTimeMillis();
                    ArrayList<FileInfo> fileInfoList = new ArrayList<>();
                    long totalSize = 0;
                    try {
                        // Type 25 reports a size of 0, and types not listed yield an empty list.
                        switch (cleanType) {
                            case 2:
                                totalSize = FileScanner.getAppDataFile(
                                        fileInfoList, cleanType, scanTime, true, sSparseArray);
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                // Types 3 to 11 take their path list from CleanFileConfig and
                                // types 13 to 20 from ExtraCleanFileConfig; both are searched
                                // under the external storage root.
                                totalSize = FileScanner.getFileInfoList(Environment.getExternalStorageDirectory().getAbsolutePath(),
                                        CleanFileConfig.CLEAN_FILE_LIST.get(cleanType),
                                        fileInfoList, cleanType, scanTime, true, 0, sSparseArray);
                                break;
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                totalSize = FileScanner.getFileInfoList(Environment.getExternalStorageDirectory().getAbsolutePath(),
                                        ExtraCleanFileConfig.CLEAN_FILE_LIST.get(cleanType),
                                        fileInfoList, cleanType, scanTime, true, 0, sSparseArray);
                                break;
                            case 21:
                            case 22:
                            case 23:
                                // Types 21 to 23 run the rubbish scanner over the whole external
                                // storage root.
                                totalSize = FileScanner.getRubbishData(Environment.getExternalStorageDirectory(), fileInfoList, cleanType, scanTime, true, 0, 0);
                                break;
                            case 24:
                                try {
                                    // Each entry's second value is appended to the storage root
                                    // path; entries whose folder is missing are skipped and the
                                    // sizes of the rest add up. An exception stops the loop but
                                    // keeps the sizes already summed.
                                    for (Pair item : JunkPathConfig.PATHS) {
                                        File file = new File(Environment.getExternalStorageDirectory() + (String) item.second);
                                        if (!file.exists()) {
                                            continue;
                                        }
                                        totalSize += FileScanner.getRubbishData(file, fileInfoList, cleanType, scanTime, true, 2, 0);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                break;
                            case 25:
                                AppScanner.scanApps(application, fileInfoList, cleanType, scanTime);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        // A failing scanner is only logged; the type still goes on with whatever
                        // files it collected, so observers and the completion count are not left
                        // waiting for it.
                        e.printStackTrace();
                    }
                    // The delete is issued before insertAll so it acts on rows already stored for
                    // this type, not on the list being saved now.
                    AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().deleteByType(cleanType, scanTime);
                    AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().insertAll(fileInfoList);
                    // The CleanInfo constructor copies fileInfoList, so observers get their own
                    // list.
                    CleanInfo cleanInfo = new CleanInfo(cleanType, fileInfoList, null);
                    Log.e("CleanManager", cleanType + ", setTotalSize " + totalSize);
                    cleanInfo.setTotalSize(totalSize);
                    emitter.onNext(cleanInfo);

                    // Every type stream bumps the shared counter, but only the one that brings it
                    // to ALL_TYPE.length completes, so onComplete runs once per round. With ten
                    // types, the tenth finished scan, whichever type it is, triggers allComplete
                    // and the listener; the other nine streams end without completing.
                    if (mCount.incrementAndGet() == CleanTypes.ALL_TYPE.length) {
                        emitter.onComplete();
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CleanInfo>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            Log.e("CleanManager", "onSubscribe...");
                        }

                        @Override
                        public void onNext(@NonNull CleanInfo cleanInfo) {
                            // Nulls are removed in place and i is stepped back, so the element
                            // that slides into slot i is not skipped.
                            List<FileObserver> fileObserverList = sSparseArray.get(cleanInfo.mCleanType);
                            if (fileObserverList != null) {
                                for (int i = 0; i < fileObserverList.size(); i++) {
                                    FileObserver fileObserver = fileObserverList.get(i);
                                    if (fileObserver != null) {
                                        postCleanFile(fileObserver, cleanInfo);
                                    } else {
                                        fileObserverList.remove(null);
                                        i--;
                                    }
                                }
                            }

                            try {
                                // Marked only after the observers are handed the result, so a
                                // later loadCleanFileData for this type reads it back from the
                                // database instead of waiting.
                                sInitArray.append(cleanInfo.mCleanType, true);
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e("CleanManager", "onError...");
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            Log.e("CleanManager", "onComplete...");
                            allComplete();
                            if (scanDataListener != null) {
                                scanDataListener.onScanComplete();
                            }
                        }
                    });
        }
    }

    /**
     * 全部扫描完成。
     */
    private static void allComplete() {
        // Finishes and unregisters every observer of every type. Each removal shifts the rest
        // left, so j is stepped back: for [A, null, B], A is finished and removed, then the null
        // is dropped, then B is finished and removed, leaving an empty list.
        for (int i = 0; i < sSparseArray.size(); i++) {
            List<FileObserver> fileObserverList = sSparseArray.valueAt(i);
            if (fileObserverList != null) {
                for (int j = 0; j < fileObserverList.size(); j++) {
                    FileObserver fileObserver = fileObserverList.get(j);
                    if (fileObserver != null) {
                        fileObserver.onFinish();
                        fileObserverList.remove(fileObserver);
                        j--;
                    } else {
                        fileObserverList.remove(null);
                        j--;
                    }
                }
            }

        }
        Log.e(TAG, "Scan data end------------------");
    }

    /**
     * 通知
     */
    private static void postCleanFile(final FileObserver fileObserver, final CleanInfo cleanInfo) {
        // Runs the callback on the shared thread pool, so observers are called off the main thread
        // and must switch threads themselves for UI work.
        ThreadPoolProvider.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                fileObserver.onFileInfoList(cleanInfo.mCleanType, cleanInfo.mInfoList, cleanInfo.getTotalSize());
            }
        });
    }

    /**
     * 扫描数据监听
     */
    public void loadCleanFileData(final int cleanType, final FileObserver observer) {
        // Registrations made before initCleanData has run are dropped without any callback.
        if (sInitAll) {
            List<FileObserver> fileObserverList = sSparseArray.get(cleanType);
            if (fileObserverList == null) {
                fileObserverList = new ArrayList<>();
                sSparseArray.append(cleanType, fileObserverList);
            }
            fileObserverList.add(observer);

            // If this type already finished in the current round, the stored rows are read here on
            // the caller's thread and replayed with a size of 0, followed by onFinish. Otherwise
            // the observer waits for the scan's own delivery and for allComplete.
            if (sInitArray.get(cleanType)) {
                Log.e("CleanManager", "sInitArray...." + cleanType);
                final List<FileInfo> infoList = AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().queryByType(cleanType);
                ThreadPoolProvider.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        observer.onFileInfoList(cleanType, infoList, 0);
                        observer.onFinish();
                    }
                });
            }
        }
    }

    /**
     * 是否扫描完毕
     */
    public boolean isInit(int cleanType) {
        // False for a type not yet delivered in the current round, and for all types right after
        // initCleanData clears the array.
        return sInitArray.get(cleanType);
    }

    /**
     * Reads the stored rows for the first five entries of cleanTypes, so the array needs at least
     * five; later entries are ignored. Files are deleted on the IO thread and the same rows are
     * removed from the database on the main thread; observers are not notified.
     */
    public void deleteFiles(final Integer[] cleanTypes) {
        Observable.create(new ObservableOnSubscribe<List<FileInfo>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<FileInfo>> emitter) throws Throwable {
                ArrayList<FileInfo> deletedList = new ArrayList<>();
                deletedList.addAll(AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().
                        queryByTypes(cleanTypes[0], cleanTypes[1], cleanTypes[2], cleanTypes[3], cleanTypes[4]));
                for (FileInfo fileInfo : deletedList) {
                    FileScanner.deleteFile(fileInfo.getPath());
                }
                emitter.onNext(deletedList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FileInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<FileInfo> fileInfoItem) {
                        AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().deleteAll(fileInfoItem);
                         Log.e(TAG, "已删除：" + fileInfoItem.size());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, "已删除：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "已删除：完成");
                    }
                });
    }

    /**
     * 删除 文件
     */
    public void deleteFiles(final List<FileInfo> deletedList, final List<FileInfo> extraList, final int cleanType) {
        // Deletes each file in deletedList from disk. In one transaction it then removes
        // deletedList plus extraList from the database, along with other rows sharing a deleted
        // file's path. Finally it pushes the type's remaining rows to its observers.
        Observable.create(new ObservableOnSubscribe<CleanInfo>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CleanInfo> emitter) throws Throwable {
                for (FileInfo delItem : deletedList) {
                    FileScanner.deleteFile(delItem.getPath());
                }
                // Snapshot taken before extraList is appended, so the per-path cleanup below
                // covers only files deleted from disk; extraList is added into the caller's own
                // deletedList.
                final ArrayList<FileInfo> deletedMedia = new ArrayList<>();
                deletedMedia.addAll(deletedList);
                if (extraList != null && extraList.size() > 0) {
                    deletedList.addAll(extraList);
                }
                AppDatabaseHolder.getInstance().getAppDatabase().runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().deleteAll(deletedList);

                        // Rows that share a deleted file's path but were not in deletedList are
                        // removed as well.
                        for (FileInfo fileInfo : deletedMedia) {
                            List<FileInfo> fileInfoItem = AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().queryByPath(fileInfo.getPath());
                            if (fileInfoItem != null && fileInfoItem.size() > 0) {
                                AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().deleteAll(fileInfoItem);
                            }
                        }
                    }
                });
                // Re-read after the transaction so observers get what is left for this type; the
                // size passed on is 0 because no total is set.
                List<FileInfo> fileInfoList = AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().queryByType(cleanType);
                emitter.onNext(new CleanInfo(cleanType, fileInfoList, null));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CleanInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.i("CleanManager", "onSubscribe...");
                    }

                    @Override
                    public void onNext(@NonNull CleanInfo cleanInfo) {
                        Log.i("CleanManager", "onNext..." + cleanInfo.mInfoList.size());
                        // This runs on the main thread already; posting defers the observer walk
                        // to a later main-loop message.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                List<FileObserver> fileObserverList = sSparseArray.get(cleanInfo.mCleanType);
                                if (fileObserverList != null) {
                                    for (int i = 0; i < fileObserverList.size(); i++) {
                                        FileObserver fileObserver = fileObserverList.get(i);
                                        Log.e("CleanManager", "fileObserverList.size()..." + (fileObserver != null));
                                        if (fileObserver != null) {
                                            postCleanFile(fileObserver, cleanInfo);
                                        } else {
                                            fileObserverList.remove(null);
                                            i--;
                                        }
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.i("CleanManager", "onError...");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("CleanManager", "onComplete...");
                    }
                });
    }

    /**
     * Same as the three-argument form with no extra rows.
     */
    public void deleteFiles(List<FileInfo> fileInfoItems, int cleanType) {
        deleteFiles(fileInfoItems, null, cleanType);
    }

    /**
     * Empties the type's observer list but keeps the list in the map, so a later loadCleanFileData
     * appends to it.
     */
    public void destroy(int cleanType) {
        List<FileObserver> appFileObservers = sSparseArray.get(cleanType);
        if (appFileObservers != null) {
            appFileObservers.clear();
        }
    }

    /**
     * Returns the simple class name twice in a row, e.g. CleanFileManagerCleanFileManager, or an
     * empty string if the name is empty; the nested call's result is discarded.
     */
    public String repeatedName() {
        repeatedSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String repeatedSimpleName() {
        repeatedClassName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String repeatedClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Empty loops; neither has a result or side effect.
     */
    public void loopSixteenTimes() {
        for (int i = 0; i < 16; i++) {}
    }

    public void loopSixTimes() {
        for (int i = 0; i < 6; i++) {}
    }


    /**
     * Implemented by callers of initCleanData; called once per round on the main thread after
     * every observer has been finished.
     */
    @Keep
    public interface ScanDataListener {
        void onScanComplete();
    }
}
