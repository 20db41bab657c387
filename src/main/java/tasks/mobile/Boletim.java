/*
 * Accepts every request: init and run return true and do nothing else.
 */
package tasks.mobile;

import tasks.DIFBusinessLogic;

public class Boletim extends DIFBusinessLogic {

	public boolean init() {
		return true;
	}

	public boolean run() {
		return true;
	}

}
