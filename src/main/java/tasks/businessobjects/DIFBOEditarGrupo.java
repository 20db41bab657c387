package tasks.businessobjects;

import controller.exceptions.TaskException;

import model.ejb.session.UserGroupSessionLocal;
import model.ejb.session.UserGroupSessionUtil;
import model.interfaces.GroupData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;
import tasks.DIFRequest;

/**
 * The group form: shows the group idGrupo (none: a new group) as Group/L and the possible parent groups as
 * Groups/L; with OPER=save it first creates or updates the group from nome, descricao and idGrupoPai, and adds
 * an error when that fails (the name is required).
 */
public abstract class DIFBOEditarGrupo extends DIFBusinessLogic {

    private Short idGrupo;

    private Short idGrupoPai;

    private String nome;

    private String descricao;

    public boolean init() {
        fillGroupInformation(getContext().getDIFRequest());
        return true;
    }

    public boolean run() {
        Document dom = getContext().getXMLDocument();
        Element root = dom.getDocumentElement();
        // The save runs before the reads below, so Group and Groups show the saved state. A failed
        // save still shows the form, with the error added.
        if ("save".equals(getContext().getDIFRequest().getStringAttribute("OPER")) && !saveGroupData())
            addError(dom, root);
        getGroupData(dom, root);
        getGroupsToXML(dom, root);
        return true;
    }

    protected abstract void addError(Document dom, Element root);

    protected void fillGroupInformation(DIFRequest request) {
        idGrupo = DIFBOCommonTasks.getShortAttribute(request, "idGrupo");
        idGrupoPai = DIFBOCommonTasks.getShortAttribute(request, "idGrupoPai");
        nome = request.getStringAttribute("nome");
        descricao = request.getStringAttribute("descricao");
    }

    /**
     * Writes the stored group, or the values read from the request when it has none.
     */
    protected void getGroupData(Document dom, Element root) {
        GroupData group;
        try {
            // Without an id the group is new, and nothing is read.
            group = idGrupo == null ? null : session().getGroup(idGrupo);
        } catch (Exception e) {
            throw new TaskException("Erro na leitura do grupo", e);
        }
        // With no id, or when the read finds nothing, the request's values are shown, so what was
        // typed is kept.
        if (group == null)
            group = new GroupData(idGrupo, nome, descricao, idGrupoPai, null);
        Element element = dom.createElement("Group");
        root.appendChild(element);
        Element line = dom.createElement("L");
        element.appendChild(line);
        line.setAttribute("groupId", text(group.getGroupId()));
        line.setAttribute("name", text(group.getName()));
        line.setAttribute("description", text(group.getDescription()));
        line.setAttribute("parentGroupId", text(group.getParentGroupId()));
    }

    protected void getGroupsToXML(Document dom, Element root) {
        try {
            // Every group is listed, including the one being edited.
            DIFBOCommonTasks.groupsToXML(dom, root, "Groups", session().getAllGroups());
        } catch (Exception e) {
            throw new TaskException("Erro na leitura dos grupos", e);
        }
    }

    /**
     * Creates (giving the group its id) or updates the group.
     *
     * @return false when the name is missing or the group could not be saved
     */
    protected boolean saveGroupData() {
        // A blank name is refused before any session call is made.
        if (nome == null || nome.trim().isEmpty())
            return false;
        try {
            // With an id, updateGroup's result decides success.
            if (idGrupo != null)
                return session().updateGroup(idGrupo, nome, descricao, idGrupoPai);
            // The new id is kept, so getGroupData then reads and shows the created group.
            idGrupo = session().createGroup(nome, descricao, idGrupoPai);
            return true;
        } catch (Exception e) {
            getContext().getDIFTrace().doTrace("group not saved: " + e.getMessage(), 0);
            return false;
        }
    }

    public Short getIdGrupo() {
        return idGrupo;
    }

    public Short getIdGrupoPai() {
        return idGrupoPai;
    }

    /**
     * A new session object on every call; none is kept between calls.
     */
    private static UserGroupSessionLocal session() throws Exception {
        return UserGroupSessionUtil.getLocalHome().create();
    }

    /**
     * Null fields become empty attributes rather than the text null.
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}
