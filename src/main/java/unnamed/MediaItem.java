/*
 * Serializable data holder for one media entry. It carries display text, a file path in several
 * forms (original, compressed, cut, sandbox), a MIME type and three UI flags. Its itemType feeds a
 * multi-type adapter through MultiItemEntity, and equality rests on key when both sides have one.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MediaItem implements Serializable, MultiItemEntity {


    public String key;

    public String bucketName;

    public String title;

    public String subtitle;

    /**
     * Starts as the string "0" until it is set.
     */
    public String sortOrder = "0";


    /**
     * Returned by getItemType; a multi-item adapter uses it to choose the view type for this
     * entry.
     */
    public int itemType;

    public String fileName;
    public String path;
    public String compressPath;
    public String cutPath;
    public String sandboxPath;
    public String mimeType;
    /**
     * selected, checked and expanded are independent flags, and nothing here links them.
     */
    public boolean selected;
    public boolean checked;
    public boolean expanded;

    public String getKey() {
        return key;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-MediaItem argument is never equal.
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) obj;
        // The same instance is equal even when its key is empty.
        if (this == other) {
            return true;
        } else if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(other.key)) {
            return other.key.equals(key);
        } else {
            return super.equals(obj);
        }
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getSortOrder() {
        return sortOrder;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

}
