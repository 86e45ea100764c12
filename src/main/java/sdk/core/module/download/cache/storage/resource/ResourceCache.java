package sdk.core.module.download.cache.storage.resource;

import java.io.File;

import app.sdk.base.common.lib.util.AppContextHolder;
import app.ui2.Resource;

/**
 * The downloaded resources: a resource is the file named by its hash under files/resource/.
 */
public final class ResourceCache {
    private static final ResourceCache INSTANCE = new ResourceCache();

    private ResourceCache() {
    }

    public static ResourceCache getInstance() {
        return INSTANCE;
    }

    public Resource find(int type, String hash) {
        File file = new File(new File(AppContextHolder.getContext().getFilesDir(), "resource"), hash);
        return file.isFile() ? new Resource(type, file.getPath(), hash) : null;
    }
}
