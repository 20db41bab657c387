package tasks.taglibs.transferobjects.datatable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A table for the view: headers, then rows of cells; written into the answer by {@link #writeTo}.
 */
public class Datatable {

    private final Document dom;

    private final Element headers;

    private final Element rows;

    private Element row;

    private int totalPages;

    public Datatable() {
        try {
            dom = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
        headers = dom.createElement("Headers");
        rows = dom.createElement("Rows");
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Declares a column labelled by a message id.
     */
    public void addHeader(String id, Integer labelMessageId, boolean orderable) {
        addHeader(id, orderable).setAttribute("label", String.valueOf(labelMessageId));
    }

    public Element addHeader(String id, boolean orderable) {
        Element header = dom.createElement("Header");
        header.setAttribute("id", id);
        header.setAttribute("orderable", String.valueOf(orderable));
        headers.appendChild(header);
        return header;
    }

    /**
     * Begins a row; rowKey is what a selection of the row hands back.
     */
    public void startRow(String rowKey) {
        row = dom.createElement("Row");
        row.setAttribute("key", rowKey);
        rows.appendChild(row);
    }

    /**
     * A delete check box in the current row.
     */
    public void addDeleteColumn(String headerId) {
        cell(headerId).setAttribute("delete", "true");
    }

    /**
     * A cell of the current row; link marks the cell that selects the row, noteRef (or null) a note's number.
     */
    public void addColumn(String headerId, boolean link, String value, String noteRef) {
        Element cell = cell(headerId);
        cell.setAttribute("link", String.valueOf(link));
        if (noteRef != null)
            cell.setAttribute("note", noteRef);
        cell.setTextContent(value);
    }

    private Element cell(String headerId) {
        Element cell = dom.createElement("Column");
        cell.setAttribute("id", headerId);
        row.appendChild(cell);
        return cell;
    }

    /**
     * Writes the table into an element of the answer.
     */
    public void writeTo(Document document, Element element) {
        element.setAttribute("totalPages", String.valueOf(totalPages));
        element.appendChild(document.importNode(headers, true));
        element.appendChild(document.importNode(rows, true));
    }
}
