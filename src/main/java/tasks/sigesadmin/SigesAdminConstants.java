/*
 * Request constants plus the user-migration job key used by MigracaoUtilizadores, and
 * ACTIVATION_CODE.
 */
package tasks.sigesadmin;

import tasks.SigesNetRequestConstants;

public class SigesAdminConstants extends SigesNetRequestConstants{
	
	public static final String USER_MIGRATION_PROCESS_ID = "USER_MIGRATION";
	
	public static final String ACTIVATION_CODE = "VALCOD";
}
