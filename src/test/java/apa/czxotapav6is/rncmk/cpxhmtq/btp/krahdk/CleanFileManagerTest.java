/*
 * Runs the cleaner's file scan over a temporary folder set as external storage and checks what
 * each of the seven observed clean types reports, replays and deletes. The scan helper starts
 * initCleanData, registers one recorder for every type, and polls until the init callback has run
 * once and each type has posted a list, idling the main looper so posted results arrive. Results
 * are also stored in the app database, which later observers, deletion and rescans read back.
 * Separate tests cover the delete form of a CleanInfo and the empty-folder table's insert, list
 * and delete.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.krahdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import apa.jhihrphapa.fqc.zzzf.AppStart;
import app.cleaner.core.feature.base.database.holder.AppDatabaseHolder;
import app.cleaner.core.feature.base.model.entity.FileInfo;
import app.cleaner.core.feature.base.scanning.file.observer.api.CleanObservers.FileObserver;
import lib.EmptyFolder;
import lib.EmptyFolderDao;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleanFileManagerTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /** Records what the cleaner reports to an observer, per type. */
    static class Recorder implements FileObserver {
        /**
         * Last list and total per type, kept in concurrent maps because the test thread polls them
         * while the scan runs.
         */
        final Map<Integer, List<FileInfo>> lists = new ConcurrentHashMap<>();
        final Map<Integer, Long> sizes = new ConcurrentHashMap<>();
        final AtomicInteger finishes = new AtomicInteger();

        @Override
        public void onFileInfoList(int cleanType, List<FileInfo> list, long totalSize) {
            // Copies the list so later changes the cleaner makes to its own list do not alter what
            // was recorded.
            lists.put(cleanType, new ArrayList<>(list));
            sizes.put(cleanType, totalSize);
        }

        @Override
        public void onFinish() {
            finishes.incrementAndGet();
        }

        /**
         * Sorted names of one type's last list, so asserts do not depend on scan order; throws if
         * that type never reported.
         */
        List<String> names(int type) {
            List<String> names = new ArrayList<>();
            for (FileInfo info : lists.get(type)) {
                names.add(info.name);
            }
            Collections.sort(names);
            return names;
        }
    }

    /**
     * The clean types each scan subscribes to; scan waits for a list from each of these seven.
     */
    private static final int[] OBSERVED = {2, 6, 14, 21, 22, 23, 24};

    /**
     * Polls the condition, idling the main looper between 10 ms sleeps, and fails with "timed out"
     * after 20 seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * Writes a file of zero bytes of the given length under the fake storage root, creating its
     * parent folders first.
     */
    private File file(String path, int bytes) throws Exception {
        File file = new File(storage.getRoot(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private Recorder scan(CleanFileManager manager, Application app) throws Exception {
        Recorder recorder = new Recorder();
        AtomicInteger completes = new AtomicInteger();
        manager.initCleanData(app, completes::incrementAndGet);
        for (int type : OBSERVED) {
            manager.loadCleanFileData(type, recorder);
        }
        // completes counts the init callback, and the list count shows that every type has
        // reported; both must hold.
        await(() -> completes.get() == 1 && recorder.lists.size() == OBSERVED.length);
        // One more idle lets finish calls posted after the last list run before the counts are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, completes.get());
        // Each observed type calls onFinish exactly once, seven in all.
        assertEquals(OBSERVED.length, recorder.finishes.get());
        return recorder;
    }

    @Test
    public void scansJunkReplaysAndDeletes() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        Application app = AppStart.startApp();
        // One file per category, sized 10 to 70 bytes so each total shows which file it counted;
        // Pictures/keep.jpg falls in no category and must survive deletion.
        file("Android/data/some.app/cache/a.bin", 10);
        file("tmp/b.dat", 20);
        file("Music/.cache/m.dat", 30);
        file("notes/c.log", 40);
        file("Download/d.apk", 50);
        file(".splash/s.png", 60);
        file("Pictures/keep.jpg", 70);
        File empty = new File(storage.getRoot(), "old/empty");
        assertTrue(empty.mkdirs());

        CleanFileManager manager = CleanFileManager.getInstance();
        Recorder scanned = scan(manager, app);

        // Worked mapping: the app cache file is type 2, tmp is 6, the hidden .cache folder 14, the
        // empty folder 21, the .log 22, the .apk 23 and the .splash folder 24.
        assertEquals(Arrays.asList("a.bin"), scanned.names(2));
        assertEquals(10L, (long) scanned.sizes.get(2));
        assertEquals(Arrays.asList("b.dat"), scanned.names(6));
        assertEquals(20L, (long) scanned.sizes.get(6));
        assertEquals(Arrays.asList("m.dat"), scanned.names(14));
        assertEquals(30L, (long) scanned.sizes.get(14));
        assertEquals(Arrays.asList("empty"), scanned.names(21));
        assertEquals(Arrays.asList("c.log"), scanned.names(22));
        assertEquals(40L, (long) scanned.sizes.get(22));
        assertEquals(Arrays.asList("d.apk"), scanned.names(23));
        assertEquals(Arrays.asList("s.png"), scanned.names(24));
        assertEquals(60L, (long) scanned.sizes.get(24));
        assertTrue(manager.isInit(21));

        // A later observer gets the stored result of the scan, then its end.
        Recorder later = new Recorder();
        manager.loadCleanFileData(21, later);
        await(() -> later.finishes.get() == 1);
        assertEquals(Arrays.asList("empty"), later.names(21));

        // The recorder is cleared so the wait below passes only once a new list for type 21
        // arrives after the delete.
        manager.deleteFiles(later.lists.get(21), 21);
        later.lists.clear();
        await(() -> later.lists.containsKey(21));
        assertTrue(later.lists.get(21).isEmpty());
        assertFalse(empty.exists());
        assertTrue(new File(storage.getRoot(), "Pictures/keep.jpg").exists());
        // Deletion drops type 21's stored rows, while the c.log row of type 22 stays.
        assertTrue(AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().queryByType(21).isEmpty());
        assertEquals(1, AppDatabaseHolder.getInstance().getAppDatabase().fileInfoDao().queryByType(22).size());

        // A rescan that finds nothing for a type replaces its rows with none.
        assertTrue(new File(storage.getRoot(), "tmp/b.dat").delete());
        // The rescan reports an empty list for type 6 once b.dat is gone, and a new observer then
        // replays that empty result rather than the old row.
        assertTrue(scan(manager, app).lists.get(6).isEmpty());
        Recorder replay = new Recorder();
        manager.loadCleanFileData(6, replay);
        await(() -> replay.finishes.get() == 1);
        assertTrue(replay.lists.get(6).isEmpty());
    }

    @Test
    public void scanWithNothingToCleanStillEnds() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        Application app = AppStart.startApp();
        // With no files at all, each observed type still reports an empty list with total 0, and
        // scan still sees one completion and seven finishes.
        Recorder scanned = scan(CleanFileManager.getInstance(), app);
        for (int type : OBSERVED) {
            assertTrue(scanned.lists.get(type).isEmpty());
            assertEquals(0L, (long) scanned.sizes.get(type));
        }
    }

    @Test
    public void deleteFormKeepsTypeAndDropsSize() {
        // A 5-byte file of type 22, listed twice in a scan whose total is set to 10.
        FileInfo info = new FileInfo("/x", "x", 5, 22, 1);
        CleanInfo scanned = new CleanInfo(22, Arrays.asList(info, info), null);
        scanned.setTotalSize(10);
        // The delete form takes its list from the second argument, so it has 1 entry, not the
        // scan's 2; it keeps the type, switches to delete, resets the total to 0 and leaves the
        // source as query.
        CleanInfo deleted = CleanInfo.convertToDeleteInstance(scanned, Collections.singletonList(info));
        assertEquals(22, deleted.mCleanType);
        assertEquals(1, deleted.mInfoList.size());
        assertEquals(CleanInfo.OperateType.delete, deleted.mOperateType);
        assertEquals(CleanInfo.OperateType.query, scanned.mOperateType);
        assertEquals(0, deleted.getTotalSize());
    }

    @Test
    public void emptyFolderRowsInsertListAndDelete() {
        AppStart.startApp();
        EmptyFolderDao dao = AppDatabaseHolder.getInstance().getAppDatabase().emptyFolderDao();
        // Removes rows left from earlier use so the counts below start from zero.
        for (EmptyFolder old : dao.getAll()) {
            dao.deleteAll(old);
        }
        dao.insert(new EmptyFolder("/a"));
        // A null path is accepted and read back as null.
        dao.insertAll(Arrays.asList(new EmptyFolder("/b"), new EmptyFolder(null)));
        List<EmptyFolder> rows = dao.getAll();
        assertEquals(3, rows.size());
        // getAll returns rows in insertion order, so index 0 is /a and index 2 is the null row.
        assertEquals("/a", rows.get(0).fullPath);
        assertEquals(null, rows.get(2).fullPath);
        // Ids are generated, positive and distinct.
        assertTrue(rows.get(0).id > 0 && rows.get(1).id != rows.get(0).id);
        // deleteAll returns the number of rows it removed: two of three, leaving only /b.
        assertEquals(2, dao.deleteAll(rows.get(0), rows.get(2)));
        assertEquals(1, dao.getAll().size());
        assertEquals("/b", dao.getAll().get(0).fullPath);
    }
}
