/*
 * Delegates init, run and validator unchanged to DIFBOAlterarServico and adds no behaviour of its
 * own.
 */
package tasks.sigesadmin;

import controller.exceptions.TaskException;

import tasks.businessobjects.DIFBOAlterarServico;

public class AlterarServico extends DIFBOAlterarServico{		
	public AlterarServico() {
	}

	public boolean init() {
		return super.init();
	}
	
	public boolean run() {
		return super.run();
		
	}
	
	public void validator() throws TaskException {
		super.validator();
	}
}
