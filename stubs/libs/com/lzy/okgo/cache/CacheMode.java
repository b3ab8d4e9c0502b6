// Stand-in for com.lzy.okgo.cache.CacheMode of OkGo 3.0.4: the app only ever sets NO_CACHE.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** No cache: every request goes to the network and nothing is stored. */
    NO_CACHE
}
