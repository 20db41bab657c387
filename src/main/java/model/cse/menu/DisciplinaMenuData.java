/*
 * Stores four discipline-menu switches as strings defaulting to "N". Each boolean getter returns
 * true only for exactly "S", so a null passed to a setter makes the matching getter throw
 * NullPointerException.
 */
package model.cse.menu;

public class DisciplinaMenuData extends MenuData {
	private String precedencias = "N";
	private String equivalencias = "N";
	private String horario = "N";
	private String avaliacoes = "N";
	
	public boolean getEquivalencias() {
		return equivalencias.equals("S");
	}

	public boolean getPrecedencias() {
		return precedencias.equals("S");
	}

	public boolean getHorario() {
		return horario.equals("S");
	}

	public boolean getAvaliacoes() {
		return avaliacoes.equals("S");
	}

	public void setEquivalencias(String equivalencias) {
		this.equivalencias = equivalencias;
	}

	public void setHorario(String horario) {
		this.horario = horario;
	}

	public void setPrecedencias(String precedencias) {
		this.precedencias = precedencias;
	}

	public void setAvaliacoes(String avaliacoes) {
		this.avaliacoes = avaliacoes;
	}

}
