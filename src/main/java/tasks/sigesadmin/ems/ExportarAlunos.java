/*
 * Appends one new enterprise element to the context's XML document and fills it with a person per
 * student of the school year, each carrying only the student code as its id. init and validator
 * defer to the base class; run reports success through its return value.
 */
package tasks.sigesadmin.ems;

import java.sql.SQLException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import controller.exceptions.TaskException;

import model.cse.dao.AlunoCursoOracleHome;
import model.cse.dao.AlunoTurmaData;

import tasks.sigesadmin.baselogic.BaseBusinessLogicELearningExporter;

/**
 * ELMIG stage 1: the students of the school year, as an enterprise element of persons.
 */
public class ExportarAlunos extends BaseBusinessLogicELearningExporter {

	public boolean init() {
		return baseInit();
	}

	public void validator() throws TaskException {
		baseValidator();
	}

	public boolean run() {
		Document doc = getContext().getXMLDocument();
		Node enterprise = doc.getDocumentElement().appendChild(doc.createElement("enterprise"));
		try {
			// People are written in the order the query returns them; a year without students
			// leaves an empty enterprise element.
			for (AlunoTurmaData aluno : AlunoCursoOracleHome.getHome().findAlunosLectivo(getCdLectivo()))
				enterprise.appendChild(doc.createElement("person")).appendChild(doc.createElement("sourcedid"))
						.appendChild(doc.createElement("id")).setTextContent(aluno.getCdAluno());
			return true;
		} catch (SQLException e) {
			getContext().getDIFTrace().doTrace("students not exported: " + e.getMessage(), 0);
			return false;
		}
	}
}
