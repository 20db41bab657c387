package tasks.sianet.data;

/**
 * The SIA configuration kept in the session.
 */
public class SessionConfigurations {

	/**
	 * The flags start false and the text values null until their setters run; nothing in this
	 * class loads them.
	 */
	private boolean ignorarPrenchimentoBoletimMatricula;
	private String tipoValidacaoDivida;

	public String getTipoValidacaoDivida() {
		return tipoValidacaoDivida;
	}

	public boolean isIgnorarPrenchimentoBoletimMatricula() {
		return ignorarPrenchimentoBoletimMatricula;
	}

	public void setIgnorarPrenchimentoBoletimMatricula(boolean ignorarPrenchimentoBoletimMatricula) {
		this.ignorarPrenchimentoBoletimMatricula = ignorarPrenchimentoBoletimMatricula;
	}

	public void setTipoValidacaoDivida(String tipoValidacaoDivida) {
		this.tipoValidacaoDivida = tipoValidacaoDivida;
	}

	// Read by the enrolment proof (model.sia.dao.ComprovativoData).
	private String baseAtribTurmas;
	private boolean turmaUnicaPorPeriodo;

	/** How classes are assigned: "A" the access class, "U" single classes. */
	public String getBaseAtribTurmas() {
		return baseAtribTurmas;
	}

	public boolean getTurmaUnicaPorPeriodo() {
		return turmaUnicaPorPeriodo;
	}

	public void setBaseAtribTurmas(String baseAtribTurmas) {
		this.baseAtribTurmas = baseAtribTurmas;
	}

	public void setTurmaUnicaPorPeriodo(boolean turmaUnicaPorPeriodo) {
		this.turmaUnicaPorPeriodo = turmaUnicaPorPeriodo;
	}
}
