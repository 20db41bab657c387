/*
 * Deletes a group and, if it has a dynamic-group record, that record's definitions and the record
 * itself. It then redirects to stage 1 of the default target. deleteGroup sets deleteError and run
 * reads it afterwards, so the ERROR=1 parameter appears only when some deletion step threw.
 */
package tasks.sigesadmin;

import model.sigesadmin.dao.DynamicGroupData;
import model.sigesadmin.dao.RepositoryFactory;
import model.sigesadmin.dao.RepositoryFactoryHome;

import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.businessobjects.DIFBOApagarGrupo;

public class ApagarGrupo extends DIFBOApagarGrupo{	
	
	/**
	 * Never reset once set, so it stays true for the life of this instance.
	 */
	private boolean deleteError = false;
	
	public ApagarGrupo() {}

	public boolean init() {
	    return super.init();
	}
	
	public boolean run(){
        deleteGroup();
		DIFRequest difReq = getContext().getDIFRequest();
		DIFRedirection redir = difReq.getDefaultRedirector();
		redir.setStage(new Short((short) 1));
		if (this.isDeleteError()){
		    redir.addParameter("ERROR","1");
		}
		difReq.setRedirection(redir);
		return true;
	}
	
	
	public void deleteGroup(){
	    try{
		    super.deleteGroup();
		    RepositoryFactory fact = RepositoryFactoryHome.getFactory();
		    DynamicGroupData dynGrp = fact.getDynamicByGroupID(getIdGrupo().toString());
		    if (dynGrp != null){
		        // Definitions are removed before the dynamic group record.
		        fact.deleteGroupDefinitions(getIdGrupo().toString());
		        fact.removeDynamicGroup(getIdGrupo().toString());
		    }
	    }
	    catch(Exception e){
	        setDeleteError(true);
	    }
	}
	
	protected boolean isDeleteError() {
        return deleteError;
    }
    protected void setDeleteError(boolean deleteError) {
        this.deleteError = deleteError;
    }

}
