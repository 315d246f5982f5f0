package melmevan.lecteur.assertion.create;

import melmevan.exception.ExceptionMelmevan;
import melmevan.lecteur.assertion.core.AssertionIniManager;
import melmevan.tlsi.assertion.ContexteAssertion;
import melmevan.tlsi.constante.ITlsiConstante;
import melmevan.tlsi.exception.CompatibiliteException;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

/**
 * Process-wide singleton. ctxClient is overwritten on every registration, so the last caller's
 * context wins.
 */
public class LecteurAssertionManager {	
    private static final String MAJ_LECTEUR_NECESSAIRE = "maj lecteur nécessaire ";
    private static final String MAJ_LECTEUR_NECESSAIRE_SERVICE_INCONNU = "maj lecteur nécessaire: Service inconnu: (";
    ContexteAssertion ctxClient;
	private static LecteurAssertionManager INSTANCE;
	
	public static synchronized LecteurAssertionManager getInstance() {
		if (INSTANCE == null)
			INSTANCE = new LecteurAssertionManager();
		return INSTANCE;
	}

	/*
	 * format attendu : service^version (la version est facultative)
	 */
	public ContexteAssertion registerVersionClient( String service_versionClient ) throws ExceptionMelmevan{
	    // The caret is escaped because split takes a regex. "ADR" yields service "ADR" and version
	    // "". Parts after the second field are ignored.
	    String [] service_version = service_versionClient.split("\\^");
	    String service = service_version[0];
	    String versionClient = service_version.length > 1 ? service_version[1] : "";
	    return registerVersionClient( service, versionClient );
	}
	
	/**
	 * Any service other than ADR, INS or SELAMC is rejected. ADR gets no correspondence norm,
	 * while INS and SELAMC take it from the assertion configuration.
	 */
	private synchronized ContexteAssertion registerVersionClient(String service, String versionClient) throws ExceptionMelmevan {
	    ITlsiConstante.TLSI_SERVICE tlsiService = EnumUtil.getEnumValue(ITlsiConstante.TLSI_SERVICE.class, service);
	    if( tlsiService == ITlsiConstante.TLSI_SERVICE.ADR ){
		ITlsiConstante.PACKAGE_COMPAT_ADR cpt = getVersionClientADR(getPackageADR(), versionClient );
		ctxClient = new ContexteAssertion(tlsiService, cpt.toString(), null );
	    } else if( tlsiService == ITlsiConstante.TLSI_SERVICE.INS ){
		ITlsiConstante.PACKAGE_COMPAT_INS cpt = getVersionClientINS(getPackageINS(), versionClient );
		ctxClient = new ContexteAssertion(tlsiService, cpt.toString(), 
			AssertionIniManager.getInstance().getNormeCorresp());
	    } else if( tlsiService == ITlsiConstante.TLSI_SERVICE.SELAMC ){
		ITlsiConstante.PACKAGE_COMPAT_SELAMC cpt = getVersionClientSELAMC(getPackageSELAMC(), versionClient );
		ctxClient = new ContexteAssertion(tlsiService, cpt.toString(), 
			AssertionIniManager.getInstance().getNormeCorresp());
	    } else{
		throw new CompatibiliteException(MAJ_LECTEUR_NECESSAIRE_SERVICE_INCONNU+service+")",null, 1 );
	    }
	    return ctxClient;
	}
	
	/**
	 * 
	 * @param server Version du service Tlsi utilisé par le lecteur
	 * @param versionClient Version du service Tlsi utilisé par le client Web
	 * @return la version du service à utiliser
	 * @throws ExceptionMelmevan
	 */
	private ITlsiConstante.PACKAGE_COMPAT_ADR getVersionClientADR(ITlsiConstante.PACKAGE_COMPAT_ADR server, String versionClient) throws ExceptionMelmevan {
		// A client giving no version gets the oldest default, not the reader's version.
		if( StringUtils.isEmpty(versionClient ))
		    return ITlsiConstante.PACKAGE_COMPAT_ADR.ADR_01_03;
		ITlsiConstante.PACKAGE_COMPAT_ADR request = EnumUtil.getEnumValue(ITlsiConstante.PACKAGE_COMPAT_ADR.class, versionClient);

		// Unknown versions, or versions newer than the reader supports, require a reader update.
		// Older or equal versions are returned unchanged, so the client's version is the one used.
		if ( request == null || ContexteAssertion.compare(request, server) > 0 ) {
			throw new melmevan.tlsi.exception.CompatibiliteException( MAJ_LECTEUR_NECESSAIRE, ITlsiConstante.TLSI_SERVICE.ADR.toString(), versionClient, null, 1);
		}

		return request;
	}
	
	/**
	 * 
	 * @return la version du service Tlsi utilisé par le lecteur
	 */
	private ITlsiConstante.PACKAGE_COMPAT_ADR getPackageADR() {
		return ITlsiConstante.PACKAGE_COMPAT_ADR.ADR_01_14;
	}
	
	/**
	 * 
	 * @param server Version du service Tlsi utilisé par le lecteur
	 * @param versionClient Version du service Tlsi utilisé par le client Web
	 * @return la version du service à utiliser
	 * @throws ExceptionMelmevan
	 */
	private ITlsiConstante.PACKAGE_COMPAT_INS getVersionClientINS(ITlsiConstante.PACKAGE_COMPAT_INS server, String versionClient) throws ExceptionMelmevan {
		if( StringUtils.isEmpty(versionClient ))
		    return ITlsiConstante.PACKAGE_COMPAT_INS.INS_04_00;
		ITlsiConstante.PACKAGE_COMPAT_INS request = EnumUtil.getEnumValue(ITlsiConstante.PACKAGE_COMPAT_INS.class, versionClient);

		if ( request == null || ContexteAssertion.compare(request, server) > 0 ) {
			throw new melmevan.tlsi.exception.CompatibiliteException( MAJ_LECTEUR_NECESSAIRE, ITlsiConstante.TLSI_SERVICE.INS.toString(), versionClient, null, 1 );
		}

		return request;
	}
	
	/**
	 * 
	 * @return la version du service Tlsi utilisé par le lecteur
	 */
	
	private ITlsiConstante.PACKAGE_COMPAT_INS getPackageINS() {
		return ITlsiConstante.PACKAGE_COMPAT_INS.INS_04_00;
	}
	
	/**
	 * 
	 * @param server Version du service SEL-AMC utilisé par le lecteur
	 * @param versionClient Version du service SEL-AMC utilisé par le client Web
	 * @return la version du service à utiliser
	 * @throws ExceptionMelmevan
	 */
	private ITlsiConstante.PACKAGE_COMPAT_SELAMC getVersionClientSELAMC(ITlsiConstante.PACKAGE_COMPAT_SELAMC server, String versionClient) throws ExceptionMelmevan {
		if( StringUtils.isEmpty(versionClient ))
		    return ITlsiConstante.PACKAGE_COMPAT_SELAMC.SELAMC_R01;
		ITlsiConstante.PACKAGE_COMPAT_SELAMC request = EnumUtil.getEnumValue(ITlsiConstante.PACKAGE_COMPAT_SELAMC.class, versionClient);

		if ( request == null || ContexteAssertion.compare(request, server) > 0 ) {
			throw new melmevan.tlsi.exception.CompatibiliteException( MAJ_LECTEUR_NECESSAIRE, ITlsiConstante.TLSI_SERVICE.SELAMC.toString(), versionClient, null, 1 );
		}

		return request;
	}
	
	/**
	 * 
	 * @return la version du service SEL-AMC utilisé par le lecteur
	 */
	
	private ITlsiConstante.PACKAGE_COMPAT_SELAMC getPackageSELAMC() {
		return ITlsiConstante.PACKAGE_COMPAT_SELAMC.SELAMC_R01;
	}
	
}
