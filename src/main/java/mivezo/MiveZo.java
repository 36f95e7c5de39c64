/*
 * Entry point: stores the first argument as PDFPath, then runs ReplaceImage to render the page
 * images before MainExtract reads them.
 */
package mivezo;

import java.io.IOException;

import org.ghost4j.document.DocumentException;
import org.ghost4j.renderer.RendererException;

public class MiveZo {

    public static String PDFPath;

    public static void main(String[] args) throws IOException, RendererException, DocumentException, Exception {

        PDFPath = args[0];// path of PDF
        System.out.println(PDFPath);

        new ReplaceImage(PDFPath);
        new MainExtract();
    }

}
