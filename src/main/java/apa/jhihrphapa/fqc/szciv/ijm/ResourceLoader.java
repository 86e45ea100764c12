/*
 * Static helpers that read bitmaps, colors, drawables, dimensions and strings from the application
 * Resources held by AppContextHolder, plus two small caches keyed by resource id. Each cache loads
 * an entry the first time its id is requested and hands back the stored object after that, until
 * releaseAll empties the cache. The bitmap cache can pass each newly decoded bitmap through a
 * filter before storing it.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import app.sdk.base.common.lib.util.AppContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ResourceLoader
{
    private ResourceLoader() {}

    public static Bitmap loadBitmap(int id)
    {
        return BitmapFactory.decodeResource(AppContextHolder.getResources(), id);
    }

    public static BitmapCache newBitmapCache()
    {
        return new BitmapCache();
    }

    public static int getColor(int id)
    {
        return AppContextHolder.getResources().getColor(id);
    }

    public static Drawable loadDrawable(int id)
    {
        Drawable drawable = AppContextHolder.getResources().getDrawable(id);
        // Bounds are set to the intrinsic size, so the drawable can be drawn without the caller
        // sizing it; e.g. a 24×24 drawable gets bounds (0, 0, 24, 24).
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static int getDimensionSize(int id)
    {
        // The size is rounded to whole pixels, and a nonzero dimension gives at least 1.
        return AppContextHolder.getResources().getDimensionPixelSize(id);
    }

    public static DrawableCache newDrawableCache()
    {
        return new DrawableCache();
    }

    public static String getString(int id)
    {
        return AppContextHolder.getResources().getString(id);
    }

    public void warmUp()
    {
        for (int warmUpIndex = 0; warmUpIndex < 15; warmUpIndex++) {}

        spin26();
    }

    public static final class DrawableCache
    {
        private final Map<Integer, Drawable> drawables = new HashMap<>();

        public Drawable getDrawable(int drawableId)
        {
            // Each id is loaded once, and later calls return the same Drawable instance, so bounds
            // or state changed by one user are seen by all.
            if (drawables.get(drawableId) == null)
                drawables.put(drawableId, ResourceLoader.loadDrawable(drawableId));

            return drawables.get(drawableId);
        }

        public void releaseAll()
        {
            // Iterates over a copy of the keys, because removing from the map while iterating its
            // own key set would throw ConcurrentModificationException.
            for (int drawableId : new ArrayList<>(drawables.keySet()))
            {
                Drawable drawable;

                if ((drawable = drawables.remove(drawableId)) != null)
                    drawable.setCallback(null);
            }
        }
    }

    public static final class BitmapCache
    {
        private final Map<Integer, Bitmap> bitmaps = new HashMap<>();
        private BitmapFilter filter;

        public Bitmap getBitmap(int bitmapId)
        {
            // The filter runs only when a bitmap is first decoded; setting a filter later leaves
            // bitmaps already in the cache unchanged.
            if (bitmaps.get(bitmapId) == null)
            {
                Bitmap bitmap = ResourceLoader.loadBitmap(bitmapId);
                bitmaps.put(bitmapId, filter != null ? filter.apply(bitmap) : bitmap);
            }

            return bitmaps.get(bitmapId);
        }

        public void releaseAll()
        {
            for (int bitmapId : new ArrayList<>(bitmaps.keySet()))
            {
                Bitmap bitmap;

                if ((bitmap = bitmaps.remove(bitmapId)) != null)
                    bitmap.recycle();
            }
        }

        /**
         * Returns this, so the filter can be set in the same expression that creates the cache,
         * e.g. newBitmapCache().setFilter(f).
         */
        public BitmapCache setFilter(BitmapFilter filter)
        {
            this.filter = filter;
            return this;
        }

        public interface BitmapFilter
        {
            Bitmap apply(Bitmap bitmap);
        }
    }

    public String doubledSimpleName()
    {
        doubledSimpleNameChain();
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
    public void spin22() { for (int spinIndex = 0; spinIndex < 22; spinIndex++) {} }

    public void spin20() { for (int spinIndex = 0; spinIndex < 20; spinIndex++) {} }

    public void spin26() { for (int spinIndex = 0; spinIndex < 26; spinIndex++) {} }

}
