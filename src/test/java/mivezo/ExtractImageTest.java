/*
 * Builds an in-memory page holding a form XObject and a 30 by 20 image, runs ExtractImage on it as
 * page 7, and checks that only the image is reported and written, with matching sizes in the model
 * and in the PNG read back.
 */
package mivezo;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.junit.Test;

public class ExtractImageTest {

    @Test
    public void writesOnlyThePicturesOfAPageAsPngFiles() throws Exception {
        PDDocument doc = new PDDocument();
        PDPage page = new PDPage();
        doc.addPage(page);
        PDFormXObject form = new PDFormXObject(doc);
        form.setBBox(new PDRectangle(10, 10));
        PDPageContentStream cs = new PDPageContentStream(doc, page);
        // The empty 10 by 10 form gives the page a non-image XObject that must be skipped.
        cs.drawForm(form);
        cs.drawImage(LosslessFactory.createFromImage(doc, new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB)), 0, 0);
        cs.close();

        List<SubPictureModel> pictures = new ExtractImage(7, page).getSubPictureList();
        assertEquals(1, pictures.size());
        assertEquals(30, pictures.get(0).getWidth());
        assertEquals(20, pictures.get(0).getHeight());
        // Reads the file at the recorded path, which is data/PdfPageImages/7_0.png here because
        // the counter starts at 0.
        BufferedImage png = ImageIO.read(new File(pictures.get(0).getPicName()));
        assertEquals(30, png.getWidth());
        assertEquals(20, png.getHeight());
        doc.close();
    }
}
