/*
 * Deletes a user through the base class, then redirects to application 4, media 1, service 169,
 * stage 1. It passes on the grupo, nome and nomeAcesso criteria from the incoming request, plus
 * search=1.
 */
package tasks.sigesadmin;

import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.businessobjects.DIFBOApagarUtilizador;

public class ApagarUtilizador extends DIFBOApagarUtilizador{
	private String grupo= null;
	private String nome = null;
	private String nomeAcesso = null;
	
	public ApagarUtilizador() {
	}

	public boolean init() {
	    // The criteria are read before the base init so the redirect can repeat the caller's
	    // search.
	    DIFRequest request = getContext().getDIFRequest();
	    grupo = request.getStringAttribute("grupo");
	    nome = request.getStringAttribute("nome");
	    nomeAcesso = request.getStringAttribute("nomeAcesso");
	    return super.init();
	    
	}
	
	public boolean run(){
	    // The base result is ignored, and run always returns true.
	    super.run();
	    DIFRequest request = getContext().getDIFRequest();
	    DIFRedirection redir = request.getDefaultRedirector();
	    redir.setApplication((short) 4);
	    redir.setMedia((short) 1);
	    redir.setService("169");
	    redir.setStage((short) 1);
	    redir.addParameter("grupo",grupo);
	    redir.addParameter("nome", nome);
	    redir.addParameter("nomeAcesso",nomeAcesso);
	    redir.addParameter("search","1");
	    request.setRedirection(redir);

	    return true;
	}
	
}
