package files;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import app.ui2.GifDrawableTransformation;
import app.ui2.SubscriptionChecks;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryAdaptersTest {

    @Test
    public void gifTransformationTransformsTheFirstFrameAndInstallsIt() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap small = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        GifDrawable gif = new GifDrawable(context, new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter())),
                UnitTransformation.<Bitmap>get(), 4, 4, first);
        Transformation<Bitmap> shrink = new Transformation<Bitmap>() {
            @Override
            public Resource<Bitmap> transform(Context c, Resource<Bitmap> r, int w, int h) {
                return new BitmapResource(small, new BitmapPoolAdapter());
            }

            @Override
            public void updateDiskCacheKey(MessageDigest digest) {
            }
        };
        Resource<GifDrawable> resource = new SimpleResource<>(gif);

        assertSame(resource, new GifDrawableTransformation(shrink).transform(context, resource, 2, 2));
        assertSame(shrink, gif.getFrameTransformation());
        assertSame(small, gif.getFirstFrame());
    }

    @Test
    public void secondDisposableIsDisposedAndReported() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            AtomicReference<Disposable> field = new AtomicReference<>();
            Disposable first = Disposables.empty(), second = Disposables.empty();
            assertTrue(SubscriptionChecks.setOnceDisposable(field, first, Object.class));
            assertFalse(SubscriptionChecks.setOnceDisposable(field, second, Object.class));
            assertTrue(second.isDisposed());
            assertSame(first, field.get());
            assertTrue(errors.get(0) instanceof ProtocolViolationException);
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
