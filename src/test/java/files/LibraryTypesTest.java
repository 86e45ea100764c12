/*
 * Robolectric tests that check three app types against the libraries they build on: a Room
 * database whose generated DAO is returned but whose first insert fails, a Glide GIF
 * transformation that replaces the frame transformation and first frame of the drawable it gets,
 * and an RxJava set-once helper for a Disposable holder. Only the last test touches global state,
 * the RxJava error handler, and it resets that in a finally block.
 */
package files;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.database.sqlite.SQLiteException;
import android.graphics.*;

import androidx.room.Room;

import apa.jhihrphapa.fqc.ghzjq.*;

import app.ui2.DownloadEntity;
import app.ui2.GifDrawableTransformation;
import app.ui2.SubscriptionChecks;

import com.bumptech.glide.gifdecoder.*;
import com.bumptech.glide.load.*;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.*;
import com.bumptech.glide.load.resource.*;
import com.bumptech.glide.load.resource.bitmap.*;
import com.bumptech.glide.load.resource.gif.*;

import io.reactivex.disposables.*;
import io.reactivex.exceptions.*;
import io.reactivex.plugins.*;

import java.security.*;
import java.util.*;
import java.util.concurrent.atomic.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryTypesTest {

    @Test
    public void downloadDatabaseBuildsAsWrittenAndTheHiddenSchemaStopsTheFirstQuery() {
        // Main-thread queries are allowed so the insert below runs on the test thread; without
        // that, Room rejects the query with IllegalStateException and the expected SQLiteException
        // is never reached.
        DownloadDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DownloadDatabase.class)
                .allowMainThreadQueries().build();
        assertTrue(db.getDownloadDao() instanceof DownloadDao_Impl);
        // createAllTables runs the hidden (empty) CREATE statements
        assertThrows(SQLiteException.class, () -> db.getDownloadDao().insert(new DownloadEntity()));
    }

    @Test
    public void gifTransformationTransformsTheFirstFrameAndInstallsIt() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap small = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The drawable starts with a 4×4 first frame and the no-op UnitTransformation, so the
        // later assertions can only pass if transform replaced both.
        GifDrawable gif = new GifDrawable(context, new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter())),
                UnitTransformation.<Bitmap>get(), 4, 4, first);
        // Ignores its input and the requested size and always answers the 2×2 bitmap, so the new
        // first frame can be checked by identity.
        Transformation<Bitmap> shrink = new Transformation<Bitmap>() {
            public Resource<Bitmap> transform(Context c, Resource<Bitmap> r, int w, int h) { return new BitmapResource(small, new BitmapPoolAdapter()); }
            public void updateDiskCacheKey(MessageDigest digest) { }
        };
        Resource<GifDrawable> resource = new SimpleResource<>(gif);

        // transform must hand back the very resource it was given and change the drawable inside
        // it, not wrap a new one.
        assertSame(resource, new GifDrawableTransformation(shrink).transform(context, resource, 2, 2));
        assertSame(shrink, gif.getFrameTransformation());
        assertSame(small, gif.getFirstFrame());
    }

    @Test
    public void secondDisposableIsDisposedAndReported() {
        List<Throwable> errors = new ArrayList<>();
        // Collects what the helper reports through RxJavaPlugins instead of letting it reach the
        // thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            AtomicReference<Disposable> field = new AtomicReference<>();
            Disposable first = Disposables.empty(), second = Disposables.empty();
            assertTrue(SubscriptionChecks.setOnceDisposable(field, first, Object.class));
            // The holder already has first, so this set fails: second is disposed, first stays in
            // place, and a ProtocolViolationException is reported once.
            assertFalse(SubscriptionChecks.setOnceDisposable(field, second, Object.class));
            assertTrue(second.isDisposed());
            assertSame(first, field.get());
            assertTrue(errors.get(0) instanceof ProtocolViolationException);
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
