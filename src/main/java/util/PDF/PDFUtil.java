package util.PDF;

import java.awt.Color;
import java.util.List;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.TextField;

/**
 * Builds the text fields of the rows of a PDF form table from the position of a template field.
 */
public class PDFUtil {

    /**
     * A one-line field as the template field at fldPos (page, llx, lly, urx, ury), moved down by row lines of the
     * field's height plus spacelines.
     */
    public static TextField createPDFFieldDyn(float[] fldPos, PdfStamper stamp, String name, String value,
            Integer row, Color bgColor, float fontSize, float spacelines) {
        // row is unboxed, so a null row throws NullPointerException.
        return createField(fldPos, stamp, name, value, row, 1, bgColor, fontSize, spacelines);
    }

    /**
     * A field of one line per value, its top where createPDFFieldDyn would put the top of the same row.
     */
    public static TextField createPDFMultiLineFieldDyn(float[] fldPos, PdfStamper stamp, String name,
            List<String> values, Integer row, Color bgColor, float fontSize, float spacelines) {
        // Joins the values with newlines, one line of height each. An empty list gives an empty
        // text and a field with no height.
        TextField tf = createField(fldPos, stamp, name, String.join("\n", values), row, values.size(), bgColor,
                fontSize, spacelines);
        tf.setOptions(TextField.MULTILINE);
        return tf;
    }

    private static TextField createField(float[] fldPos, PdfStamper stamp, String name, String value, int row,
            int lines, Color bgColor, float fontSize, float spacelines) {
        // fldPos needs five entries; index 0, the page, is not used here.
        float height = fldPos[4] - fldPos[2];
        // spacelines is taken off once, not per row. With lly 700, ury 720 (height 20), row 2 and
        // spacelines 5, top is 675; a one-line field spans 655 to 675.
        float top = fldPos[4] - row * height - spacelines;
        TextField tf = new TextField(stamp.getWriter(), new Rectangle(fldPos[1], top - lines * height, fldPos[3], top),
                name);
        tf.setText(value);
        tf.setBackgroundColor(bgColor);
        tf.setFontSize(fontSize);
        return tf;
    }
}
