/*
 * Stores seven course-menu switches as the strings fetched for them, each defaulting to "N". Each
 * is reported as a boolean that is true only for exactly "S", so a switch never set reads as
 * false.
 */
package model.cse.menu;

public class CursosMenuData extends MenuData {
	
	/**
	 * Setters must not receive null, because each is* method calls equals on the stored value and
	 * would throw NullPointerException.
	 */
	private String tblPrescricoes = "N";
	private String areasCientificas = "N";
	private String regrasTerminarCurso = "N";
	private String regrasTransicaoAno = "N";
	private String regrasInscricaoDisc = "N";
	private String propinas = "N";
	private String avaliacoes = "N";
	
	
	/**
	 * The comparison is case-sensitive and exact, so "s" or " S" count as false.
	 */
	public boolean isAvaliacoes() {
		return avaliacoes.equals("S");
	}
	public void setAvaliacoes(String avaliacoes) {
		this.avaliacoes = avaliacoes;
	}
	public boolean isAreasCientificas() {
		return areasCientificas.equals("S");
	}
	public boolean isPropinas() {
		return propinas.equals("S");
	}
	
	public boolean isRegrasInscricaoDisc() {
		return regrasInscricaoDisc.equals("S");
	}
	public boolean isRegrasTerminarCurso() {
		return regrasTerminarCurso.equals("S");
	}
	public boolean isTblPrescricoes() {
		return tblPrescricoes.equals("S") ;
	}
	public boolean isRegrasTransicaoAno() {
		return regrasTransicaoAno.equals("S");
	}
	public void setAreasCientificas(String areasCientificas) {
		this.areasCientificas = areasCientificas;
	}
	
	public void setPropinas(String propinas) {
		this.propinas = propinas;
	}
	
	public void setRegrasInscricaoDisc(String regrasInscricaoDisc) {
		this.regrasInscricaoDisc = regrasInscricaoDisc;
	}
	public void setRegrasTerminarCurso(String regrasTerminarCurso) {
		this.regrasTerminarCurso = regrasTerminarCurso;
	}
	public void setTblPrescricoes(String tblPrescricoes) {
		this.tblPrescricoes = tblPrescricoes;
	}
	public void setRegrasTransicaoAno(String regrasTransicaoAno) {
		this.regrasTransicaoAno = regrasTransicaoAno;
	}
}
