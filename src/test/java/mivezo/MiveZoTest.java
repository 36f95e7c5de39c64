/*
 * Runs MiveZo.main end to end on a generated two-page PDF and reads data/output.docx back with
 * POI. The pdf helper, also used by ReplaceImageTest, saves its file under the target directory.
 */
package mivezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFPicture;
import org.junit.Test;

public class MiveZoTest {

    /** A letter-size page per text, each with the text in large letters and a 200 by 120 picture. */
    static File pdf(String name, String... texts) throws IOException {
        PDDocument doc = new PDDocument();
        for (String text : texts) {
            PDPage page = new PDPage(PDRectangle.LETTER);
            doc.addPage(page);
            PDPageContentStream cs = new PDPageContentStream(doc, page);
            cs.beginText();
            cs.setFont(PDType1Font.HELVETICA_BOLD, 36);
            cs.newLineAtOffset(72, 650);
            cs.showText(text);
            cs.endText();
            // Each page's image is 200 by 120 pixels, drawn at 72, 300 at its own size, and the
            // docx checks below depend on these numbers.
            cs.drawImage(LosslessFactory.createFromImage(doc, new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB)), 72, 300);
            cs.close();
        }
        File file = new File("target", name);
        doc.save(file);
        doc.close();
        return file;
    }

    @Test
    public void turnsEachPageIntoARightToLeftParagraphWithItsPicturesAndText() throws Exception {
        // The PDF path is passed as the first argument, and the result is expected in
        // data/output.docx.
        MiveZo.main(new String[] {pdf("two.pdf", "HELLO WORLD", "GOOD MORNING").getPath()});

        XWPFDocument docx = new XWPFDocument(new FileInputStream("data/output.docx"));
        List<XWPFParagraph> paragraphs = docx.getParagraphs();
        // One paragraph per PDF page is expected, in page order.
        assertEquals(2, paragraphs.size());
        String[] words = {"WORLD", "MORNING"};
        for (int i = 0; i < 2; i++) {
            XWPFParagraph paragraph = paragraphs.get(i);
            // The bidi property must be on, which marks each paragraph as right to left.
            assertEquals("on", paragraph.getCTP().getPPr().getBidi().getVal().toString());
            // Only the second word of each page's text is checked, and the paragraph text serves
            // as the failure message.
            assertTrue(paragraph.getText(), paragraph.getText().contains(words[i]));
            List<XWPFPicture> pictures = paragraph.getRuns().get(0).getEmbeddedPictures();
            assertEquals(1, pictures.size());
            // POI reports picture size in points: 200 by 120 pixels must come out as 50 by 30, a
            // quarter of each, within 0.01.
            assertEquals(50, pictures.get(0).getWidth(), 0.01);
            assertEquals(30, pictures.get(0).getDepth(), 0.01);
        }
        docx.close();
    }
}
