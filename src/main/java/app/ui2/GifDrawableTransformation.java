/*
 * Applies a bitmap Transformation to animated GIFs in Glide. transform() runs the wrapped
 * transformation on the GIF's first frame, then registers it on the GifDrawable so later frames
 * are transformed too. It returns the same resource it was given. equals, hashCode and
 * updateDiskCacheKey all delegate to the wrapped transformation, so cache keys match it.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class GifDrawableTransformation implements Transformation<GifDrawable> {
  private final Transformation<Bitmap> transformation;

  public GifDrawableTransformation(Transformation<Bitmap> transformation) {
    // A null transformation throws here rather than failing later inside transform().
    this.transformation = Preconditions.checkNotNull(transformation);
  }


  @NonNull
  @Override
  public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource, int width, int height) {
    GifDrawable gifDrawable = resource.get();
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Resource<Bitmap> bitmapResource =
            new BitmapResource(gifDrawable.getFirstFrame(), bitmapPool);
    Resource<Bitmap> transformed = transformation.transform(context, bitmapResource, width, height);
    // The temporary wrapper is recycled into the pool only when the transformation returned a new
    // bitmap. If it returned the input itself, recycling would pool the frame that is still handed
    // to setFrameTransformation.
    if (!bitmapResource.equals(transformed)) {
      bitmapResource.recycle();
    }
    gifDrawable.setFrameTransformation(transformation, transformed.get());
    return resource;
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return transformation.equals(other.transformation);
    }
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    return transformation.hashCode();
  }

  /** {@inheritDoc} */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    transformation.updateDiskCacheKey(messageDigest);
  }
}
