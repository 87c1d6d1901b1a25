/*
 * Stand-in for the folder entry of a renamed open-source image selector library (not served by any
 * registry), under the name its callers use: a named group of images; value marks a folder whose grid
 * starts with the camera cell.
 */
package model;

import java.util.ArrayList;

public class ImageFolder {
    public String name;
    public ArrayList<ImageItem> images;
    /** True when this folder's grid offers the camera as its first cell. */
    public boolean value;

    public ImageFolder(String name, ArrayList<ImageItem> images) {
        this.name = name;
        this.images = images;
    }
}
