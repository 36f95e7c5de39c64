// Stand-in for ghost4j's PDFDocument: ghost4j's renderer cannot run on Linux (see README).
// Own code with the members ReplaceImage calls; PDFBox reads the file.
package org.ghost4j.document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PDFDocument {

    private File file;

    public void load(File file) throws IOException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        // Only the path is kept, unlike ghost4j, which reads the bytes here.
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public int getPageCount() throws DocumentException {
        try (PDDocument doc = PDDocument.load(file)) {
            return doc.getNumberOfPages();
        } catch (IOException e) {
            throw new DocumentException(e);
        }
    }
}
