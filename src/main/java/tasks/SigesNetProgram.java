package tasks;

/**
 * The different programs that this application manages.
 */
public class SigesNetProgram  {
    
    /**
     * The name of the SIGESnet program.
     */
    public static final String SIGES_NET = "SiGESnet";
    
}
