/*
 * Wraps one of three deferred jobs in a Callable, chosen by the type field. Type 0 removes a key
 * from a BufferedDiskCache's staging area and then from its file cache. Type 1 passes a string and
 * a JSON payload to a JsonRequestHandler. Any other type runs MeasurementService state checks and
 * then always throws IllegalStateException.
 */
package image.cache;

import disk.FileCache;

import java.util.concurrent.Callable;

import app.model.SelectionKey;

import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.MeasurementStore;

import org.json.JSONObject;

import signals.JsonRequestHandler;

public final class ClientTask implements Callable {
    public final int type;
    public final Object target;
    public final Object data;
    public final Object payload;

    public ClientTask(final JsonRequestHandler handler, final String data, final JSONObject payload) {
        this.type = 1;
        this.target = handler;
        this.data = data;
        this.payload = payload;
    }

    /**
     * Argument order differs from field order: the first argument becomes payload, the second
     * target and the third data. Type 0 therefore expects the cache first and the key third.
     */
    public ClientTask(final Object json, final Object response, final Object error, final int i) {
        this.type = i;
        this.payload = json;
        this.target = response;
        this.data = error;
    }

    @Override
    public final Object call() {
        final int type = this.type;
        final Object data = this.data;
        final Object payload = this.payload;
        switch (type) {
            case 0:
                final BufferedDiskCache manager = (BufferedDiskCache) payload;
                final StagingArea memoryCacheKey = manager.stagingArea;
                final SelectionKey key = (SelectionKey) data;
                // The same key is removed from the staging area first and then from the file
                // cache.
                memoryCacheKey.remove(key);
                final FileCache artworkCache = (FileCache) manager.fileCache;
                artworkCache.remove(key);
                return null;
            case 1:
                return ((JsonRequestHandler) target).handle((String) data, (JSONObject) payload);
            default:
                final MeasurementService service = (MeasurementService) payload;
                // These checks matter only for the exceptions they may throw; if they pass, the
                // call still fails below.
                service.host.checkOnWorkerThread();
                final MeasurementStore store = service.host.store;
                MeasurementHost.checkInitialized(store);
                store.checkState();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }
}
