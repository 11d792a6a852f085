/*
 * Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache, which no registry serves).
 * It caches nothing and runs no local proxy: getProxyUrl hands back the source URL itself, which the player
 * streams directly. The cache size given to the Builder is kept but has nothing to limit.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        this.maxCacheSize = builder.maxCacheSize;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    /** Nothing runs to be stopped. */
    public void shutdown() {
    }

    public static final class Builder {
        private long maxCacheSize;

        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
