package model.pdf.dao;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfStamper;

/**
 * Base of the Homes that fill the form fields of a PDF template (AcroForm) from a data bean.
 */
public abstract class PdfHome<T extends PdfData> {

    /**
     * Reads the bean from the form fields; insert writes a bean into the stamper's form.
     */
    public abstract T getData(AcroFields pdfForm);

    public abstract void insert(PdfStamper stamp, T pdfData);
}
