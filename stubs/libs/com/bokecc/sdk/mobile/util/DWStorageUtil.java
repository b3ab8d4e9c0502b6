// Stand-in for the CC video SDK (com.bokecc.sdk.mobile.util.DWStorageUtil): holds the app's store.
package com.bokecc.sdk.mobile.util;

public class DWStorageUtil {
    private static DWSdkStorage storage;

    public static void setDWSdkStorage(DWSdkStorage sdkStorage) {
        storage = sdkStorage;
    }

    public static DWSdkStorage getDWSdkStorage() {
        return storage;
    }
}
