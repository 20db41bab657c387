/*
 * Builds a table as a DOM tree in a document of its own: a Datatable root whose Headers and Rows
 * are made at once and whose Notes is made on the first note. startRow sets the current row, and
 * addAttributeToRow, addColumn and addDeleteColumn write into it, so calling one of them before
 * any startRow throws NullPointerException. Rows and separators share the Rows element and keep
 * call order; toXML returns the live root.
 */
package tasks.taglibs.transferobjects.datatable;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A table for the view: headers, rows of columns (cells), separators and notes, with its page count; written to the
 * answer as a Datatable element.
 */
public class Datatable {

    private final Document document;

    private final Element table;

    private final Element headers;

    private final Element rows;

    private Element notes;

    /**
     * The row that the column and attribute calls write into; each startRow replaces it.
     */
    private Element row;

    public Datatable() {
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
        table = add(document, "Datatable");
        headers = add(table, "Headers");
        rows = add(table, "Rows");
    }

    public void setTotalPages(long totalPages) {
        table.setAttribute("totalPages", String.valueOf(totalPages));
    }

    public void addHeader(String id, Integer labelMessageId, boolean orderable) {
        // The message id is written as its text: 42 becomes "42" and null becomes "null".
        addHeader(id, String.valueOf(labelMessageId), orderable);
    }

    public void addHeader(String id, String label, boolean orderable) {
        Element header = addHeader(id, orderable);
        header.setAttribute("label", label);
    }

    public Element addHeader(String id, boolean orderable) {
        Element header = add(headers, "Header");
        header.setAttribute("id", id);
        // Written as "true" or "false".
        header.setAttribute("orderable", String.valueOf(orderable));
        return header;
    }

    public void startRow(String rowKey) {
        row = add(rows, "Row");
        row.setAttribute("key", rowKey);
    }

    public void addAttributeToRow(String name, String value) {
        row.setAttribute(name, value);
    }

    /**
     * @param link whether the cell is the row's selectable (description) cell
     * @param noteRef the number of a note, or null
     */
    public void addColumn(String headerId, boolean link, String value, String noteRef) {
        Element column = add(row, "Column");
        column.setAttribute("header", headerId);
        column.setAttribute("link", String.valueOf(link));
        // Without a note reference the attribute is left out rather than written empty.
        if (noteRef != null)
            column.setAttribute("note", noteRef);
        column.setTextContent(value);
    }

    public void addDeleteColumn(String headerId) {
        Element column = add(row, "Column");
        column.setAttribute("header", headerId);
        // A delete column has no text and no link attribute.
        column.setAttribute("delete", "true");
    }

    public void addSeparator2(String rowKey, String label) {
        Element separator = add(rows, "Separator");
        separator.setAttribute("key", rowKey);
        separator.setTextContent(label);
    }

    public void addNote(String noteId, String text) {
        // Created lazily, so a table without notes has no Notes element; when made, it follows
        // Headers and Rows.
        if (notes == null)
            notes = add(table, "Notes");
        Element note = add(notes, "Note");
        note.setAttribute("id", noteId);
        note.setTextContent(text);
    }

    public Element toXML() {
        return table;
    }

    private Element add(org.w3c.dom.Node parent, String name) {
        // Every element comes from this table's own document, which appendChild requires of its
        // argument.
        return (Element) parent.appendChild(document.createElement(name));
    }
}
