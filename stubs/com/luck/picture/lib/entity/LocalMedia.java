// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector is not served here): a picked (or remote) image.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path, realPath, compressPath, customData;
    private boolean compressed;
    private int width, height;

    public static LocalMedia generateHttpAsLocalMedia(String url) {
        LocalMedia media = new LocalMedia();
        // Sets only the path, while the library's version also sets a MIME type guessed from the
        // URL.
        media.setPath(url);
        return media;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public String getCustomData() { return customData; }
    public void setCustomData(String customData) { this.customData = customData; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
