/*
 * Reads the teacher-class rows of the chosen single class and turns them into group elements under
 * one new enterprise element. A class taught by several teachers comes back as several rows, so
 * the ids already written are kept in a set and repeats are skipped. Each group carries the
 * discipline-class id, the class code as short description and the discipline name as long
 * description.
 */
package tasks.sigesadmin.ems;

import java.sql.SQLException;
import java.util.HashSet;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import controller.exceptions.TaskException;

import model.csd.dao.CSDFactoryHome;
import model.csd.dao.DocenteTurmaData;

import tasks.sigesadmin.baselogic.BaseBusinessLogicELearningExporter;

/**
 * ELMIG stage 2: the classes of the period (discipline and class code, once each whatever its teachers), as an
 * enterprise element of groups.
 */
public class ExportarDisciplinasPeriodo extends BaseBusinessLogicELearningExporter {

	public boolean init() {
		return baseInit();
	}

	public void validator() throws TaskException {
		baseValidator();
	}

	public boolean run() {
		Document doc = getContext().getXMLDocument();
		Node enterprise = doc.getDocumentElement().appendChild(doc.createElement("enterprise"));
		// Lives for one run only, so duplicates are removed within this export, not across runs.
		HashSet<String> ids = new HashSet<String>();
		try {
			for (DocenteTurmaData turma : CSDFactoryHome.getFactory().getDocenteByTurmaUnica(getCdLectivo(), getCdDuracao(),
					getTipoTurma(), getTurmaUnica(), getRegimeTurma())) {
				// Discipline 101 and class T1 give the id 101-T1; a null part shows as the text
				// null.
				String id = turma.getCdDiscip() + "-" + turma.getCdTurma();
				// add returns false for an id already seen, so only the first row of each class is
				// written, with that row's discipline name.
				if (!ids.add(id))
					continue;
				Node group = enterprise.appendChild(doc.createElement("group"));
				group.appendChild(doc.createElement("sourcedid")).appendChild(doc.createElement("id")).setTextContent(id);
				Node description = group.appendChild(doc.createElement("description"));
				description.appendChild(doc.createElement("short")).setTextContent(turma.getCdTurma());
				description.appendChild(doc.createElement("long")).setTextContent(turma.getDsDiscip());
			}
			return true;
		} catch (SQLException e) {
			// A failed query leaves the empty enterprise element in the document and is only
			// traced.
			getContext().getDIFTrace().doTrace("classes not exported: " + e.getMessage(), 0);
			return false;
		}
	}
}
