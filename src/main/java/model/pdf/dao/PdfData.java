package model.pdf.dao;

/**
 * Base of the beans whose values a PdfHome stamps into a PDF form.
 */
public class PdfData {

    /**
     * Subclasses add the fields that their PdfHome reads and writes.
     */
    public PdfData() {
    }
}
