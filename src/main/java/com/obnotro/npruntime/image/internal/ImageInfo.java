package com.obnotro.npruntime.image.internal;

/**
 * One image of the gallery: its media id, file path, the path of its system thumbnail (null when
 * there is none) and a bitmap decoded from it once shown.
 */
public class ImageInfo {
    private long id;
    private String path;
    private String thumbnailPath;
    private Object image;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }
}
