package tasks.sianet.data;

/**
 * The SIA configuration kept in the session.
 */
public class SessionConfigurations {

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
}
