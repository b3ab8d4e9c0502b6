// Stand-in for the CC video SDK (com.bokecc.sdk.mobile.util.DWSdkStorage): the key-value store
// the app gives the SDK.
package com.bokecc.sdk.mobile.util;

public interface DWSdkStorage {
    String get(String key);

    void put(String key, String value);
}
