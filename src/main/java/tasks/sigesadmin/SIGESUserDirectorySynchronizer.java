/*
 * Job process for the user migration that only delegates to the inherited run.
 */
package tasks.sigesadmin;

import tasks.difadmin.DIFValidateDynamicInfo;

public class SIGESUserDirectorySynchronizer extends DIFValidateDynamicInfo{

	@Override
	public void run() {
		super.run();
	}
}
