// Stand-in for ghost4j's SimpleRenderer: ghost4j hands Ghostscript stdcall callbacks, which JNA
// refuses outside 32-bit Windows (see README). Own code; PDFBox's PDFRenderer draws the pages.
package org.ghost4j.renderer;

import java.awt.Image;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.ghost4j.document.PDFDocument;

public class SimpleRenderer {

    /**
     * Stays 0 unless set, unlike ghost4j's SimpleRenderer, which defaults to 75 dpi.
     */
    private int resolution;

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public List<Image> render(PDFDocument document) throws RendererException {
        try (PDDocument doc = PDDocument.load(document.getFile())) {
            PDFRenderer renderer = new PDFRenderer(doc);
            List<Image> images = new ArrayList<Image>();
            for (int i = 0; i < doc.getNumberOfPages(); i++) {
                images.add(renderer.renderImageWithDPI(i, resolution, ImageType.RGB));
            }
            return images;
        } catch (IOException e) {
            throw new RendererException(e);
        }
    }
}
