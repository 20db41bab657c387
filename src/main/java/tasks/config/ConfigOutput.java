/*
 * Builds a lookup list's answer in a DOM document: search data and parameters go straight under
 * the root element, modules hold rows, and rows hold attributes. createModule and createRow keep
 * the element they made, so createRow needs an earlier createModule and createAttribute an earlier
 * createRow. Each new row or attribute goes into the latest one.
 */
package tasks.config;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes a lookup list's search data, modules (rows of name/value attributes) and parameters under the answer's
 * Output element.
 */
public class ConfigOutput {

    private final Document document;

    private Element module;

    private Element row;

    public ConfigOutput(Document document) {
        this.document = document;
    }

    public void addSearchDataList(String code, String name) {
        Element search = add(document.getDocumentElement(), "SearchData");
        // A null code or name becomes an empty attribute, whereas addParameterList leaves a null
        // value out.
        search.setAttribute("codigo", code == null ? "" : code);
        search.setAttribute("descricao", name == null ? "" : name);
    }

    public void createModule(String name) {
        module = add(document.getDocumentElement(), "Module");
        module.setAttribute("name", name);
    }

    public void createRow(String name) {
        row = add(module, "Row");
        row.setAttribute("name", name);
    }

    public void createAttribute(String name, String value) {
        Element attribute = add(row, "Attribute");
        attribute.setAttribute("name", name);
        attribute.setAttribute("value", value);
    }

    public void addParameterList(String name, String value) {
        Element parameter = add(document.getDocumentElement(), "Parameter");
        parameter.setAttribute("name", name);
        if (value != null)
            parameter.setAttribute("value", value);
    }

    private Element add(Element parent, String name) {
        return (Element) parent.appendChild(document.createElement(name));
    }
}
