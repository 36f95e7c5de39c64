/*
 * Runs ReplaceImage on a two-page PDF and checks the two outputs it is expected to write:
 * data/ConvertedPdf/NoImagePDF.pdf with whitened pictures, and one JPEG per page.
 */
package mivezo;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;

public class ReplaceImageTest {

    @Test
    public void whitensThePicturesAndRendersEachPageAt350Dpi() throws Exception {
        File pdf = MiveZoTest.pdf("pictures.pdf", "ONE", "TWO");
        new ReplaceImage(pdf.getPath());

        PDDocument original = PDDocument.load(pdf);
        PDDocument doc = PDDocument.load(new File("data/ConvertedPdf/NoImagePDF.pdf"));
        for (int i = 0; i < 2; i++) {
            // Each page holds one XObject, so the first name in the unchanged PDF finds the
            // replaced picture under the same name.
            COSName name = original.getPage(i).getResources().getXObjectNames().iterator().next();
            PDImageXObject picture = (PDImageXObject) doc.getPage(i).getResources().getXObject(name);
            // The replacement must be opaque white at pixel 4, 4 and 8 pixels wide.
            assertEquals(0xFFFFFFFF, picture.getImage().getRGB(4, 4));
            assertEquals(8, picture.getWidth());
            BufferedImage page = ImageIO.read(new File("data/PdfPageImages/" + i + ".jpg"));
            // A letter page is 8.5 by 11 inches, so at 350 dpi it renders as 2975 by 3850 pixels.
            assertEquals(2975, page.getWidth());
            assertEquals(3850, page.getHeight());
        }
        original.close();
        doc.close();
    }
}
