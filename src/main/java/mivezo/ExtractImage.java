/*
 * Saves each image XObject found in one PDF page's resources as a PNG file under
 * data/PdfPageImages and records its path with the image's pixel width and height. All the work
 * runs in the constructor, so the list returned by getSubPictureList is complete once construction
 * returns.
 */
package mivezo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class ExtractImage {

    private ArrayList<SubPictureModel> subPictureList = new ArrayList<SubPictureModel>();

    public ExtractImage(int pageIndex, PDPage page) throws IOException {
        PDResources resources = page.getResources();
        // Only saved images advance the counter, so skipped XObjects leave no gaps: page 7 yields
        // 7_0.png, then 7_1.png.
        int counter = 0;
        // Only image XObjects are written out, one PNG each, named by page and picture number.
        for (COSName xObjectName : resources.getXObjectNames()) {
            PDXObject xObject = resources.getXObject(xObjectName);
            if (xObject instanceof PDImageXObject) {
                PDImageXObject img = (PDImageXObject) xObject;
                String picName = "data/PdfPageImages/" + pageIndex + "_" + counter++ + ".png";
                ImageIO.write(img.getImage(), "PNG", new File(picName));
                subPictureList.add(new SubPictureModel(picName, img.getWidth(), img.getHeight()));
            }
        }
    }

    public ArrayList<SubPictureModel> getSubPictureList() {
        return subPictureList;
    }
}
