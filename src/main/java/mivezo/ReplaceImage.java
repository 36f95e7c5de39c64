/*
 * Produces the page images that MainExtract OCRs. Each image XObject in a page's resources is
 * swapped for data/Images/white.jpg, and the result is saved as data/ConvertedPdf/NoImagePDF.pdf.
 * Ghostscript then renders that file into data/PdfPageImages, numbered from 0.
 */
package mivezo;

import java.awt.Image;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.log4j.PropertyConfigurator;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.ghost4j.document.DocumentException;
import org.ghost4j.document.PDFDocument;
import org.ghost4j.renderer.RendererException;
import org.ghost4j.renderer.SimpleRenderer;

public class ReplaceImage {

    public ReplaceImage(String filePath) throws IOException, RendererException, DocumentException {

        PDPage page;
        File PDFFile = new File(filePath);
        PDDocument doc = PDDocument.load(PDFFile);

        for (int pageIndex = 0; pageIndex < doc.getNumberOfPages(); pageIndex++) {
            page = doc.getPage(pageIndex);
            PDResources resources = page.getResources();

            for (COSName xObjectName : resources.getXObjectNames()) {
                PDXObject xObject = resources.getXObject(xObjectName);
                // Only image XObjects are replaced; other XObjects, such as forms, stay as they
                // are.
                if (xObject instanceof PDImageXObject) {
                    //replace image
                    PDImageXObject replacement_img = PDImageXObject.createFromFile("data/Images/white.jpg", doc);
                    replacement_img.setInterpolate(true);
                    resources.put(xObjectName, replacement_img);
                }

            }

        }

        // save the results
        File pdf_with_white_images = new File("data/ConvertedPdf/" + "NoImagePDF.pdf");
        doc.save(pdf_with_white_images);
        doc.close();

        //PDF to image convertor
        File dll = new File("bin/gsdll64.dll");
        // System.load needs an absolute path, which is why getAbsolutePath is used.
        System.load(dll.getAbsolutePath());

        PropertyConfigurator.configure("bin/log4j.properties");
        PDFDocument pdfDocument = new PDFDocument();
        pdfDocument.load(pdf_with_white_images);
        SimpleRenderer renderer = new SimpleRenderer();
        // At 350 DPI, an A4 page 8.27 inches wide comes out about 2894 pixels wide.
        renderer.setResolution(350);
        List<Image> images = renderer.render(pdfDocument);
        for (int i = 0; i < pdfDocument.getPageCount(); i++) {
            // Images come back in page order, so index i matches the i.jpg name MainExtract reads.
            ImageIO.write((RenderedImage) images.get(i), "JPEG", new File("data/PdfPageImages/" + i + ".jpg"));
        }
    }
}
