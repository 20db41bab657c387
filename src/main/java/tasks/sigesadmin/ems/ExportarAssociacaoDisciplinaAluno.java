/*
 * For the single class chosen through the base class (school year, period, class type, class and
 * regime), appends one enterprise element holding a membership per student row: the group id is
 * the row's class code and the member id the student code. Rows are not deduplicated, so each
 * query row becomes exactly one membership.
 */
package tasks.sigesadmin.ems;

import java.sql.SQLException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import controller.exceptions.TaskException;

import model.csd.dao.DocenteTurmaOracleHome;
import model.cse.dao.AlunoTurmaData;

import tasks.sigesadmin.baselogic.BaseBusinessLogicELearningExporter;

/**
 * ELMIG stage 3: which student is in which class of stage 2, as an enterprise element of memberships.
 */
public class ExportarAssociacaoDisciplinaAluno extends BaseBusinessLogicELearningExporter {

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
			for (AlunoTurmaData aluno : DocenteTurmaOracleHome.getHome().findAlunosByTurmaUnica(getCdLectivo(), getCdDuracao(),
					getTipoTurma(), getTurmaUnica(), getRegimeTurma())) {
				Node membership = enterprise.appendChild(doc.createElement("membership"));
				// Each membership repeats its group id, so a student returned for two classes
				// yields two memberships.
				membership.appendChild(doc.createElement("sourcedid")).appendChild(doc.createElement("id")).setTextContent(aluno.getCdTurma());
				membership.appendChild(doc.createElement("member")).appendChild(doc.createElement("sourcedid"))
						.appendChild(doc.createElement("id")).setTextContent(aluno.getCdAluno());
			}
			return true;
		} catch (SQLException e) {
			// A failed query leaves the empty enterprise element in the document and is only
			// traced.
			getContext().getDIFTrace().doTrace("memberships not exported: " + e.getMessage(), 0);
			return false;
		}
	}
}
