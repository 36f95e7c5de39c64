/*
 * Builds a Word document from the PDF at MiveZo.PDFPath, with one right-to-left paragraph per
 * page. For page i it calls ExtractImage, then runs Tesseract OCR on data/PdfPageImages/i.jpg,
 * which ReplaceImage must already have rendered. It embeds the listed sub pictures and then
 * appends each OCR line. The document is written to data/output.docx only when the PDF exists.
 */
package mivezo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.BreakType;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STOnOff;

public class MainExtract {

    public MainExtract() throws TesseractException, IOException, Exception {

        Tesseract instance = new Tesseract();
        // Tesseract reads Arabic and English together, and finds its trained data in a tessdata
        // folder relative to the working directory.
        instance.setLanguage("ara+eng");
        instance.setDatapath("tessdata");

        XWPFDocument document = new XWPFDocument();

        FileOutputStream out = new FileOutputStream(new File("data/output.docx"));
        File PDFFile = new File(MiveZo.PDFPath);
        if (PDFFile.exists()) {

            PDDocument doc = PDDocument.load(PDFFile);
            for (int i = 0; i < doc.getNumberOfPages(); i++) {

                // The page index i links the sub pictures from ExtractImage to the rendered image
                // i.jpg that is OCR'd next.
                ArrayList<SubPictureModel> subPictureList = new ExtractImage(i, doc.getPage(i)).getSubPictureList();

                String imgText = instance.doOCR(new File("data/PdfPageImages/" + i + ".jpg"));
                XWPFParagraph paragraph = document.createParagraph();
                setOrientation(paragraph, TextOrientation.RTL);
                // Tesseract ends each recognised line with a newline, so splitting on it gives one
                // array entry per text line.
                String[] line = imgText.split("\n");
                // One run per page holds the pictures first, then every text line, then the page
                // break.
                XWPFRun paragraphOneRunOne = paragraph.createRun();

                // embed each sub picture at a quarter of its size
                for (int subImgCount = 0; subImgCount < subPictureList.size(); subImgCount++) {
                    InputStream in = new FileInputStream(subPictureList.get(subImgCount).getPicName());
                    // Units.toEMU turns points into EMU at 12700 per point, so a 400 by 200
                    // picture is placed at 100 by 50 points, or 1,270,000 by 635,000 EMU.
                    paragraphOneRunOne.addPicture(in, XWPFDocument.PICTURE_TYPE_PNG, subPictureList.get(subImgCount).getPicName(), Units.toEMU(subPictureList.get(subImgCount).getWidth() / 4), Units.toEMU(subPictureList.get(subImgCount).getHeight() / 4));
                    in.close();
                }

                for (int lineCounter = 0; lineCounter < line.length; lineCounter++) {

                    paragraphOneRunOne.setBold(true);
                    paragraphOneRunOne.setFontSize(12);
                    // setText(String) appends to the run, so the lines build up in order, each
                    // followed by a line break.
                    paragraphOneRunOne.setText(line[lineCounter]);
                    paragraphOneRunOne.addBreak();
                }

                // The page break keeps each PDF page's content on its own Word page.
                paragraphOneRunOne.addBreak(BreakType.PAGE);
                paragraphOneRunOne.addBreak(BreakType.TEXT_WRAPPING);

            }
            doc.close();

            document.write(out);

        } else {
            System.out.println("PDF File \" NoImagePdf \" Doesn't Exists");
        }
        out.close();
    }

    /**
     * The paragraph properties and bidi element are created when absent, because their getters
     * return null until they exist. Bidi is then set on for RTL and off otherwise.
     */
    private static void setOrientation(XWPFParagraph par, TextOrientation orientation) {
        if (par.getCTP().getPPr() == null) {
            par.getCTP().addNewPPr();
        }
        if (par.getCTP().getPPr().getBidi() == null) {
            par.getCTP().getPPr().addNewBidi();
        }
        par.getCTP().getPPr().getBidi().setVal(orientation == TextOrientation.RTL ? STOnOff.ON : STOnOff.OFF);
    }

    public enum TextOrientation {
        LTR,
        RTL;
    }
}
