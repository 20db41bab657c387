/*
 * Carries the single dias-lancamento string read from the CSD configuration table.
 */
package model.csd.dao;

import model.dao.ObjectData;

public class ConfiguracaoData extends ObjectData{
	
	private String diasLancamento = null;

	public String getDiasLancamento() {
		return diasLancamento;
	}

	public void setDiasLancamento(String string) {
		diasLancamento = string;
	}

}
