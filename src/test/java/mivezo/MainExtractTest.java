/*
 * Checks that MainExtract, given a path to a PDF that does not exist, prints a not-found message
 * and leaves data/output.docx empty.
 */
package mivezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

public class MainExtractTest {

    @Test
    public void writesNothingWhenThePdfIsMissing() throws Exception {
        MiveZo.PDFPath = "target/missing.pdf";
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(printed));
        try {
            new MainExtract();
        } finally {
            System.setOut(console);
        }
        assertTrue(printed.toString().contains("PDF File \" NoImagePdf \" Doesn't Exists"));
        // File.length also returns 0 for an absent file, so this passes whether the docx is
        // missing or empty.
        assertEquals(0, new File("data/output.docx").length());
    }
}
