/*
 * Builds the process-wide services once, in onCreate, and hands them out through getters. One
 * StandaloneDatabaseProvider backs both the cache index and the download index. One HTTP factory
 * feeds both the DownloadManager and the playback data sources, so downloads and playback read the
 * same cache.
 */
package com.app.monrotv;

import android.app.Application;

import com.app.monrotv.ui.demo.DownloadTracker;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * The application. Initialises AppManager first, then ExoPlayer's download stack: the downloads
 * database, the download cache (never evicted), the DownloadManager and the DownloadTracker that
 * the player, the details screens and the download service share.
 */
public class MonroTvApp extends Application {

    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";

    private DataSource.Factory httpDataSourceFactory;
    private Cache downloadCache;
    private DownloadManager downloadManager;
    private DownloadTracker downloadTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before everything else, so AppManager's context, user and device id exist for any
        // later code.
        AppManager.init(this);
        DatabaseProvider databaseProvider = new StandaloneDatabaseProvider(this);
        // SimpleCache locks its directory, so only one instance may exist per folder; building it
        // once here keeps to that rule.
        downloadCache = new SimpleCache(new File(getFilesDir(), DOWNLOAD_CONTENT_DIRECTORY),
                new NoOpCacheEvictor(), databaseProvider);
        httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        // Runnable::run executes each download task directly on the thread that hands it over,
        // with no pool.
        downloadManager = new DownloadManager(this, databaseProvider, downloadCache,
                httpDataSourceFactory, Runnable::run);
        downloadTracker = new DownloadTracker(this, downloadManager);
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public DownloadTracker getDownloadTracker() {
        return downloadTracker;
    }

    /**
     * true puts extension renderers ahead of the platform ones (PREFER); false still enables them,
     * but after the platform ones (ON).
     */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        return new DefaultRenderersFactory(this).setExtensionRendererMode(preferExtensionRenderer
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    /**
     * Reads downloaded media from the download cache and everything else over HTTP; nothing read
     * here is written to the cache.
     */
    public DataSource.Factory buildDataSourceFactory() {
        // Reads downloadCache, so it is valid only after onCreate; each call builds a new factory.
        return new CacheDataSource.Factory()
                .setCache(downloadCache)
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(this, httpDataSourceFactory))
                .setCacheWriteDataSinkFactory(null);
    }
}
