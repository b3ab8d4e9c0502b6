package com.ixraria.crm.view.imageselector.entry;

import android.graphics.Bitmap;

/**
 * One picture of the selector or the preview. isPath true: the picture is at path (a file path or
 * a URL); false: it is the bitmap or the drawable resource pathLocal.
 */
public class Image {
    public String path;
    public long time;
    public String name;
    public boolean isPath;
    public Bitmap bitmap;
    public int pathLocal;

    public Image(String path, long time, String name) {
        this(path, time, name, true);
    }

    public Image(String path, long time, String name, boolean isPath) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.isPath = isPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public boolean isPath() {
        return isPath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getPathLocal() {
        return pathLocal;
    }

    public void setPathLocal(int pathLocal) {
        this.pathLocal = pathLocal;
    }
}
