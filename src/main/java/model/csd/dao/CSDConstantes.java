/*
 * Holds the integer status codes for lesson summaries as static constants: -1 for pending and 1 to
 * 4 for the others.
 */
package model.csd.dao;

public final class CSDConstantes {

	public final static int STATUS_SUMARIO_LANCADO		=1;
	public final static int STATUS_SUMARIO_FALTOU		=2;
	public final static int STATUS_SUMARIO_CANCELADO	=3;
	public final static int STATUS_SUMARIO_PRE_LANCADO	=4;
	public final static int STATUS_SUMARIO_PENDENTE		=-1;
	public final static int STATUS_SUMARIO_APAGADO		=4;

}
