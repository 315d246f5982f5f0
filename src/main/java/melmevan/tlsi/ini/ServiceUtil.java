/*
 * Static helpers that pick service settings and certificate-chain providers out of ini sections by
 * branch. The boolean test flag maps to the branch name "test" or "exploit". For the service
 * getters, a second flag chooses between sections whose env is "TLSI-MUT" and all other sections.
 * Each getter falls back to a caller-supplied default when no section matches or the matched value
 * is empty. buildCAChain applies the same branch rule, taking the flag from MyProperties, to the
 * certificate providers.
 */
package melmevan.tlsi.ini;

import melmevan.core.property.MyProperties;
import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.security.ICertChainProvider;
import melmevan.tlsi.security.LocalAuthorityChainProvider;
import melmevan.tlsi.security.ini.SectionProvider;
import melmevan.tlsi.time.UUIDManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ServiceUtil {

	/**
	 * The UUID state lives in a file named uuidgen inside folderIni, and UUIDManager produces the
	 * next value from that file's path.
	 */
	public static UUID nextUUID(String folderIni) throws ExceptionMelmevan {
		File fileUUID = new File(folderIni, "uuidgen");
		return UUIDManager.getInstance().nextUUID(fileUUID.getPath(), 1);
	}

	public static String getPrefix(boolean test) {
		return test ? "test" : "exploit";
	}

	/**
	 * True when mut agrees with whether env is exactly "TLSI-MUT": mut=true accepts only that env,
	 * and mut=false accepts every other env, null included.
	 */
	public static boolean testEnvTLSI(boolean mut, String env) {
		if (mut == "TLSI-MUT".equals(env)) {
			return true;
		}
		return false;
	}

	/**
	 * The overloads without mut pass false, so they only see sections whose env is not "TLSI-MUT".
	 */
	public static String getFlux(boolean fluxtest, String defURL, SectionService... services) {
		return getFlux(fluxtest, false, defURL, services);
	}

	public static String getProtocol(boolean fluxtest, String defProtocol, SectionService... services) {
		return getProtocol(fluxtest, false, defProtocol, services);
	}

	public static boolean getRetourService(boolean fluxtest, SectionService... services) {
		return getRetourService(fluxtest, false, services);
	}

	public static String getFlux(boolean fluxtest, boolean mut, String defURL, SectionService... services) {
		String serviceURL = "";
		SectionService service = findService(fluxtest, mut, services);
		if (service != null) {
			serviceURL = service.getServiceURL();
		}
		return serviceURL.isEmpty() ? defURL : serviceURL;
	}

	public static String getProtocol(boolean fluxtest, boolean mut, String defProtocol, SectionService... services) {
		String protocol = "";
		SectionService service = findService(fluxtest, mut, services);
		if (service != null) {
			protocol = service.getProtocol();
		}
		return protocol.isEmpty() ? defProtocol : protocol;
	}

	public static boolean getRetourService(boolean fluxtest, boolean mut, SectionService... services) {
		boolean retourService = false;
		SectionService service = findService(fluxtest, mut, services);
		if (service != null) {
			retourService = service.isRetourService();
		}
		return retourService;
	}

	/**
	 * Unlike the other getters, this one filters on branch alone; when several sections match, the
	 * env of the last one wins.
	 */
	public static String getEnv(boolean fluxtest, String defEnv, SectionService... services) {
		String env = "";
		for (SectionService sectionService : services) {
			if (sectionService.getBranch().equals(getPrefix(fluxtest))) {
				env = sectionService.getEnv();
			}
		}
		return env.isEmpty() ? defEnv : env;
	}

	/**
	 * Scans every section without stopping, so the last match wins; returns null when none
	 * matches, which the callers turn into their default.
	 */
	private static SectionService findService(boolean fluxTest, boolean mut, SectionService... services) {
		SectionService found = null;
		for (SectionService sectionService : services) {
			if (sectionService.getBranch().equals(getPrefix(fluxTest))
					&& testEnvTLSI(mut, sectionService.getEnv())) {
				found = sectionService;
			}
		}
		return found;
	}

	/**
	 * Returns one provider per chain whose branch matches, across every provider for the given
	 * destinataire; the list is empty when nothing matches.
	 */
	public static List<ICertChainProvider> buildCAChain(String folderIni, String destinataire,
			SectionProvider... providers) {
		List<ICertChainProvider> lstProvider = new ArrayList<>();
		String branch = getPrefix(MyProperties.getPropertyCNDA());
		for (SectionProvider sectionProvider : providers) {
			if (sectionProvider.getDestinataire().equals(destinataire)) {
				//on cherche la branch
				for (SectionProvider.Chain chain : sectionProvider.getLstChain()) {
					if (chain.getBranch().equals(branch)) {
						lstProvider.add(new LocalAuthorityChainProvider(sectionProvider, chain).setFolderIni(folderIni));
					}
				}
			}
		}
		return lstProvider;

	}

}
