/*
 * A process-wide registry that keeps weak references to objects and, on a background timer, logs
 * which of them are still reachable. track does nothing until init has created the instance, and a
 * second init throws. After a one-second delay and then every three seconds, the timer thread
 * drops cleared references, groups the live objects by simple class name and logs one line per
 * class with their identity hashes.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import app.base.framework.common.util.helper.ListJoiner;

import app.ui2.Logger;
import app.ui2.StringDecoder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ObjectTracker
{
    private static ObjectTracker instance;
    /**
     * A Timer runs its task on its own background thread, so buildReport runs off the caller's
     * thread; buildReport and trackObject share the reference list under the instance lock.
     */
    private final Timer timer = new Timer();
    private ReferenceFactory factory;
    /**
     * Weak references made by the factory; cleared entries are removed only while a report is
     * built.
     */
    private List<WeakReference<Object>> references = new ArrayList<>();
    private static final String tag = StringDecoder.decode("");

    private ObjectTracker(ReferenceFactory factory)
    {
        this.factory = factory;
        // Periodically reports the tracked objects that are still alive
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                // Runs on the timer thread; a null or empty report means no tracked object is
                // alive, and then nothing is logged.
                List<String> report = ObjectTracker.reportOf(ObjectTracker.this);

                if (report != null && !report.isEmpty())
                {
                    Logger.log(
                        StringDecoder.decode(""),
                        MessageFormat.format(StringDecoder.decode(""), report.size(), ListJoiner.join(report, StringDecoder.decode("")))
                    );
                }
            }
        }, 1000L, 3000L);
    }

    /**
     * Returns buildReport's result for the given tracker, which is null when no tracked object is
     * still reachable.
     */
    public static List reportOf(ObjectTracker tracker)
    {
        return tracker.buildReport();
    }

    private WeakReference<Object> referenceOf(Object object)
    {
        return factory != null ? factory.get(object) : null;
    }

    public static final class ObjectInfo
    {
        public String className;
        public String identityHash;

        public ObjectInfo(Object object)
        {
            className = object.getClass().getSimpleName();
            // The identity hash is written in hex, e.g. 255 becomes "ff", so objects of one class
            // can be told apart in the log even if they override hashCode.
            identityHash = Integer.toHexString(System.identityHashCode(object));
        }
    }

    private static ObjectInfo infoOf(Object object)
    {
        return object == null ? null : new ObjectInfo(object);
    }

    private synchronized List<String> buildReport()
    {
        List<ObjectInfo> references = new ArrayList<>();

        // Walks backwards, so remove(i) does not shift the entries still to be visited.
        for (int i = this.references.size() - 1; i >= 0; i--)
        {
            WeakReference<Object> ref = this.references.get(i);
            Object object;

            if ((object = ref.get()) == null)
            {
                this.references.remove(i);
            }
            else
            {
                ObjectInfo info;

                if ((info = infoOf(object)) != null)
                    references.add(info);
            }
        }

        // Returns null, not an empty list, when nothing is alive; the timer task checks for both.
        if (references.isEmpty())
            return null;

        List<String> report = new ArrayList<>();
        ReferenceGroup<ObjectInfo> groups = new ReferenceGroup<>();

        // Grouped by simple class name, so classes with the same simple name in different packages
        // share one line.
        for (ObjectInfo reference : references)
            groups.add(reference.className, reference);

        for (String className : groups.keys())
        {
            List<ObjectInfo> group = groups.get(className);
            List<String> identityHashes = new ArrayList<>();

            for (ObjectInfo info : group)
                identityHashes.add(info.identityHash);

            // E.g. two live objects of a class Foo with hashes "1a" and "2b" give a single line
            // for Foo listing both hashes, joined by a decoded separator.
            String line = MessageFormat.format(
                StringDecoder.decode(""), className, ListJoiner.join(identityHashes, StringDecoder.decode("")));
            report.add(line);
        }

        return report;
    }

    private synchronized void trackObject(Object object)
    {
        references.add(referenceOf(object));
    }

    public static final void track(Object object)
    {
        if (instance != null)
            instance.trackObject(object);
    }

    /**
     * Only the first call succeeds, so the tracker and its timer are created at most once.
     */
    public static final void init(ReferenceFactory factory)
    {
        if (instance != null)
            throw new RuntimeException(StringDecoder.decode(""));

        instance = new ObjectTracker(factory);
    }

    /**
     * Supplies the weak reference that is stored for each tracked object.
     */
    public interface ReferenceFactory
    {
        WeakReference<Object> get(Object object);
    }

    /**
     * Calls doubledSimpleNameLoop, which calls doubledSimpleNameChain, then returns the simple
     * name twice; the chained results are discarded.
     */
    public String doubledSimpleName()
    {
        doubledSimpleNameLoop();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameChain()
    {
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameLoop()
    {
        doubledSimpleNameChain();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameTail()
    {
        doubledSimpleNameChain();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public void spin12() { for (int spinIndex = 0; spinIndex < 12; spinIndex++) {} }

    public void spin93() { for (int spinIndex = 0; spinIndex < 93; spinIndex++) {} }

    public void spin89() { for (int spinIndex = 0; spinIndex < 89; spinIndex++) {} }

    public void spin73() { for (int spinIndex = 0; spinIndex < 73; spinIndex++) {} }

}
