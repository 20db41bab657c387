/*
 * Runs a student's exam enrolment for one assessment through the SIE factory and publishes the
 * returned rules in a ProcessResults under RESULT_NAME. The constructor captures every input.
 * execute performs the call while holding this object's monitor. A failure is reported as a null
 * result, not as an exception.
 */
package tasks.sienet.iss;

import java.util.ArrayList;

import model.sie.dao.RegrasInscricaoExamesData;
import model.sie.dao.SIEFactory;
import model.sie.dao.SIEFactoryHome;

import pt.bratevex.iss.IProcess;
import pt.bratevex.iss.ProcessResults;

import tasks.sienet.baselogic.DadosInscricoes;

public class ProcessExams implements IProcess {

	String cdLectivo = null;

	Integer cdCurso = null;

	Long cdAluno = null;

	Integer cdGruAva = null;

	Integer cdAvalia = null;

	ArrayList<DadosInscricoes> disciplinasInscrever = null;

	/**
	 * When true, execute waits up to 2000 ms on this object before processing. A notify on the
	 * same object would end the wait early.
	 */
	Boolean debugMode = false;

	public final static String RESULT_NAME = "processExamResult";

	public ProcessExams(String cdLectivo, Integer cdCurso, Long cdAluno, Integer cdGruAva, Integer cdAvalia,
			ArrayList<DadosInscricoes> disciplinasInscrever) {
		super();
		this.cdLectivo = cdLectivo;
		this.cdCurso = cdCurso;
		this.cdAluno = cdAluno;
		this.cdGruAva = cdGruAva;
		this.cdAvalia = cdAvalia;
		this.disciplinasInscrever = disciplinasInscrever;
	}

	public ProcessResults execute() {
		ProcessResults pr = new ProcessResults();
		ArrayList<RegrasInscricaoExamesData> regras = new ArrayList<RegrasInscricaoExamesData>();
		SIEFactory factory = SIEFactoryHome.getFactory();
		// Serialises execute calls on one instance. The debug wait releases the monitor while it
		// waits.
		synchronized (this) {

			if (debugMode) {
				try {
					this.wait(2000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}

			try {
				regras = factory.processarInscricoesExame(cdLectivo, cdCurso, cdAluno, cdGruAva, cdAvalia,
						disciplinasInscrever);
				pr.setResult(RESULT_NAME, regras);
			} catch (Exception e) {
				e.printStackTrace();
				pr.setResult(RESULT_NAME, null);
			}
		}
		return pr;
	}

	/**
	 * @return Returns the debugMode.
	 */
	public Boolean getDebugMode() {
		return debugMode;
	}

	/**
	 * @param debugMode
	 *            The debugMode to set.
	 */
	public void setDebugMode(Boolean debugMode) {
		this.debugMode = debugMode;
	}

}
