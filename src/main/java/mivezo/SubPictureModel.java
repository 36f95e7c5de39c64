/*
 * Holds one saved picture's file path and its width and height in pixels, with no setters.
 */
package mivezo;

public class SubPictureModel {

    private String picName;
    private int width;
    private int height;

    public SubPictureModel(String picName, int width, int height) {
        this.picName = picName;
        this.width = width;
        this.height = height;
    }

    public String getPicName() {
        return picName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
